package xce.feed;

/**
 * Context-free form of the assistant operations: same calls as the servant side, but with no
 * Ice.Current parameter, so implementations can be called directly without a request context.
 */
public interface _FeedAssistantOperationsNC {
	public void removeFeedById(long feedId);
	public void removeFeedBySource(long source, int stype);
	public void removeFeedBySourceHS(long source, int stype);
	public void removeFeedByParent(long parent, int ptype);
	public void removeFeed(long source, int stype, int actor);
	/**
	 * Removes one reply from a feed identified by its source plus stype and actor; the reply object
	 * travels with the call.
	 */
	public void removeFeedReply(long source, int stype, int actor, long removeReplyId, xce.feed.FeedReply reply);
	public void removeFeedReplyById(int stype, long feedid, long removeReplyId, xce.feed.FeedReply reply);
	public void readNews(int user, long feed);
	public void readAllNews(int user);
	public void readMini(int user, long feed);
	public void readAllMini(int user);
	public void dispatch(xce.feed.FeedSeed seed);
	public void dispatchEDM(xce.feed.FeedSeed seed);
	public void addFeedReplyById(int stype, long feedid, xce.feed.FeedReply reply);
	public void dispatchWithReply(xce.feed.FeedSeed seed, xce.feed.FeedReply reply);
	public void addFeedReply(long source, int stype, int actor, xce.feed.FeedReply reply);
	public void addFeedReplyWithConfig(long source, int stype, int actor, xce.feed.FeedReply reply, java.util.Map<String, String> replyConfig);
	public long getFeedId(long source, int stype, int actor);
	public void cacheSync(long source, int stype, int actor);
	/**
	 * Returns a new feed id; the getFeedId overload above it looks up the id of an existing feed
	 * from source, stype and actor.
	 */
	public long createFeedId();
	public void dispatchAgain(long source, int stype, int actor, int toid);
	public void ReplaceXML(long source, int stype, int actor, String xml);
	public void DirectedSend(long source, int stype, int actor, int targets[]);
	public void MarkFeed(int uid, long fid, long source, int stype, int actor, boolean mark);
}
