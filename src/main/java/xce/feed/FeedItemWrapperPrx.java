/*
 * Lists the remote queries of the feed reader. Every query takes a user id and a limit; all but
 * getLessThanFeedid also take begin, and the four GetFeeds variants add the int arrays types and
 * ntypes. All return FeedMeta arrays except getItemSeq, which returns FeedItem arrays.
 */
package xce.feed;

/**
 * Client proxy for the feed reader; each operation has a second overload that sends a per-call
 * context map.
 */
public interface FeedItemWrapperPrx extends Ice.ObjectPrx
{
    public FeedMeta[] GetFeeds(int userid, int begin, int limit, int[] types, int[] ntypes);

    /**
     * The __ctx map goes with this one call only; the shorter overload sends the proxy's default
     * context.
     */
    public FeedMeta[] GetFeeds(int userid, int begin, int limit, int[] types, int[] ntypes, java.util.Map<String, String> __ctx);

    public FeedMeta[] GetFeedsByFocus(int userid, int begin, int limit, int[] types, int[] ntypes);

    public FeedMeta[] GetFeedsByFocus(int userid, int begin, int limit, int[] types, int[] ntypes, java.util.Map<String, String> __ctx);

    public FeedMeta[] GetFeedsByGroupId(int userid, int group, int begin, int limit, int[] types, int[] ntypes);

    public FeedMeta[] GetFeedsByGroupId(int userid, int group, int begin, int limit, int[] types, int[] ntypes, java.util.Map<String, String> __ctx);

    public FeedMeta[] GetFeedsByGroupName(int userid, String name, int begin, int limit, int[] types, int[] ntypes);

    public FeedMeta[] GetFeedsByGroupName(int userid, String name, int begin, int limit, int[] types, int[] ntypes, java.util.Map<String, String> __ctx);

    public FeedMeta[] get(int userid, int begin, int limit);

    public FeedMeta[] get(int userid, int begin, int limit, java.util.Map<String, String> __ctx);

    public FeedItem[] getItemSeq(int userid, int begin, int limit);

    public FeedItem[] getItemSeq(int userid, int begin, int limit, java.util.Map<String, String> __ctx);

    /**
     * Takes a long feed id where the other queries take begin.
     */
    public FeedMeta[] getLessThanFeedid(int userid, long feedid, int limit);

    public FeedMeta[] getLessThanFeedid(int userid, long feedid, int limit, java.util.Map<String, String> __ctx);
}
