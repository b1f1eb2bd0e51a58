/*
 * Server-side form of the feed item wrapper reads: the same seven operations as the delegate, each
 * receiving the Ice.Current of the incoming request in place of a context map and returning a
 * FeedItem or FeedMeta array.
 */
package xce.feed;

import Ice.Current;

public interface _FeedItemWrapperOperations {
	xce.feed.FeedItem[] getItemSeq(int userid, int begin, int limit,
			Current __current);
	xce.feed.FeedMeta[] getLessThanFeedid(int userid, long feedid, int limit,
			Current __current);
	xce.feed.FeedMeta[] get(int userid, int begin, int limit, Current __current);
	xce.feed.FeedMeta[] GetFeeds(int userid, int begin, int limit, int[] ftypes,
			int[] stypes, Current __current);
	xce.feed.FeedMeta[] GetFeedsByFocus(int userid, int begin, int limit, int[] ftypes, int[] stypes, Current __current);
	xce.feed.FeedMeta[] GetFeedsByGroupId(int userid, int groupid, int begin, int limit, int[] ftypes, int[] stypes, Current __current);
	xce.feed.FeedMeta[] GetFeedsByGroupName(int userid, String groupname, int begin, int limit, int[] ftypes, int[] stypes, Current __current);
}
