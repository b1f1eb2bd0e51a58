/*
 * Each FeedAssistant operation has a public pair, with and without a request context, that funnels
 * into one private method holding a retry loop. That loop asks the base proxy for a delegate,
 * casts it to _FeedAssistantDel and forwards the arguments unchanged. A normal return ends the
 * loop; local failures go to the base-class handlers, and the loop runs again unless a handler
 * throws. The static casts build typed proxies from untyped ones, with or without an ice_isA
 * check, and __read/__write move proxies through a stream.
 */
package xce.feed;

import Ice.ObjectPrxHelperBase;
import Ice._ObjectDel;

import IceInternal.LocalExceptionWrapper;

/**
 * Client-side proxy for FeedAssistant, with the same retry loop as the other helpers.
 */
public final class FeedAssistantPrxHelper extends ObjectPrxHelperBase implements FeedAssistantPrx
{
    /**
     * The context-free form passes null with the explicit flag off, so the private method leaves
     * the context null rather than substituting _emptyContext.
     */
    @Override
    public void
    removeFeedById(long feedId)
    {
        removeFeedById(feedId, null, false);
    }

    /**
     * The explicit flag is on, so a null map becomes _emptyContext: removeFeedById(7L, null) sends
     * an empty context, while removeFeedById(7L) sends null.
     */
    @Override
    public void
    removeFeedById(long feedId, java.util.Map<String, String> __ctx)
    {
        removeFeedById(feedId, __ctx, true);
    }

    /**
     * The loop leaves only by returning after a successful delegate call or by an exception
     * escaping a handler. __cnt starts at 0 for each call and changes only on the
     * Ice.LocalException path, so wrapper failures do not advance it.
     */
    private void
    removeFeedById(long feedId, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        int __cnt = 0;
        while(true)
        {
            // Reset on each pass so that, if __getDelegate itself throws, the handlers receive
            // null rather than the delegate from an earlier attempt.
            _ObjectDel __delBase = null;
            try
            {
                // Fetched inside the loop, so each attempt asks the base proxy again instead of
                // holding one delegate across attempts.
                __delBase = __getDelegate(false);
                _FeedAssistantDel __del = (_FeedAssistantDel)__delBase;
                __del.removeFeedById(feedId, __ctx);
                return;
            }
            catch(LocalExceptionWrapper __ex)
            {
                // The wrapper handler gets the delegate that threw and no stream; if it returns
                // normally, the loop makes another pass.
                __handleExceptionWrapper(__delBase, __ex, null);
            }
            catch(Ice.LocalException __ex)
            {
                // The handler receives the running count and returns the new one, which the next
                // plain local failure passes back in.
                __cnt = __handleException(__delBase, __ex, null, __cnt);
            }
        }
    }

    /**
     * Same null-context rule: with no map the delegate gets null; an explicit null map becomes
     * _emptyContext.
     */
    @Override
    public void
    removeFeedBySource(long source, int stype)
    {
        removeFeedBySource(source, stype, null, false);
    }

    @Override
    public void
    removeFeedBySource(long source, int stype, java.util.Map<String, String> __ctx)
    {
        removeFeedBySource(source, stype, __ctx, true);
    }

    /**
     * source and stype are forwarded as given, and the whole attempt, including the delegate
     * lookup, is repeated on each pass.
     */
    private void
    removeFeedBySource(long source, int stype, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        int __cnt = 0;
        while(true)
        {
            _ObjectDel __delBase = null;
            try
            {
                __delBase = __getDelegate(false);
                _FeedAssistantDel __del = (_FeedAssistantDel)__delBase;
                __del.removeFeedBySource(source, stype, __ctx);
                return;
            }
            catch(LocalExceptionWrapper __ex)
            {
                __handleExceptionWrapper(__delBase, __ex, null);
            }
            catch(Ice.LocalException __ex)
            {
                __cnt = __handleException(__delBase, __ex, null, __cnt);
            }
        }
    }

    /**
     * Takes the same arguments as removeFeedBySource but reaches a separate delegate operation, so
     * swapping the two calls changes which remote operation runs.
     */
    @Override
    public void
    removeFeedBySourceHS(long source, int stype)
    {
        removeFeedBySourceHS(source, stype, null, false);
    }

    @Override
    public void
    removeFeedBySourceHS(long source, int stype, java.util.Map<String, String> __ctx)
    {
        removeFeedBySourceHS(source, stype, __ctx, true);
    }

