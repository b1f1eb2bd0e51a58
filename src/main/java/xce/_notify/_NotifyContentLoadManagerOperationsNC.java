package xce._notify;

import java.util.Map;

/**
 * The same operations as _NotifyContentLoadManagerOperations, without the Ice.Current parameter.
 */
public interface _NotifyContentLoadManagerOperationsNC
{
    /**
     * For servants that need no Ice.Current; each signature must match its twin in the other
     * interface.
     */
    Map<Long, NotifyContent> GetNotifyContentDict(long[] nids);

    boolean AddNotifyContent(NotifyContent uc, boolean shouldExists);

    boolean RemoveNotifyContents(long[] gids);
}
