package xce.feed;

/**
 * Reading operations without a request context; the array parameters are named ftype and stype, in
 * that order.
 */
public interface _FeedItemWrapperOperationsNC {
	public xce.feed.FeedItem[] getItemSeq(int userid, int begin, int limit);
	public xce.feed.FeedMeta[] getLessThanFeedid(int userid, long feedid, int limit);
	public xce.feed.FeedMeta[] get(int userid, int begin, int limit);
	public xce.feed.FeedMeta[] GetFeeds(int userid, int begin, int limit, int ftype[], int stype[]);
	public xce.feed.FeedMeta[] GetFeedsByFocus(int userid, int begin, int limit, int ftype[], int stype[]);
	public xce.feed.FeedMeta[] GetFeedsByGroupId(int userid, int groupid, int begin, int limit, int ftype[], int stype[]);
	public xce.feed.FeedMeta[] GetFeedsByGroupName(int userid, String groupname, int begin, int limit, int ftype[], int stype[]);
}
