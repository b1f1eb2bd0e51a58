/*
 * Runs ProducerManager calls against a servant in this process. Each method builds an Ice.Current
 * with the operation name, Normal mode and caller context, resolves the servant through it, and
 * returns the servant's String.
 */
package xce.tripod;

/**
 * Collocated delegate: calls the servant in this process directly, with no marshalling.
 */
public final class _ProducerManagerDelD extends Ice._ObjectDelD implements _ProducerManagerDel
{
    public String
    produce(String key, String account, String biz, boolean isMaster, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        // produce forwards key, account, biz and isMaster in that order.
        Ice.Current __current = __initCurrent("produce", Ice.OperationMode.Normal, __ctx);
        return __servant(ProducerManager.class, __current).produce(key, account, biz, isMaster, __current);
    }

    public String
    ping(java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("ping", Ice.OperationMode.Normal, __ctx);
        return __servant(ProducerManager.class, __current).ping(__current);
    }
}
