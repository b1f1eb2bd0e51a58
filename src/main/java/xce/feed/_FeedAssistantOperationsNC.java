package xce.feed;

/**
 * Context-free form of the assistant operations: same calls as the servant side, but with no
 * Ice.Current parameter, so implementations can be called directly without a request context.
 */
public interface _FeedAssistantOperationsNC {
	public void removeFeedById(long id);
	public void removeFeedBySource(long merger, int stype);
	public void removeFeedBySourceHS(long merger, int dbSource);
	public void removeFeedByParent(long merger, int source);
	public void removeFeed(long merger, int stype, int ftype);
	/**
	 * Removes one reply from a feed identified by its id plus stype and ftype; the reply object
	 * travels with the call.
	 */
	public void removeFeedReply(long feedId, int stype, int ftype, long replyId, xce.feed.FeedReply reply);
	public void removeFeedReplyById(int sourcetest, long feedId, long replyId, xce.feed.FeedReply reply);
	public void readNews(int userId, long feedId);
	public void readAllNews(int userId);
	public void readMini(int userId, long feedId);
	public void readAllMini(int userId);
	public void dispatch(xce.feed.FeedSeed newFeed);
	public void dispatchEDM(xce.feed.FeedSeed newFeed);
	public void addFeedReplyById(int sourcetest, long merger, xce.feed.FeedReply reply);
	public void dispatchWithReply(xce.feed.FeedSeed newFeed, xce.feed.FeedReply reply);
	public void addFeedReply(long merger, int stype, int ftype, xce.feed.FeedReply reply);
	public void addFeedReplyWithConfig(long merger, int stype, int ftype, xce.feed.FeedReply newReply, java.util.Map<String, String> cfg);
	public long getFeedId(long merger, int stype, int ftype);
	public void cacheSync(long merger, int stype, int ftype);
	/**
	 * Returns a new feed id; the getFeedId overload above it looks up the id of an existing feed
	 * from merger, stype and ftype.
	 */
	public long createFeedId();
	public void dispatchAgain(long merger, int stype, int ftype, int flag);
	public void ReplaceXML(long merger, int type, int stage, String xml);
	public void DirectedSend(long merger, int type, int stage, int users[]);
	public void MarkFeed(int type, long feed, long merger, int stage, int flag, boolean isForward);
}
