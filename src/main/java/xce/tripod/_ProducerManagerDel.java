/*
 * Delegate contract for the producer manager helper; a LocalExceptionWrapper thrown here is caught
 * by the helper's retry loop.
 */
package xce.tripod;

public interface _ProducerManagerDel extends Ice._ObjectDel
{
    String produce(String key, String account, String biz, boolean isMaster, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    String ping(java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;
}
