/*
 * Server-side form of the dispatcher calls: the same nine operations as the delegate, each
 * receiving the Ice.Current of the incoming request instead of a context map, and none returning a
 * value.
 */
package xce.feed;

import Ice.Current;

public interface _FeedDispatcherOperations {
	void dispatch(xce.feed.FeedSeed data, FeedConfig cfg, Current __current);
	void dispatchReply(ReplyData newReply, FeedConfig cfg, Current __current);
	void Reload(LoadType loadType, int stype, Current __current);
	void ReloadBatch(LoadType loadType, int stype[], Current __current);
	void addBuddyNotify(int from, int to, Current __current);
	void buddyApplyNotify(int from, int to, Current __current);
	void joinPageNotify(int userId, int pageId, Current __current);
	void guideBuddyReplyNotify(int userId, int buddyId, Current __current);
	void addMiniSiteFeed(int fromId, int toId, Current __current);
}
