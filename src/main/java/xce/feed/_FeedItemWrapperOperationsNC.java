package xce.feed;

/**
 * Reading operations without a request context; the array parameters are ftypes and then stypes,
 * as in the delegate.
 */
public interface _FeedItemWrapperOperationsNC {
	public xce.feed.FeedItem[] getItemSeq(int userid, int begin, int limit);
	public xce.feed.FeedMeta[] getLessThanFeedid(int userid, long feedid, int limit);
	public xce.feed.FeedMeta[] get(int userid, int begin, int limit);
	public xce.feed.FeedMeta[] GetFeeds(int userid, int begin, int limit, int ftypes[], int stypes[]);
	public xce.feed.FeedMeta[] GetFeedsByFocus(int userid, int begin, int limit, int ftypes[], int stypes[]);
	public xce.feed.FeedMeta[] GetFeedsByGroupId(int userid, int groupid, int begin, int limit, int ftypes[], int stypes[]);
	public xce.feed.FeedMeta[] GetFeedsByGroupName(int userid, String groupname, int begin, int limit, int ftypes[], int stypes[]);
}