    /**
     * The loop is identical to removeFeedBySource; only the delegate method differs.
     */
    private void
    removeFeedBySourceHS(long source, int stype, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        int __cnt = 0;
        while(true)
        {
            _ObjectDel __delBase = null;
            try
            {
                __delBase = __getDelegate(false);
                _FeedAssistantDel __del = (_FeedAssistantDel)__delBase;
                __del.removeFeedBySourceHS(source, stype, __ctx);
                return;
            }
            catch(LocalExceptionWrapper __ex)
            {
                __handleExceptionWrapper(__delBase, __ex, null);
            }
            catch(Ice.LocalException __ex)
            {
                __cnt = __handleException(__delBase, __ex, null, __cnt);
            }
        }
    }

    /**
     * parent and ptype are passed in that order; with a void result, success is simply the
     * delegate call returning.
     */
    @Override
    public void
    removeFeedByParent(long parent, int ptype)
    {
        removeFeedByParent(parent, ptype, null, false);
    }

    @Override
    public void
    removeFeedByParent(long parent, int ptype, java.util.Map<String, String> __ctx)
    {
        removeFeedByParent(parent, ptype, __ctx, true);
    }

    /**
     * A failure before the delegate call, such as in __getDelegate, is handled with __delBase
     * still null.
     */
    private void
    removeFeedByParent(long parent, int ptype, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        int __cnt = 0;
        while(true)
        {
            _ObjectDel __delBase = null;
            try
            {
                __delBase = __getDelegate(false);
                _FeedAssistantDel __del = (_FeedAssistantDel)__delBase;
                __del.removeFeedByParent(parent, ptype, __ctx);
                return;
            }
            catch(LocalExceptionWrapper __ex)
            {
                __handleExceptionWrapper(__delBase, __ex, null);
            }
            catch(Ice.LocalException __ex)
            {
                __cnt = __handleException(__delBase, __ex, null, __cnt);
            }
        }
    }

    /**
     * This form is keyed by the (source, stype, actor) triple, which getFeedId, cacheSync,
     * dispatchAgain, ReplaceXML, DirectedSend and addFeedReply also take first, in this order.
     */
    @Override
    public void
    removeFeed(long source, int stype, int actor)
    {
        removeFeed(source, stype, actor, null, false);
    }

    @Override
    public void
    removeFeed(long source, int stype, int actor, java.util.Map<String, String> __ctx)
    {
        removeFeed(source, stype, actor, __ctx, true);
    }

    /**
     * No return value is read, so after the delegate call the method just returns.
     */
    private void
    removeFeed(long source, int stype, int actor, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        int __cnt = 0;
        while(true)
        {
            _ObjectDel __delBase = null;
            try
            {
                __delBase = __getDelegate(false);
                _FeedAssistantDel __del = (_FeedAssistantDel)__delBase;
                __del.removeFeed(source, stype, actor, __ctx);
                return;
            }
            catch(LocalExceptionWrapper __ex)
            {
                __handleExceptionWrapper(__delBase, __ex, null);
            }
            catch(Ice.LocalException __ex)
            {
                __cnt = __handleException(__delBase, __ex, null, __cnt);
            }
        }
    }

    /**
     * Takes both a reply id and a FeedReply object; both are forwarded unchanged after the triple.
     */
    @Override
    public void
    removeFeedReply(long source, int stype, int actor, long removeReplyId, FeedReply reply)
    {
        removeFeedReply(source, stype, actor, removeReplyId, reply, null, false);
    }

    @Override
    public void
    removeFeedReply(long source, int stype, int actor, long removeReplyId, FeedReply reply, java.util.Map<String, String> __ctx)
    {
        removeFeedReply(source, stype, actor, removeReplyId, reply, __ctx, true);
    }

    /**
     * Because each pass repeats the whole delegate call, a retried attempt sends the same reply
     * object and id again.
     */
    private void
    removeFeedReply(long source, int stype, int actor, long removeReplyId, FeedReply reply, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        int __cnt = 0;
        while(true)
        {
            _ObjectDel __delBase = null;
            try
            {
                __delBase = __getDelegate(false);
                _FeedAssistantDel __del = (_FeedAssistantDel)__delBase;
                __del.removeFeedReply(source, stype, actor, removeReplyId, reply, __ctx);
                return;
            }
            catch(LocalExceptionWrapper __ex)
            {
                __handleExceptionWrapper(__delBase, __ex, null);
            }
            catch(Ice.LocalException __ex)
            {
                __cnt = __handleException(__delBase, __ex, null, __cnt);
            }
        }
    }

