/*
 * Servant-side operations, each given the call's Ice.Current: batch lookup into a map, single add,
 * batch removal.
 */
package xce._notify;

import java.util.Map;

public interface _NotifyContentLoadManagerOperations
{
    Map<Long, NotifyContent> GetNotifyContentDict(long[] nids, Ice.Current __current);

    boolean AddNotifyContent(NotifyContent uc, boolean shouldExists, Ice.Current __current);

    boolean RemoveNotifyContents(long[] gids, Ice.Current __current);
}
