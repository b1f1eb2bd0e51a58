/*
 * Serves CacheManager calls whose servant is in this process. Each method stores the operation
 * name, Normal mode and the caller's context in a new Ice.Current. It then resolves the servant as
 * CacheManager through that Current and returns whatever the servant's method returns.
 */
package xce.tripod;

/**
 * Collocated delegate: calls the servant in this process directly, with no marshalling.
 */
public final class _CacheManagerDelD extends Ice._ObjectDelD implements _CacheManagerDel
{
    public String
    get(String key, String account, String biz, int expiredTime, boolean isMaster, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("get", Ice.OperationMode.Normal, __ctx);
        return __servant(CacheManager.class, __current).get(key, account, biz, expiredTime, isMaster, __current);
    }

    public boolean
    load(String key, String account, String biz, int expiredTime, boolean isMaster, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        // get and load pass the same five values in the same order; get returns the servant's
        // String and load returns its boolean.
        Ice.Current __current = __initCurrent("load", Ice.OperationMode.Normal, __ctx);
        return __servant(CacheManager.class, __current).load(key, account, biz, expiredTime, isMaster, __current);
    }

    public boolean
    remove(String key, String account, String biz, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("remove", Ice.OperationMode.Normal, __ctx);
        return __servant(CacheManager.class, __current).remove(key, account, biz, __current);
    }

    public boolean
    set(String key, String value, String account, String biz, int expiredTime, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        // set takes value second, between key and account, unlike the other key-based operations.
        Ice.Current __current = __initCurrent("set", Ice.OperationMode.Normal, __ctx);
        return __servant(CacheManager.class, __current).set(key, value, account, biz, expiredTime, __current);
    }

    public String
    ping(java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        // ping forwards only the Current.
        Ice.Current __current = __initCurrent("ping", Ice.OperationMode.Normal, __ctx);
        return __servant(CacheManager.class, __current).ping(__current);
    }
}