    /**
     * Keyed by stype and feedid rather than by the triple, and stype comes first here, unlike in
     * removeFeedReply.
     */
    @Override
    public void
    removeFeedReplyById(int stype, long feedid, long removeReplyId, FeedReply reply)
    {
        removeFeedReplyById(stype, feedid, removeReplyId, reply, null, false);
    }

    @Override
    public void
    removeFeedReplyById(int stype, long feedid, long removeReplyId, FeedReply reply, java.util.Map<String, String> __ctx)
    {
        removeFeedReplyById(stype, feedid, removeReplyId, reply, __ctx, true);
    }

    /**
     * The argument order is stype, feedid, removeReplyId, reply, matching the public overloads.
     */
    private void
    removeFeedReplyById(int stype, long feedid, long removeReplyId, FeedReply reply, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        int __cnt = 0;
        while(true)
        {
            _ObjectDel __delBase = null;
            try
            {
                __delBase = __getDelegate(false);
                _FeedAssistantDel __del = (_FeedAssistantDel)__delBase;
                __del.removeFeedReplyById(stype, feedid, removeReplyId, reply, __ctx);
                return;
            }
            catch(LocalExceptionWrapper __ex)
            {
                __handleExceptionWrapper(__delBase, __ex, null);
            }
            catch(Ice.LocalException __ex)
            {
                __cnt = __handleException(__delBase, __ex, null, __cnt);
            }
        }
    }

    /**
     * user is an int id and feed a long id, forwarded in that order.
     */
    @Override
    public void
    readNews(int user, long feed)
    {
        readNews(user, feed, null, false);
    }

    @Override
    public void
    readNews(int user, long feed, java.util.Map<String, String> __ctx)
    {
        readNews(user, feed, __ctx, true);
    }

    /**
     * The null-context rule and retry loop match the other void operations.
     */
    private void
    readNews(int user, long feed, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        int __cnt = 0;
        while(true)
        {
            _ObjectDel __delBase = null;
            try
            {
                __delBase = __getDelegate(false);
                _FeedAssistantDel __del = (_FeedAssistantDel)__delBase;
                __del.readNews(user, feed, __ctx);
                return;
            }
            catch(LocalExceptionWrapper __ex)
            {
                __handleExceptionWrapper(__delBase, __ex, null);
            }
            catch(Ice.LocalException __ex)
            {
                __cnt = __handleException(__delBase, __ex, null, __cnt);
            }
        }
    }

    /**
     * Only the user id and the context travel with this call.
     */
    @Override
    public void
    readAllNews(int user)
    {
        readAllNews(user, null, false);
    }

    @Override
    public void
    readAllNews(int user, java.util.Map<String, String> __ctx)
    {
        readAllNews(user, __ctx, true);
    }

    /**
     * An explicit null context is replaced with _emptyContext before the first attempt, so every
     * retry uses the same map.
     */
    private void
    readAllNews(int user, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        int __cnt = 0;
        while(true)
        {
            _ObjectDel __delBase = null;
            try
            {
                __delBase = __getDelegate(false);
                _FeedAssistantDel __del = (_FeedAssistantDel)__delBase;
                __del.readAllNews(user, __ctx);
                return;
            }
            catch(LocalExceptionWrapper __ex)
            {
                __handleExceptionWrapper(__delBase, __ex, null);
            }
            catch(Ice.LocalException __ex)
            {
                __cnt = __handleException(__delBase, __ex, null, __cnt);
            }
        }
    }

    /**
     * Takes the same (user, feed) pair as readNews but calls a different delegate operation.
     */
    @Override
    public void
    readMini(int user, long feed)
    {
        readMini(user, feed, null, false);
    }

    @Override
    public void
    readMini(int user, long feed, java.util.Map<String, String> __ctx)
    {
        readMini(user, feed, __ctx, true);
    }

    /**
     * The retry loop is unchanged; only the delegate method differs.
     */
    private void
    readMini(int user, long feed, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        int __cnt = 0;
        while(true)
        {
            _ObjectDel __delBase = null;
            try
            {
                __delBase = __getDelegate(false);
                _FeedAssistantDel __del = (_FeedAssistantDel)__delBase;
                __del.readMini(user, feed, __ctx);
                return;
            }
            catch(LocalExceptionWrapper __ex)
            {
                __handleExceptionWrapper(__delBase, __ex, null);
            }
            catch(Ice.LocalException __ex)
            {
                __cnt = __handleException(__delBase, __ex, null, __cnt);
            }
        }
    }

