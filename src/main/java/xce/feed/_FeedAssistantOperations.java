/*
 * Declares the server-side contract for feed assistant work: removing feeds by id, source, parent
 * or actor, adding and removing replies, marking news and mini items read, dispatching feed seeds,
 * and looking up or creating feed ids. A servant class implements these methods, and the dispatch
 * layer calls them with the request's arguments already unmarshalled. Only getFeedId and
 * createFeedId return a value; every other operation is void.
 */
package xce.feed;

/**
 * Servant-side assistant operations. Every method receives the Ice.Current of the request being
 * dispatched.
 */
public interface _FeedAssistantOperations {
	void removeFeedById(long feedId, Ice.Current __current);
	void removeFeedBySource(long source, int stype, Ice.Current __current);
	void removeFeedBySourceHS(long source, int stype, Ice.Current __current);
	void removeFeedByParent(long parent, int ptype, Ice.Current __current);
	void removeFeed(long source, int stype, int actor, Ice.Current __current);
	/**
	 * removeFeedReply and removeFeedReplyById both take a FeedReply alongside the id of the reply
	 * to remove. The first locates the feed by source, type and actor; the second locates it by
	 * feed id.
	 */
	void removeFeedReply(long source, int stype, int actor, long removeReplyId, xce.feed.FeedReply reply, Ice.Current __current);
	void removeFeedReplyById(int stype, long feedid, long removeReplyId, xce.feed.FeedReply reply, Ice.Current __current);
	void readNews(int user, long feed, Ice.Current __current);
	void readAllNews(int user, Ice.Current __current);
	void readMini(int user, long feed, Ice.Current __current);
	void readAllMini(int user, Ice.Current __current);
	void dispatch(xce.feed.FeedSeed seed, Ice.Current __current);
	void dispatchEDM(xce.feed.FeedSeed seed, Ice.Current __current);
	void addFeedReplyById(int stype, long feedid, xce.feed.FeedReply reply, Ice.Current __current);
	void dispatchWithReply(xce.feed.FeedSeed seed, xce.feed.FeedReply reply, Ice.Current __current);
	void addFeedReply(long source, int stype, int actor, xce.feed.FeedReply reply, Ice.Current __current);
	void addFeedReplyWithConfig(long source, int stype, int actor, xce.feed.FeedReply reply, java.util.Map<String, String> replyConfig, Ice.Current __current);
	long getFeedId(long source, int stype, int actor, Ice.Current __current);
	void cacheSync(long source, int stype, int actor, Ice.Current __current);
	long createFeedId(Ice.Current __current);
	void dispatchAgain(long source, int stype, int actor, int toid, Ice.Current __current);
	void ReplaceXML(long source, int stype, int actor, String xml, Ice.Current __current);
	void DirectedSend(long source, int stype, int actor, int targets[], Ice.Current __current);
	void MarkFeed(int uid, long fid, long source, int stype, int actor, boolean mark, Ice.Current __current);
}
