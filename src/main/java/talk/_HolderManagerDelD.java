/*
 * Runs holder-manager calls against a servant in the same process. Each method builds an
 * Ice.Current from the operation name, the Normal mode and the caller's context. It then fetches
 * the servant as a HolderManager and passes it the arguments together with that same Current.
 * Results and exceptions come straight back from the servant, because nothing is encoded or
 * decoded on this path.
 */
package talk;

/**
 * Collocated delegate: calls the servant in this process directly, with no marshalling.
 */
public final class _HolderManagerDelD extends Ice._ObjectDelD implements _HolderManagerDel
{
    public void
    message(com.evvotec.talk.common.Message msg, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        // The operation name placed in the Current must match the name the marshalling delegate
        // sends, so a servant that reads the Current sees the same value on either path.
        Ice.Current __current = __initCurrent("message", Ice.OperationMode.Normal, __ctx);
        __servant(HolderManager.class, __current).message(msg, __current);
    }

    public void
    send(int userId, long guid, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("send", Ice.OperationMode.Normal, __ctx);
        __servant(HolderManager.class, __current).send(userId, guid, __current);
    }

    public void
    cleanOfflineMessageCount(int userid, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("cleanOfflineMessageCount", Ice.OperationMode.Normal, __ctx);
        __servant(HolderManager.class, __current).cleanOfflineMessageCount(userid, __current);
    }

    public int
    getOfflineMessageCount(int userid, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("getOfflineMessageCount", Ice.OperationMode.Normal, __ctx);
        // The count is the servant's own int, returned unchanged; no reply stream is involved.
        return __servant(HolderManager.class, __current).getOfflineMessageCount(userid, __current);
    }

    public void
    loadOfflineMessage(com.evvotec.talk.common.Jid to, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("loadOfflineMessage", Ice.OperationMode.Normal, __ctx);
        __servant(HolderManager.class, __current).loadOfflineMessage(to, __current);
    }

    public void
    LoadUnreadNotifyInfoCount(com.evvotec.talk.common.Jid to, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("LoadUnreadNotifyInfoCount", Ice.OperationMode.Normal, __ctx);
        __servant(HolderManager.class, __current).LoadUnreadNotifyInfoCount(to, __current);
    }
}