    /**
     * This is the user-only counterpart of readMini, just as readAllNews is to readNews.
     */
    @Override
    public void
    readAllMini(int user)
    {
        readAllMini(user, null, false);
    }

    @Override
    public void
    readAllMini(int user, java.util.Map<String, String> __ctx)
    {
        readAllMini(user, __ctx, true);
    }

    /**
     * Each pass repeats the cast and the call; nothing is kept between attempts except __cnt.
     */
    private void
    readAllMini(int user, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        int __cnt = 0;
        while(true)
        {
            _ObjectDel __delBase = null;
            try
            {
                __delBase = __getDelegate(false);
                _FeedAssistantDel __del = (_FeedAssistantDel)__delBase;
                __del.readAllMini(user, __ctx);
                return;
            }
            catch(LocalExceptionWrapper __ex)
            {
                __handleExceptionWrapper(__delBase, __ex, null);
            }
            catch(Ice.LocalException __ex)
            {
                __cnt = __handleException(__delBase, __ex, null, __cnt);
            }
        }
    }

    /**
     * dispatch, dispatchEDM and dispatchWithReply each take a FeedSeed and reach separate delegate
     * operations.
     */
    @Override
    public void
    dispatch(FeedSeed seed)
    {
        dispatch(seed, null, false);
    }

    @Override
    public void
    dispatch(FeedSeed seed, java.util.Map<String, String> __ctx)
    {
        dispatch(seed, __ctx, true);
    }

    /**
     * The seed reference is passed unchanged on every attempt.
     */
    private void
    dispatch(FeedSeed seed, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        int __cnt = 0;
        while(true)
        {
            _ObjectDel __delBase = null;
            try
            {
                __delBase = __getDelegate(false);
                _FeedAssistantDel __del = (_FeedAssistantDel)__delBase;
                __del.dispatch(seed, __ctx);
                return;
            }
            catch(LocalExceptionWrapper __ex)
            {
                __handleExceptionWrapper(__delBase, __ex, null);
            }
            catch(Ice.LocalException __ex)
            {
                __cnt = __handleException(__delBase, __ex, null, __cnt);
            }
        }
    }

    /**
     * Same shape as dispatch, with a different delegate operation.
     */
    @Override
    public void
    dispatchEDM(FeedSeed seed)
    {
        dispatchEDM(seed, null, false);
    }

    @Override
    public void
    dispatchEDM(FeedSeed seed, java.util.Map<String, String> __ctx)
    {
        dispatchEDM(seed, __ctx, true);
    }

    /**
     * The context handling and retry counting match dispatch.
     */
    private void
    dispatchEDM(FeedSeed seed, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        int __cnt = 0;
        while(true)
        {
            _ObjectDel __delBase = null;
            try
            {
                __delBase = __getDelegate(false);
                _FeedAssistantDel __del = (_FeedAssistantDel)__delBase;
                __del.dispatchEDM(seed, __ctx);
                return;
            }
            catch(LocalExceptionWrapper __ex)
            {
                __handleExceptionWrapper(__delBase, __ex, null);
            }
            catch(Ice.LocalException __ex)
            {
                __cnt = __handleException(__delBase, __ex, null, __cnt);
            }
        }
    }

    /**
     * Adds a FeedReply keyed by stype and feedid, in the order the removeFeedReplyById form uses
     * minus removeReplyId.
     */
    @Override
    public void
    addFeedReplyById(int stype, long feedid, FeedReply reply)
    {
        addFeedReplyById(stype, feedid, reply, null, false);
    }

    @Override
    public void
    addFeedReplyById(int stype, long feedid, FeedReply reply, java.util.Map<String, String> __ctx)
    {
        addFeedReplyById(stype, feedid, reply, __ctx, true);
    }

    /**
     * The reply is forwarded as given; this helper never inspects it.
     */
    private void
    addFeedReplyById(int stype, long feedid, FeedReply reply, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        int __cnt = 0;
        while(true)
        {
            _ObjectDel __delBase = null;
            try
            {
                __delBase = __getDelegate(false);
                _FeedAssistantDel __del = (_FeedAssistantDel)__delBase;
                __del.addFeedReplyById(stype, feedid, reply, __ctx);
                return;
            }
            catch(LocalExceptionWrapper __ex)
            {
                __handleExceptionWrapper(__delBase, __ex, null);
            }
            catch(Ice.LocalException __ex)
            {
                __cnt = __handleException(__delBase, __ex, null, __cnt);
            }
        }
    }

