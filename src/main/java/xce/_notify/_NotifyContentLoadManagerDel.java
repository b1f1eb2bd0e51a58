/*
 * Implemented by the collocated and marshalling delegates below; each operation takes the request
 * context map explicitly and reports local failures through LocalExceptionWrapper instead of
 * returning a status.
 */
package xce._notify;

import java.util.Map;

/**
 * Delegate interface that NotifyContentLoadManagerPrxHelper casts to on every call.
 */
public interface _NotifyContentLoadManagerDel extends Ice._ObjectDel
{
    Map<Long, NotifyContent> GetNotifyContentDict(long[] nids, Map<String, String> __ctx) throws IceInternal.LocalExceptionWrapper;

    boolean AddNotifyContent(NotifyContent uc, boolean shouldExists, Map<String, String> __ctx) throws IceInternal.LocalExceptionWrapper;

    boolean RemoveNotifyContents(long[] gids, Map<String, String> __ctx) throws IceInternal.LocalExceptionWrapper;
}
