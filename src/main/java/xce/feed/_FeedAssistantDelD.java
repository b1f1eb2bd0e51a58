/*
 * Every method runs the same two steps: __initCurrent builds an Ice.Current from the operation's
 * name string, the Normal mode and the caller's context map, then __servant uses that Current to
 * get the servant as a FeedAssistant, whose method receives the arguments followed by the Current.
 * Arguments go over as the caller's own references, so the servant and caller share any FeedSeed,
 * FeedReply, map or array, and what the servant returns or throws reaches the proxy directly.
 */
package xce.feed;

/**
 * Collocated delegate: calls the FeedAssistant servant in this process directly, with no marshalling.
 */
public final class _FeedAssistantDelD extends Ice._ObjectDelD implements _FeedAssistantDel
{
    /**
     * The name string must match the operation, as the servant sees it in Current.operation;
     * Normal marks the call as not idempotent.
     */
    public void
    removeFeedById(long feedId, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("removeFeedById", Ice.OperationMode.Normal, __ctx);
        // __servant depends on the Current built above, so the two steps cannot swap.
        __servant(FeedAssistant.class, __current).removeFeedById(feedId, __current);
    }

    public void
    removeFeedBySource(long source, int stype, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("removeFeedBySource", Ice.OperationMode.Normal, __ctx);
        __servant(FeedAssistant.class, __current).removeFeedBySource(source, stype, __current);
    }

    /**
     * Goes to the servant's removeFeedBySourceHS, distinct from removeFeedBySource above despite
     * the same arguments.
     */
    public void
    removeFeedBySourceHS(long source, int stype, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("removeFeedBySourceHS", Ice.OperationMode.Normal, __ctx);
        __servant(FeedAssistant.class, __current).removeFeedBySourceHS(source, stype, __current);
    }

    public void
    removeFeedByParent(long parent, int ptype, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("removeFeedByParent", Ice.OperationMode.Normal, __ctx);
        __servant(FeedAssistant.class, __current).removeFeedByParent(parent, ptype, __current);
    }

    /**
     * Names the feed by its source, stype and actor triple, as several later operations do.
     */
    public void
    removeFeed(long source, int stype, int actor, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("removeFeed", Ice.OperationMode.Normal, __ctx);
        __servant(FeedAssistant.class, __current).removeFeed(source, stype, actor, __current);
    }

    public void
    removeFeedReply(long source, int stype, int actor, long removeReplyId, FeedReply reply, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("removeFeedReply", Ice.OperationMode.Normal, __ctx);
        // The reply object is forwarded as is; any change the servant makes to it is visible to
        // the caller.
        __servant(FeedAssistant.class, __current).removeFeedReply(source, stype, actor, removeReplyId, reply, __current);
    }

    public void
    removeFeedReplyById(int stype, long feedid, long removeReplyId, FeedReply reply, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("removeFeedReplyById", Ice.OperationMode.Normal, __ctx);
        // Same forwarding as removeFeedReply, with the feed named by stype and feedid instead.
        __servant(FeedAssistant.class, __current).removeFeedReplyById(stype, feedid, removeReplyId, reply, __current);
    }

    /**
     * readNews and readMini take one feed; readAllNews and readAllMini take only the user.
     */
    public void
    readNews(int user, long feed, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("readNews", Ice.OperationMode.Normal, __ctx);
        __servant(FeedAssistant.class, __current).readNews(user, feed, __current);
    }

    public void
    readAllNews(int user, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("readAllNews", Ice.OperationMode.Normal, __ctx);
        __servant(FeedAssistant.class, __current).readAllNews(user, __current);
    }

    public void
    readMini(int user, long feed, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("readMini", Ice.OperationMode.Normal, __ctx);
        __servant(FeedAssistant.class, __current).readMini(user, feed, __current);
    }

    public void
    readAllMini(int user, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("readAllMini", Ice.OperationMode.Normal, __ctx);
        __servant(FeedAssistant.class, __current).readAllMini(user, __current);
    }

