/*
 * Delegate contract that the cache manager proxy helper calls into. Each operation takes the
 * context map last and may throw LocalExceptionWrapper, which the helper's retry loop catches and
 * passes to __handleExceptionWrapper.
 */
package xce.tripod;

public interface _CacheManagerDel extends Ice._ObjectDel
{
    String get(String key, String account, String biz, int expiredTime, boolean isMaster, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    boolean load(String key, String account, String biz, int expiredTime, boolean isMaster, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    boolean remove(String key, String account, String biz, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    boolean set(String key, String value, String account, String biz, int expiredTime, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    String ping(java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;
}