    /**
     * Sends a seed together with a reply in one delegate call rather than two.
     */
    @Override
    public void
    dispatchWithReply(FeedSeed seed, FeedReply reply)
    {
        dispatchWithReply(seed, reply, null, false);
    }

    @Override
    public void
    dispatchWithReply(FeedSeed seed, FeedReply reply, java.util.Map<String, String> __ctx)
    {
        dispatchWithReply(seed, reply, __ctx, true);
    }

    /**
     * A retry resends both the seed and the reply.
     */
    private void
    dispatchWithReply(FeedSeed seed, FeedReply reply, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        int __cnt = 0;
        while(true)
        {
            _ObjectDel __delBase = null;
            try
            {
                __delBase = __getDelegate(false);
                _FeedAssistantDel __del = (_FeedAssistantDel)__delBase;
                __del.dispatchWithReply(seed, reply, __ctx);
                return;
            }
            catch(LocalExceptionWrapper __ex)
            {
                __handleExceptionWrapper(__delBase, __ex, null);
            }
            catch(Ice.LocalException __ex)
            {
                __cnt = __handleException(__delBase, __ex, null, __cnt);
            }
        }
    }

    /**
     * The triple comes first, then the reply, as in removeFeedReply without the reply id.
     */
    @Override
    public void
    addFeedReply(long source, int stype, int actor, FeedReply reply)
    {
        addFeedReply(source, stype, actor, reply, null, false);
    }

    @Override
    public void
    addFeedReply(long source, int stype, int actor, FeedReply reply, java.util.Map<String, String> __ctx)
    {
        addFeedReply(source, stype, actor, reply, __ctx, true);
    }

    /**
     * No value comes back, so any failure surfaces only as an exception from a handler.
     */
    private void
    addFeedReply(long source, int stype, int actor, FeedReply reply, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        int __cnt = 0;
        while(true)
        {
            _ObjectDel __delBase = null;
            try
            {
                __delBase = __getDelegate(false);
                _FeedAssistantDel __del = (_FeedAssistantDel)__delBase;
                __del.addFeedReply(source, stype, actor, reply, __ctx);
                return;
            }
            catch(LocalExceptionWrapper __ex)
            {
                __handleExceptionWrapper(__delBase, __ex, null);
            }
            catch(Ice.LocalException __ex)
            {
                __cnt = __handleException(__delBase, __ex, null, __cnt);
            }
        }
    }

    /**
     * replyConfig is a payload map that is forwarded as given; only __ctx follows the
     * null-to-_emptyContext rule, so a null replyConfig stays null.
     */
    @Override
    public void
    addFeedReplyWithConfig(long source, int stype, int actor, FeedReply reply, java.util.Map<String, String> replyConfig)
    {
        addFeedReplyWithConfig(source, stype, actor, reply, replyConfig, null, false);
    }

    @Override
    public void
    addFeedReplyWithConfig(long source, int stype, int actor, FeedReply reply, java.util.Map<String, String> replyConfig, java.util.Map<String, String> __ctx)
    {
        addFeedReplyWithConfig(source, stype, actor, reply, replyConfig, __ctx, true);
    }

    /**
     * This method takes both maps; keep replyConfig before __ctx when changing the argument list,
     * because both have the same type.
     */
    private void
    addFeedReplyWithConfig(long source, int stype, int actor, FeedReply reply, java.util.Map<String, String> replyConfig, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        int __cnt = 0;
        while(true)
        {
            _ObjectDel __delBase = null;
            try
            {
                __delBase = __getDelegate(false);
                _FeedAssistantDel __del = (_FeedAssistantDel)__delBase;
                __del.addFeedReplyWithConfig(source, stype, actor, reply, replyConfig, __ctx);
                return;
            }
            catch(LocalExceptionWrapper __ex)
            {
                __handleExceptionWrapper(__delBase, __ex, null);
            }
            catch(Ice.LocalException __ex)
            {
                __cnt = __handleException(__delBase, __ex, null, __cnt);
            }
        }
    }

    /**
     * Unlike the void operations, this one returns a long from the remote side.
     */
    @Override
    public long
    getFeedId(long source, int stype, int actor)
    {
        return getFeedId(source, stype, actor, null, false);
    }

