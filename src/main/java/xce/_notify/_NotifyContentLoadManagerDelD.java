/*
 * Each operation first builds an Ice.Current holding its name, the Normal mode and the caller's
 * context, then looks up the target servant with that Current and calls the servant's
 * Current-taking form. The servant's result is returned unchanged, and no reply encapsulation is
 * involved.
 */
package xce._notify;

/**
 * Collocated delegate: calls the servant in this process directly, with no marshalling.
 */
public final class _NotifyContentLoadManagerDelD extends Ice._ObjectDelD implements _NotifyContentLoadManagerDel
{
    public java.util.Map<Long, NotifyContent>
    GetNotifyContentDict(long[] nids, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("GetNotifyContentDict", Ice.OperationMode.Normal, __ctx);
        // __servant casts the target to NotifyContentLoadManager, so it must implement the
        // Current-taking operations, and the Current built above is how the operation name and
        // context reach it.
        return __servant(NotifyContentLoadManager.class, __current).GetNotifyContentDict(nids, __current);
    }

    public boolean
    AddNotifyContent(NotifyContent uc, boolean shouldExists, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("AddNotifyContent", Ice.OperationMode.Normal, __ctx);
        return __servant(NotifyContentLoadManager.class, __current).AddNotifyContent(uc, shouldExists, __current);
    }

    public boolean
    RemoveNotifyContents(long[] gids, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("RemoveNotifyContents", Ice.OperationMode.Normal, __ctx);
        return __servant(NotifyContentLoadManager.class, __current).RemoveNotifyContents(gids, __current);
    }
}
