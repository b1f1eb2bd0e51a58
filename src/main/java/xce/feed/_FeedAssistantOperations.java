package xce.feed;

/**
 * Servant-side assistant operations. Every method receives the Ice.Current of the request being
 * dispatched.
 */
public interface _FeedAssistantOperations {
	void removeFeedById(long id, Ice.Current __current);
	void removeFeedBySource(long merger, int stype, Ice.Current __current);
	void removeFeedBySourceHS(long merger, int dbSource, Ice.Current __current);
	void removeFeedByParent(long merger, int source, Ice.Current __current);
	void removeFeed(long merger, int stype, int ftype, Ice.Current __current);
	void removeFeedReply(long feedId, int stype, int ftype, long replyId, xce.feed.FeedReply reply, Ice.Current __current);
	void removeFeedReplyById(int sourcetest, long feedId, long replyId, xce.feed.FeedReply reply, Ice.Current __current);
	void readNews(int userId, long feedId, Ice.Current __current);
	void readAllNews(int userId, Ice.Current __current);
	void readMini(int userId, long feedId, Ice.Current __current);
	void readAllMini(int userId, Ice.Current __current);
	void dispatch(xce.feed.FeedSeed newFeed, Ice.Current __current);
	void dispatchEDM(xce.feed.FeedSeed newFeed, Ice.Current __current);
	void addFeedReplyById(int sourcetest, long merger, xce.feed.FeedReply reply, Ice.Current __current);
	void dispatchWithReply(xce.feed.FeedSeed newFeed, xce.feed.FeedReply reply, Ice.Current __current);
	void addFeedReply(long merger, int stype, int ftype, xce.feed.FeedReply reply, Ice.Current __current);
	void addFeedReplyWithConfig(long merger, int stype, int ftype, xce.feed.FeedReply newReply, java.util.Map<String, String> cfg, Ice.Current __current);
	long getFeedId(long merger, int stype, int ftype, Ice.Current __current);
	void cacheSync(long merger, int stype, int ftype, Ice.Current __current);
	long createFeedId(Ice.Current __current);
	void dispatchAgain(long merger, int stype, int ftype, int flag, Ice.Current __current);
	void ReplaceXML(long merger, int type, int stage, String xml, Ice.Current __current);
	void DirectedSend(long merger, int type, int stage, int users[], Ice.Current __current);
	void MarkFeed(int type, long feed, long merger, int stage, int flag, boolean isForward, Ice.Current __current);
}