    @Override
    public long
    getFeedId(long source, int stype, int actor, java.util.Map<String, String> __ctx)
    {
        return getFeedId(source, stype, actor, __ctx, true);
    }

    /**
     * The private form returns only from inside the loop; there is no fallback value.
     */
    private long
    getFeedId(long source, int stype, int actor, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        int __cnt = 0;
        while(true)
        {
            _ObjectDel __delBase = null;
            try
            {
                // The twoway check runs inside the try on each pass, before the delegate is
                // fetched, so a local exception it throws reaches the same handlers.
                __checkTwowayOnly("getFeedId");
                __delBase = __getDelegate(false);
                _FeedAssistantDel __del = (_FeedAssistantDel)__delBase;
                // The delegate's result is returned directly, and that return is the only normal
                // way out of the loop.
                return __del.getFeedId(source, stype, actor, __ctx);
            }
            catch(LocalExceptionWrapper __ex)
            {
                __handleExceptionWrapper(__delBase, __ex, null);
            }
            catch(Ice.LocalException __ex)
            {
                __cnt = __handleException(__delBase, __ex, null, __cnt);
            }
        }
    }

    /**
     * Takes the same triple as getFeedId, but returns nothing and has no twoway check.
     */
    @Override
    public void
    cacheSync(long source, int stype, int actor)
    {
        cacheSync(source, stype, actor, null, false);
    }

    @Override
    public void
    cacheSync(long source, int stype, int actor, java.util.Map<String, String> __ctx)
    {
        cacheSync(source, stype, actor, __ctx, true);
    }

    /**
     * The retry loop matches the other void operations.
     */
    private void
    cacheSync(long source, int stype, int actor, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        int __cnt = 0;
        while(true)
        {
            _ObjectDel __delBase = null;
            try
            {
                __delBase = __getDelegate(false);
                _FeedAssistantDel __del = (_FeedAssistantDel)__delBase;
                __del.cacheSync(source, stype, actor, __ctx);
                return;
            }
            catch(LocalExceptionWrapper __ex)
            {
                __handleExceptionWrapper(__delBase, __ex, null);
            }
            catch(Ice.LocalException __ex)
            {
                __cnt = __handleException(__delBase, __ex, null, __cnt);
            }
        }
    }

    /**
     * This call takes no arguments besides the context, and returns the long produced remotely.
     */
    @Override
    public long
    createFeedId()
    {
        return createFeedId(null, false);
    }

    @Override
    public long
    createFeedId(java.util.Map<String, String> __ctx)
    {
        return createFeedId(__ctx, true);
    }

    /**
     * Like getFeedId, this form needs a twoway proxy because it returns a value.
     */
    private long
    createFeedId(java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        int __cnt = 0;
        while(true)
        {
            _ObjectDel __delBase = null;
            try
            {
                // The check precedes __getDelegate, so a proxy that is not twoway fails before any
                // delegate is fetched.
                __checkTwowayOnly("createFeedId");
                __delBase = __getDelegate(false);
                _FeedAssistantDel __del = (_FeedAssistantDel)__delBase;
                return __del.createFeedId(__ctx);
            }
            catch(LocalExceptionWrapper __ex)
            {
                __handleExceptionWrapper(__delBase, __ex, null);
            }
            catch(Ice.LocalException __ex)
            {
                __cnt = __handleException(__delBase, __ex, null, __cnt);
            }
        }
    }

    /**
     * The triple is followed by toid, an int, as the last argument.
     */
    @Override
    public void
    dispatchAgain(long source, int stype, int actor, int toid)
    {
        dispatchAgain(source, stype, actor, toid, null, false);
    }

    @Override
    public void
    dispatchAgain(long source, int stype, int actor, int toid, java.util.Map<String, String> __ctx)
    {
        dispatchAgain(source, stype, actor, toid, __ctx, true);
    }

    /**
     * All four values are forwarded unchanged on each attempt.
     */
    private void
    dispatchAgain(long source, int stype, int actor, int toid, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        int __cnt = 0;
        while(true)
        {
            _ObjectDel __delBase = null;
            try
            {
                __delBase = __getDelegate(false);
                _FeedAssistantDel __del = (_FeedAssistantDel)__delBase;
                __del.dispatchAgain(source, stype, actor, toid, __ctx);
                return;
            }
            catch(LocalExceptionWrapper __ex)
            {
                __handleExceptionWrapper(__delBase, __ex, null);
            }
            catch(Ice.LocalException __ex)
            {
                __cnt = __handleException(__delBase, __ex, null, __cnt);
            }
        }
    }