    public void
    dispatch(FeedSeed seed, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("dispatch", Ice.OperationMode.Normal, __ctx);
        // seed is not copied: the servant works on the caller's FeedSeed.
        __servant(FeedAssistant.class, __current).dispatch(seed, __current);
    }

    public void
    dispatchEDM(FeedSeed seed, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("dispatchEDM", Ice.OperationMode.Normal, __ctx);
        // Identical to dispatch except for the operation name the servant receives.
        __servant(FeedAssistant.class, __current).dispatchEDM(seed, __current);
    }

    public void
    addFeedReplyById(int stype, long feedid, FeedReply reply, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("addFeedReplyById", Ice.OperationMode.Normal, __ctx);
        // Names the feed by stype and feedid, like removeFeedReplyById.
        __servant(FeedAssistant.class, __current).addFeedReplyById(stype, feedid, reply, __current);
    }

    public void
    dispatchWithReply(FeedSeed seed, FeedReply reply, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("dispatchWithReply", Ice.OperationMode.Normal, __ctx);
        // Both seed and reply are passed through by reference.
        __servant(FeedAssistant.class, __current).dispatchWithReply(seed, reply, __current);
    }

    public void
    addFeedReply(long source, int stype, int actor, FeedReply reply, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("addFeedReply", Ice.OperationMode.Normal, __ctx);
        // Same as addFeedReplyWithConfig without the config map.
        __servant(FeedAssistant.class, __current).addFeedReply(source, stype, actor, reply, __current);
    }

    public void
    addFeedReplyWithConfig(long source, int stype, int actor, FeedReply reply, java.util.Map<String, String> replyConfig, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("addFeedReplyWithConfig", Ice.OperationMode.Normal, __ctx);
        // replyConfig is forwarded as an argument; only __ctx goes into the Current, so the
        // servant reads the two maps from different places.
        __servant(FeedAssistant.class, __current).addFeedReplyWithConfig(source, stype, actor, reply, replyConfig, __current);
    }

    public long
    getFeedId(long source, int stype, int actor, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("getFeedId", Ice.OperationMode.Normal, __ctx);
        // The servant's long result is returned without conversion or a reply stream.
        return __servant(FeedAssistant.class, __current).getFeedId(source, stype, actor, __current);
    }

    public void
    cacheSync(long source, int stype, int actor, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("cacheSync", Ice.OperationMode.Normal, __ctx);
        // cacheSync has no result; an exception from the servant is its only feedback.
        __servant(FeedAssistant.class, __current).cacheSync(source, stype, actor, __current);
    }

    public long
    createFeedId(java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("createFeedId", Ice.OperationMode.Normal, __ctx);
        // With no arguments of its own, only the Current reaches the servant.
        return __servant(FeedAssistant.class, __current).createFeedId(__current);
    }

    public void
    dispatchAgain(long source, int stype, int actor, int toid, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("dispatchAgain", Ice.OperationMode.Normal, __ctx);
        // toid is one int id, where DirectedSend below takes an array.
        __servant(FeedAssistant.class, __current).dispatchAgain(source, stype, actor, toid, __current);
    }

    public void
    ReplaceXML(long source, int stype, int actor, String xml, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("ReplaceXML", Ice.OperationMode.Normal, __ctx);
        // xml is forwarded as the same String object.
        __servant(FeedAssistant.class, __current).ReplaceXML(source, stype, actor, xml, __current);
    }

    public void
    DirectedSend(long source, int stype, int actor, int[] targets, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("DirectedSend", Ice.OperationMode.Normal, __ctx);
        // targets is the caller's array itself, so either side sees changes the other makes.
        __servant(FeedAssistant.class, __current).DirectedSend(source, stype, actor, targets, __current);
    }

    public void
    MarkFeed(int uid, long fid, long source, int stype, int actor, boolean mark, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("MarkFeed", Ice.OperationMode.Normal, __ctx);
        // All seven values go across in the declared order, uid first and the boolean mark last.
        __servant(FeedAssistant.class, __current).MarkFeed(uid, fid, source, stype, actor, mark, __current);
    }
}
