/*
 * Proxy interface for the FeedDispatcher Ice object; every operation returns void and is paired
 * with an overload taking a request context map __ctx.
 */
package xce.feed;

public interface FeedDispatcherPrx extends Ice.ObjectPrx
{
    /**
     * dispatch passes a FeedSeed with its FeedConfig; dispatchReply passes ReplyData with the same
     * kind of config.
     */
    public void dispatch(xce.feed.FeedSeed seed, xce.feed.FeedConfig conf);

    public void dispatch(xce.feed.FeedSeed seed, xce.feed.FeedConfig conf, java.util.Map<String, String> __ctx);

    public void dispatchReply(xce.feed.ReplyData replyData, xce.feed.FeedConfig conf);

    public void dispatchReply(xce.feed.ReplyData replyData, xce.feed.FeedConfig conf, java.util.Map<String, String> __ctx);

    public void Reload(xce.feed.LoadType type, int dbId);

    public void Reload(xce.feed.LoadType type, int dbId, java.util.Map<String, String> __ctx);

    /**
     * ReloadBatch takes an array of dbIds where Reload takes one, both qualified by a LoadType.
     */
    public void ReloadBatch(xce.feed.LoadType type, int[] dbIds);

    public void ReloadBatch(xce.feed.LoadType type, int[] dbIds, java.util.Map<String, String> __ctx);

    /**
     * The notify operations and addMiniSiteFeed carry only two int ids each, in the order given by
     * their parameter names.
     */
    public void addBuddyNotify(int selfId, int buddyId);

    public void addBuddyNotify(int selfId, int buddyId, java.util.Map<String, String> __ctx);

    public void buddyApplyNotify(int selfId, int buddyId);

    public void buddyApplyNotify(int selfId, int buddyId, java.util.Map<String, String> __ctx);

    public void joinPageNotify(int userId, int pageId);

    public void joinPageNotify(int userId, int pageId, java.util.Map<String, String> __ctx);

    public void guideBuddyReplyNotify(int selfId, int replyId);

    public void guideBuddyReplyNotify(int selfId, int replyId, java.util.Map<String, String> __ctx);

    public void addMiniSiteFeed(int stype, int sid);

    public void addMiniSiteFeed(int stype, int sid, java.util.Map<String, String> __ctx);
}