    /**
     * The xml string follows the triple and is passed through without being checked.
     */
    @Override
    public void
    ReplaceXML(long source, int stype, int actor, String xml)
    {
        ReplaceXML(source, stype, actor, xml, null, false);
    }

    @Override
    public void
    ReplaceXML(long source, int stype, int actor, String xml, java.util.Map<String, String> __ctx)
    {
        ReplaceXML(source, stype, actor, xml, __ctx, true);
    }

    /**
     * The null-context rule and loop are the same as in the other void operations.
     */
    private void
    ReplaceXML(long source, int stype, int actor, String xml, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        int __cnt = 0;
        while(true)
        {
            _ObjectDel __delBase = null;
            try
            {
                __delBase = __getDelegate(false);
                _FeedAssistantDel __del = (_FeedAssistantDel)__delBase;
                __del.ReplaceXML(source, stype, actor, xml, __ctx);
                return;
            }
            catch(LocalExceptionWrapper __ex)
            {
                __handleExceptionWrapper(__delBase, __ex, null);
            }
            catch(Ice.LocalException __ex)
            {
                __cnt = __handleException(__delBase, __ex, null, __cnt);
            }
        }
    }

    /**
     * targets is an int array forwarded as given after the triple.
     */
    @Override
    public void
    DirectedSend(long source, int stype, int actor, int[] targets)
    {
        DirectedSend(source, stype, actor, targets, null, false);
    }

    @Override
    public void
    DirectedSend(long source, int stype, int actor, int[] targets, java.util.Map<String, String> __ctx)
    {
        DirectedSend(source, stype, actor, targets, __ctx, true);
    }

    /**
     * Each retry passes the same array reference to the delegate.
     */
    private void
    DirectedSend(long source, int stype, int actor, int[] targets, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        int __cnt = 0;
        while(true)
        {
            _ObjectDel __delBase = null;
            try
            {
                __delBase = __getDelegate(false);
                _FeedAssistantDel __del = (_FeedAssistantDel)__delBase;
                __del.DirectedSend(source, stype, actor, targets, __ctx);
                return;
            }
            catch(LocalExceptionWrapper __ex)
            {
                __handleExceptionWrapper(__delBase, __ex, null);
            }
            catch(Ice.LocalException __ex)
            {
                __cnt = __handleException(__delBase, __ex, null, __cnt);
            }
        }
    }

    /**
     * Argument order is uid, fid, then the triple, then mark, which differs from the other
     * triple-keyed operations.
     */
    @Override
    public void
    MarkFeed(int uid, long fid, long source, int stype, int actor, boolean mark)
    {
        MarkFeed(uid, fid, source, stype, actor, mark, null, false);
    }

    @Override
    public void
    MarkFeed(int uid, long fid, long source, int stype, int actor, boolean mark, java.util.Map<String, String> __ctx)
    {
        MarkFeed(uid, fid, source, stype, actor, mark, __ctx, true);
    }

    /**
     * All six values and the context go to the delegate in the order declared here.
     */
    private void
    MarkFeed(int uid, long fid, long source, int stype, int actor, boolean mark, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        int __cnt = 0;
        while(true)
        {
            _ObjectDel __delBase = null;
            try
            {
                __delBase = __getDelegate(false);
                _FeedAssistantDel __del = (_FeedAssistantDel)__delBase;
                __del.MarkFeed(uid, fid, source, stype, actor, mark, __ctx);
                return;
            }
            catch(LocalExceptionWrapper __ex)
            {
                __handleExceptionWrapper(__delBase, __ex, null);
            }
            catch(Ice.LocalException __ex)
            {
                __cnt = __handleException(__delBase, __ex, null, __cnt);
            }
        }
    }

