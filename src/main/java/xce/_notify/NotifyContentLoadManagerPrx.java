/*
 * Declares the client-side remote interface for fetching, adding and removing notify content by
 * id, each operation offered both with and without an explicit request context map.
 */
package xce._notify;

import Ice.ObjectPrx;

import java.util.Map;

public interface NotifyContentLoadManagerPrx extends ObjectPrx
{
    public Map<Long, NotifyContent> GetNotifyContentDict(long[] nids);

    public Map<Long, NotifyContent> GetNotifyContentDict(long[] nids, Map<String, String> __ctx);

    public boolean AddNotifyContent(NotifyContent uc, boolean shouldExists);

    public boolean AddNotifyContent(NotifyContent uc, boolean shouldExists, Map<String, String> __ctx);

    public boolean RemoveNotifyContents(long[] gids);

    public boolean RemoveNotifyContents(long[] gids, Map<String, String> __ctx);
}
