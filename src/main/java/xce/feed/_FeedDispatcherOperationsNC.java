/*
 * The same nine dispatcher operations with no context map or Ice.Current, taking only the data,
 * config and ids.
 */
package xce.feed;

public interface _FeedDispatcherOperationsNC {
	void dispatch(xce.feed.FeedSeed data, FeedConfig cfg);
	void dispatchReply(ReplyData newReply, FeedConfig cfg);
	void Reload(LoadType loadType, int stype);
	void ReloadBatch(LoadType loadType, int stype[]);
	void addBuddyNotify(int from, int to);
	void buddyApplyNotify(int from, int to);
	void joinPageNotify(int userId, int pageId);
	void guideBuddyReplyNotify(int userId, int buddyId);
	void addMiniSiteFeed(int fromId, int toId);
}
