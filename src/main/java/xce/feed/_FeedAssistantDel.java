/*
 * Declares each feed assistant operation in the form a proxy hands to its delegate: the call's
 * context map comes last and a local failure surfaces as LocalExceptionWrapper. _FeedAssistantDelD
 * implements it by calling the servant in-process. Several operations name a feed by source, stype
 * and actor, others by a feed id, a parent or a user.
 */
package xce.feed;

/**
 * Delegate type of the assistant, which the creator delegate extends.
 */
public interface _FeedAssistantDel extends Ice._ObjectDel
{
    /**
     * removeFeedById needs only the long id; the next three each take a long with its int type.
     */
    public void removeFeedById(long feedId, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    public void removeFeedBySource(long source, int stype, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    public void removeFeedBySourceHS(long source, int stype, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    public void removeFeedByParent(long parent, int ptype, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    public void removeFeed(long source, int stype, int actor, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    /**
     * Unlike removeFeedReplyById, it names the feed by source, stype and actor rather than by
     * stype and feedid.
     */
    public void removeFeedReply(long source, int stype, int actor, long removeReplyId, FeedReply reply, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    public void removeFeedReplyById(int stype, long feedid, long removeReplyId, FeedReply reply, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    public void readNews(int user, long feed, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    public void readAllNews(int user, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    public void readMini(int user, long feed, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    public void readAllMini(int user, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    /**
     * dispatch, dispatchEDM and dispatchWithReply all take a FeedSeed; only dispatchWithReply adds
     * a FeedReply.
     */
    public void dispatch(FeedSeed seed, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    public void dispatchEDM(FeedSeed seed, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    public void addFeedReplyById(int stype, long feedid, FeedReply reply, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    public void dispatchWithReply(FeedSeed seed, FeedReply reply, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    public void addFeedReply(long source, int stype, int actor, FeedReply reply, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    /**
     * replyConfig is an operation argument and travels as data; __ctx is the call context, so the
     * two maps must not be swapped.
     */
    public void addFeedReplyWithConfig(long source, int stype, int actor, FeedReply reply, java.util.Map<String, String> replyConfig, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    /**
     * getFeedId and createFeedId are the only operations here with a result, a long.
     */
    public long getFeedId(long source, int stype, int actor, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    public void cacheSync(long source, int stype, int actor, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    /**
     * Takes nothing but the context map.
     */
    public long createFeedId(java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    public void dispatchAgain(long source, int stype, int actor, int toid, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    public void ReplaceXML(long source, int stype, int actor, String xml, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    /**
     * targets adds an int array to the source, stype and actor triple.
     */
    public void DirectedSend(long source, int stype, int actor, int[] targets, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    /**
     * MarkFeed takes both a feed id and the source, stype and actor triple, plus the boolean mark.
     */
    public void MarkFeed(int uid, long fid, long source, int stype, int actor, boolean mark, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;
}
