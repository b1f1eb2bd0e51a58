/*
 * Serves FeedItemWrapper calls made through a proxy whose servant lives in the same process. Every
 * method follows one pattern. First, __initCurrent builds an Ice.Current that carries the
 * operation name, Normal mode and the caller's context map. Next, __servant uses that Current to
 * resolve the target servant as a FeedItemWrapper. Finally, the arguments and the Current go to
 * the matching servant method, and its result is returned. The Current must be built first because
 * the servant lookup needs it.
 */
package xce.feed;

/**
 * Collocated delegate: calls the servant in this process directly, with no marshalling.
 */
public final class _FeedItemWrapperDelD extends Ice._ObjectDelD implements _FeedItemWrapperDel
{
    public xce.feed.FeedItem[]
    getItemSeq(int userid, int begin, int limit, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        // This name string is what the servant sees as the operation in its Current, so it must
        // stay equal to the operation's declared name.
        Ice.Current __current = __initCurrent("getItemSeq", Ice.OperationMode.Normal, __ctx);
        return __servant(FeedItemWrapper.class, __current).getItemSeq(userid, begin, limit, __current);
    }

    public xce.feed.FeedMeta[]
    getLessThanFeedid(int userid, long feedid, int limit, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("getLessThanFeedid", Ice.OperationMode.Normal, __ctx);
        return __servant(FeedItemWrapper.class, __current).getLessThanFeedid(userid, feedid, limit, __current);
    }

    public xce.feed.FeedMeta[]
    get(int userid, int begin, int limit, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("get", Ice.OperationMode.Normal, __ctx);
        return __servant(FeedItemWrapper.class, __current).get(userid, begin, limit, __current);
    }

    /**
     * The caller's ftypes and stypes array references go straight to the servant, and this method
     * makes no copy of them.
     */
    public xce.feed.FeedMeta[]
    GetFeeds(int userid, int begin, int limit, int[] ftypes, int[] stypes, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("GetFeeds", Ice.OperationMode.Normal, __ctx);
        return __servant(FeedItemWrapper.class, __current).GetFeeds(userid, begin, limit, ftypes, stypes, __current);
    }

    public xce.feed.FeedMeta[]
    GetFeedsByFocus(int userid, int begin, int limit, int[] ftypes, int[] stypes, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("GetFeedsByFocus", Ice.OperationMode.Normal, __ctx);
        return __servant(FeedItemWrapper.class, __current).GetFeedsByFocus(userid, begin, limit, ftypes, stypes, __current);
    }

    public xce.feed.FeedMeta[]
    GetFeedsByGroupId(int userid, int groupid, int begin, int limit, int[] ftypes, int[] stypes, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("GetFeedsByGroupId", Ice.OperationMode.Normal, __ctx);
        return __servant(FeedItemWrapper.class, __current).GetFeedsByGroupId(userid, groupid, begin, limit, ftypes, stypes, __current);
    }

    /**
     * groupname is passed through exactly as the caller gave it; this delegate does no check on
     * it.
     */
    public xce.feed.FeedMeta[]
    GetFeedsByGroupName(int userid, String groupname, int begin, int limit, int[] ftypes, int[] stypes, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("GetFeedsByGroupName", Ice.OperationMode.Normal, __ctx);
        return __servant(FeedItemWrapper.class, __current).GetFeedsByGroupName(userid, groupname, begin, limit, ftypes, stypes, __current);
    }
}