    /**
     * Returns null for a null proxy or when the remote object denies the type. A proxy that
     * already is a FeedAssistantPrx is returned as is, with no remote call. Otherwise ice_isA asks
     * the object about the type id, and on yes a new helper takes over the proxy via __copyFrom.
     */
    public static FeedAssistantPrx
    checkedCast(Ice.ObjectPrx __obj)
    {
        FeedAssistantPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (FeedAssistantPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                if(__obj.ice_isA("::xce::feed::FeedAssistant"))
                {
                    FeedAssistantPrxHelper __h = new FeedAssistantPrxHelper();
                    __h.__copyFrom(__obj);
                    __d = __h;
                }
            }
        }
        return __d;
    }

    /**
     * Same as the form above, but the ice_isA request carries __ctx; the context goes unused when
     * the plain cast succeeds.
     */
    public static FeedAssistantPrx
    checkedCast(Ice.ObjectPrx __obj, java.util.Map<String, String> __ctx)
    {
        FeedAssistantPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (FeedAssistantPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                if(__obj.ice_isA("::xce::feed::FeedAssistant", __ctx))
                {
                    FeedAssistantPrxHelper __h = new FeedAssistantPrxHelper();
                    __h.__copyFrom(__obj);
                    __d = __h;
                }
            }
        }
        return __d;
    }

    /**
     * There is no local-cast shortcut: the proxy is first retargeted with ice_facet, so ice_isA is
     * always sent. A missing facet yields null through the empty FacetNotExistException catch,
     * while other exceptions propagate.
     */
    public static FeedAssistantPrx
    checkedCast(Ice.ObjectPrx __obj, String __facet)
    {
        FeedAssistantPrx __d = null;
        if(__obj != null)
        {
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            try
            {
                if(__bb.ice_isA("::xce::feed::FeedAssistant"))
                {
                    FeedAssistantPrxHelper __h = new FeedAssistantPrxHelper();
                    __h.__copyFrom(__bb);
                    __d = __h;
                }
            }
            catch(Ice.FacetNotExistException ex)
            {
            }
        }
        return __d;
    }

    /**
     * Facet form with a context for the ice_isA request; the null-on-missing-facet rule is the
     * same.
     */
    public static FeedAssistantPrx
    checkedCast(Ice.ObjectPrx __obj, String __facet, java.util.Map<String, String> __ctx)
    {
        FeedAssistantPrx __d = null;
        if(__obj != null)
        {
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            try
            {
                if(__bb.ice_isA("::xce::feed::FeedAssistant", __ctx))
                {
                    FeedAssistantPrxHelper __h = new FeedAssistantPrxHelper();
                    __h.__copyFrom(__bb);
                    __d = __h;
                }
            }
            catch(Ice.FacetNotExistException ex)
            {
            }
        }
        return __d;
    }

    /**
     * Never contacts the object. An existing FeedAssistantPrx is returned as is, and any other
     * proxy is wrapped without a type check, so a mismatch is not detected here.
     */
    public static FeedAssistantPrx
    uncheckedCast(Ice.ObjectPrx __obj)
    {
        FeedAssistantPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (FeedAssistantPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                FeedAssistantPrxHelper __h = new FeedAssistantPrxHelper();
                __h.__copyFrom(__obj);
                __d = __h;
            }
        }
        return __d;
    }

    /**
     * Always builds a new helper on the facet proxy, even when __obj is already typed; a null
     * input gives null.
     */
    public static FeedAssistantPrx
    uncheckedCast(Ice.ObjectPrx __obj, String __facet)
    {
        FeedAssistantPrx __d = null;
        if(__obj != null)
        {
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            FeedAssistantPrxHelper __h = new FeedAssistantPrxHelper();
            __h.__copyFrom(__bb);
            __d = __h;
        }
        return __d;
    }

    /**
     * Supplies the marshalling delegate that the retry loops cast to _FeedAssistantDel.
     */
    @Override
    protected Ice._ObjectDelM
    __createDelegateM()
    {
        return new _FeedAssistantDelM();
    }

    /**
     * Supplies the collocated delegate, which must also satisfy that cast.
     */
    @Override
    protected Ice._ObjectDelD
    __createDelegateD()
    {
        return new _FeedAssistantDelD();
    }

    /**
     * Writes the proxy through the stream; __read below is its counterpart.
     */
    public static void
    __write(IceInternal.BasicStream __os, FeedAssistantPrx v)
    {
        __os.writeProxy(v);
    }

    /**
     * A null proxy from the stream yields null. Otherwise a new helper takes over the proxy with
     * no ice_isA check, as in uncheckedCast.
     */
    public static FeedAssistantPrx
    __read(IceInternal.BasicStream __is)
    {
        Ice.ObjectPrx proxy = __is.readProxy();
        if(proxy != null)
        {
            FeedAssistantPrxHelper result = new FeedAssistantPrxHelper();
            result.__copyFrom(proxy);
            return result;
        }
        return null;
    }
}
