/*
 * Client-side read calls of the feed item wrapper service, each sent with a __ctx context map.
 * getItemSeq returns a FeedItem array and the rest return FeedMeta arrays. getLessThanFeedid takes
 * a long feed id and a limit instead of a begin offset. The GetFeeds calls add ftypes and stypes
 * arrays, with variants that also take a group id or a group name.
 */
package xce.feed;

public interface _FeedItemWrapperDel extends Ice._ObjectDel {
	xce.feed.FeedItem[] getItemSeq(int userid, int begin, int limit, java.util.Map<String, String> __ctx) throws IceInternal.LocalExceptionWrapper;
	xce.feed.FeedMeta[] getLessThanFeedid(int userid, long feedid, int limit, java.util.Map<String, String> __ctx) throws IceInternal.LocalExceptionWrapper;
	xce.feed.FeedMeta[] get(int userid, int begin, int limit, java.util.Map<String, String> __ctx) throws IceInternal.LocalExceptionWrapper;
	xce.feed.FeedMeta[] GetFeeds(int userid, int begin, int limit, int ftypes[], int stypes[], java.util.Map<String, String> __ctx) throws IceInternal.LocalExceptionWrapper;
	xce.feed.FeedMeta[] GetFeedsByFocus(int userid, int begin, int limit, int ftypes[], int stypes[], java.util.Map<String, String> __ctx) throws IceInternal.LocalExceptionWrapper;
	xce.feed.FeedMeta[] GetFeedsByGroupId(int userid, int groupid, int begin, int limit, int ftypes[], int stypes[], java.util.Map<String, String> __ctx) throws IceInternal.LocalExceptionWrapper;
	xce.feed.FeedMeta[] GetFeedsByGroupName(int userid, String groupname, int begin, int limit, int ftypes[], int stypes[], java.util.Map<String, String> __ctx) throws IceInternal.LocalExceptionWrapper;
}
