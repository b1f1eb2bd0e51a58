/*
 * Client-side Ice proxy for the FeedItemWrapper interface. Each public query forwards to a private
 * overload, which resolves the request context, obtains a delegate, invokes the operation and
 * loops until it either returns or an exception escapes. The static cast helpers turn a generic
 * Ice.ObjectPrx into this typed proxy, either after a remote type check or without one. __read and
 * __write carry the proxy through an Ice stream. The two delegate factories decide whether calls
 * are marshaled to a remote server or dispatched directly to a collocated servant.
 */
package xce.feed;

import Ice.ObjectPrxHelperBase;
import Ice._ObjectDel;

import IceInternal.LocalExceptionWrapper;

/**
 * All proxy state comes from ObjectPrxHelperBase, and this class declares no fields of its own, so
 * every helper instance is fully defined by what __copyFrom copies into it.
 */
public final class FeedItemWrapperPrxHelper extends ObjectPrxHelperBase implements FeedItemWrapperPrx
{
    @Override
    public FeedMeta[]
    GetFeeds(int userid, int begin, int limit, int[] types, int[] ntypes)
    {
        // Passing null with explicitCtx false leaves the context null, so the Ice runtime uses the
        // proxy's own default context for this call.
        return GetFeeds(userid, begin, limit, types, ntypes, null, false);
    }

    @Override
    public FeedMeta[]
    GetFeeds(int userid, int begin, int limit, int[] types, int[] ntypes, java.util.Map<String, String> __ctx)
    {
        // explicitCtx true marks the map as supplied by the caller, so a null here is later
        // swapped for an empty map instead of falling back to the proxy default.
        return GetFeeds(userid, begin, limit, types, ntypes, __ctx, true);
    }

    private FeedMeta[]
    GetFeeds(int userid, int begin, int limit, int[] types, int[] ntypes, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        // Only an explicit null is replaced. For example, GetFeeds(u, 0, 10, t, n, null) sends an
        // empty context, while GetFeeds(u, 0, 10, t, n) sends the proxy default.
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        // __cnt starts at zero for every call and is threaded through __handleException, which
        // returns the updated count, or rethrows once the error is not retryable or the retries
        // are used up.
        int __cnt = 0;
        // The loop ends only by returning a result or by letting an exception escape from a
        // handler. Each catch either rethrows or falls through so the call is sent again with a
        // newly fetched delegate.
        while(true)
        {
            // The delegate starts as null so the handlers can still be called when __getDelegate
            // itself throws before any delegate exists.
            _ObjectDel __delBase = null;
            try
            {
                // GetFeeds returns data, so a oneway or datagram proxy, which can never receive a
                // reply, is rejected before anything is sent.
                __checkTwowayOnly("GetFeeds");
                // Which delegate comes back depends on whether the target is collocated: it is
                // made by __createDelegateM for a remote target or by __createDelegateD for a
                // collocated one.
                __delBase = __getDelegate(false);
                // The cast holds because both delegate factories in this class create
                // FeedItemWrapper delegates.
                _FeedItemWrapperDel __del = (_FeedItemWrapperDel)__delBase;
                return __del.GetFeeds(userid, begin, limit, types, ntypes, __ctx);
            }
            catch(LocalExceptionWrapper __ex)
            {
                // A LocalExceptionWrapper carries a failure that may or may not allow resending.
                // The handler rethrows when it must not retry, and because it returns nothing,
                // __cnt is not advanced on this path.
                __handleExceptionWrapper(__delBase, __ex, null);
            }
            catch(Ice.LocalException __ex)
            {
                // Other local errors, such as connection failures, go through __handleException.
                // The count it returns is what limits how many times this loop resends.
                __cnt = __handleException(__delBase, __ex, null, __cnt);
            }
        }
    }

    @Override
    public FeedMeta[]
    GetFeedsByFocus(int userid, int begin, int limit, int[] types, int[] ntypes)
    {
        return GetFeedsByFocus(userid, begin, limit, types, ntypes, null, false);
    }

    @Override
    public FeedMeta[]
    GetFeedsByFocus(int userid, int begin, int limit, int[] types, int[] ntypes, java.util.Map<String, String> __ctx)
    {
        return GetFeedsByFocus(userid, begin, limit, types, ntypes, __ctx, true);
    }

    private FeedMeta[]
    GetFeedsByFocus(int userid, int begin, int limit, int[] types, int[] ntypes, java.util.Map<String, String> __ctx, boolean __explicitCtx)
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
                // This query also returns a value, so it has the same two-way requirement as
                // GetFeeds.
                __checkTwowayOnly("GetFeedsByFocus");
                __delBase = __getDelegate(false);
                _FeedItemWrapperDel __del = (_FeedItemWrapperDel)__delBase;
                return __del.GetFeedsByFocus(userid, begin, limit, types, ntypes, __ctx);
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

    @Override
    public FeedMeta[]
    GetFeedsByGroupId(int userid, int group, int begin, int limit, int[] types, int[] ntypes)
    {
        return GetFeedsByGroupId(userid, group, begin, limit, types, ntypes, null, false);
    }

    @Override
    public FeedMeta[]
    GetFeedsByGroupId(int userid, int group, int begin, int limit, int[] types, int[] ntypes, java.util.Map<String, String> __ctx)
    {
        return GetFeedsByGroupId(userid, group, begin, limit, types, ntypes, __ctx, true);
    }

    private FeedMeta[]
    GetFeedsByGroupId(int userid, int group, int begin, int limit, int[] types, int[] ntypes, java.util.Map<String, String> __ctx, boolean __explicitCtx)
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
                __checkTwowayOnly("GetFeedsByGroupId");
                __delBase = __getDelegate(false);
                _FeedItemWrapperDel __del = (_FeedItemWrapperDel)__delBase;
                // group is passed as an int, alongside the same paging and type filter arguments
                // as GetFeeds.
                return __del.GetFeedsByGroupId(userid, group, begin, limit, types, ntypes, __ctx);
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

    @Override
    public FeedMeta[]
    GetFeedsByGroupName(int userid, String name, int begin, int limit, int[] types, int[] ntypes)
    {
        return GetFeedsByGroupName(userid, name, begin, limit, types, ntypes, null, false);
    }

    @Override
    public FeedMeta[]
    GetFeedsByGroupName(int userid, String name, int begin, int limit, int[] types, int[] ntypes, java.util.Map<String, String> __ctx)
    {
        return GetFeedsByGroupName(userid, name, begin, limit, types, ntypes, __ctx, true);
    }

    private FeedMeta[]
    GetFeedsByGroupName(int userid, String name, int begin, int limit, int[] types, int[] ntypes, java.util.Map<String, String> __ctx, boolean __explicitCtx)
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
                __checkTwowayOnly("GetFeedsByGroupName");
                __delBase = __getDelegate(false);
                _FeedItemWrapperDel __del = (_FeedItemWrapperDel)__delBase;
                // The group name string is passed to the delegate unchanged, and a null name is
                // not checked here.
                return __del.GetFeedsByGroupName(userid, name, begin, limit, types, ntypes, __ctx);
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

    @Override
    public FeedMeta[]
    get(int userid, int begin, int limit)
    {
        return get(userid, begin, limit, null, false);
    }

    @Override
    public FeedMeta[]
    get(int userid, int begin, int limit, java.util.Map<String, String> __ctx)
    {
        return get(userid, begin, limit, __ctx, true);
    }

    private FeedMeta[]
    get(int userid, int begin, int limit, java.util.Map<String, String> __ctx, boolean __explicitCtx)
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
                __checkTwowayOnly("get");
                __delBase = __getDelegate(false);
                _FeedItemWrapperDel __del = (_FeedItemWrapperDel)__delBase;
                // Unlike the GetFeeds family, this operation takes no type filter arrays, only the
                // user, an offset and a limit.
                return __del.get(userid, begin, limit, __ctx);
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

    @Override
    public FeedItem[]
    getItemSeq(int userid, int begin, int limit)
    {
        return getItemSeq(userid, begin, limit, null, false);
    }

    @Override
    public FeedItem[]
    getItemSeq(int userid, int begin, int limit, java.util.Map<String, String> __ctx)
    {
        return getItemSeq(userid, begin, limit, __ctx, true);
    }

    private FeedItem[]
    getItemSeq(int userid, int begin, int limit, java.util.Map<String, String> __ctx, boolean __explicitCtx)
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
                __checkTwowayOnly("getItemSeq");
                __delBase = __getDelegate(false);
                _FeedItemWrapperDel __del = (_FeedItemWrapperDel)__delBase;
                // This is the only operation here that returns FeedItem[] rather than FeedMeta[].
                // Its retry handling is the same.
                return __del.getItemSeq(userid, begin, limit, __ctx);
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

    @Override
    public FeedMeta[]
    getLessThanFeedid(int userid, long feedid, int limit)
    {
        return getLessThanFeedid(userid, feedid, limit, null, false);
    }

    @Override
    public FeedMeta[]
    getLessThanFeedid(int userid, long feedid, int limit, java.util.Map<String, String> __ctx)
    {
        return getLessThanFeedid(userid, feedid, limit, __ctx, true);
    }

    private FeedMeta[]
    getLessThanFeedid(int userid, long feedid, int limit, java.util.Map<String, String> __ctx, boolean __explicitCtx)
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
                __checkTwowayOnly("getLessThanFeedid");
                __delBase = __getDelegate(false);
                _FeedItemWrapperDel __del = (_FeedItemWrapperDel)__delBase;
                // This query pages by a long feedid bound plus a limit instead of a begin offset.
                return __del.getLessThanFeedid(userid, feedid, limit, __ctx);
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
     * If __obj already implements FeedItemWrapperPrx it is returned as is, with no remote call.
     * Otherwise ice_isA makes a network round trip that may throw. The result is null for null
     * input or when the target reports another type.
     */
    public static FeedItemWrapperPrx
    checkedCast(Ice.ObjectPrx __obj)
    {
        FeedItemWrapperPrx __d = null;
        if(__obj != null)
        {
            try
            {
                // This Java cast succeeds for any proxy that is already typed, which is what lets
                // that case skip the remote check.
                __d = (FeedItemWrapperPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                if(__obj.ice_isA("::xce::feed::FeedItemWrapper"))
                {
                    FeedItemWrapperPrxHelper __h = new FeedItemWrapperPrxHelper();
                    // The new helper copies the reference of __obj, so __obj itself is left as it
                    // was.
                    __h.__copyFrom(__obj);
                    __d = __h;
                }
            }
        }
        return __d;
    }

    public static FeedItemWrapperPrx
    checkedCast(Ice.ObjectPrx __obj, java.util.Map<String, String> __ctx)
    {
        FeedItemWrapperPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (FeedItemWrapperPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                // The caller's context is sent only with the ice_isA check, not stored on the
                // returned proxy.
                if(__obj.ice_isA("::xce::feed::FeedItemWrapper", __ctx))
                {
                    FeedItemWrapperPrxHelper __h = new FeedItemWrapperPrxHelper();
                    __h.__copyFrom(__obj);
                    __d = __h;
                }
            }
        }
        return __d;
    }

    public static FeedItemWrapperPrx
    checkedCast(Ice.ObjectPrx __obj, String __facet)
    {
        FeedItemWrapperPrx __d = null;
        if(__obj != null)
        {
            // The facet versions never try the plain Java cast. They always ask the facet's target
            // through ice_isA.
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            try
            {
                if(__bb.ice_isA("::xce::feed::FeedItemWrapper"))
                {
                    FeedItemWrapperPrxHelper __h = new FeedItemWrapperPrxHelper();
                    __h.__copyFrom(__bb);
                    __d = __h;
                }
            }
            catch(Ice.FacetNotExistException ex)
            {
            }
        }
        // The result is null when __obj is null, when the facet does not exist
        // (FacetNotExistException is caught above), or when the facet's object is not a
        // FeedItemWrapper.
        return __d;
    }

    public static FeedItemWrapperPrx
    checkedCast(Ice.ObjectPrx __obj, String __facet, java.util.Map<String, String> __ctx)
    {
        FeedItemWrapperPrx __d = null;
        if(__obj != null)
        {
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            try
            {
                if(__bb.ice_isA("::xce::feed::FeedItemWrapper", __ctx))
                {
                    FeedItemWrapperPrxHelper __h = new FeedItemWrapperPrxHelper();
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
     * No remote call is made, so any non-null proxy is wrapped. A wrong type only shows up when an
     * operation is invoked.
     */
    public static FeedItemWrapperPrx
    uncheckedCast(Ice.ObjectPrx __obj)
    {
        FeedItemWrapperPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (FeedItemWrapperPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                FeedItemWrapperPrxHelper __h = new FeedItemWrapperPrxHelper();
                __h.__copyFrom(__obj);
                __d = __h;
            }
        }
        return __d;
    }

    public static FeedItemWrapperPrx
    uncheckedCast(Ice.ObjectPrx __obj, String __facet)
    {
        FeedItemWrapperPrx __d = null;
        if(__obj != null)
        {
            // Even an already typed __obj gets a fresh helper here, because the facet proxy is
            // always copied.
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            FeedItemWrapperPrxHelper __h = new FeedItemWrapperPrxHelper();
            __h.__copyFrom(__bb);
            __d = __h;
        }
        return __d;
    }

    @Override
    protected Ice._ObjectDelM
    __createDelegateM()
    {
        // The marshaling delegate sends requests over the network to a remote server.
        return new _FeedItemWrapperDelM();
    }

    @Override
    protected Ice._ObjectDelD
    __createDelegateD()
    {
        // The direct delegate dispatches to a servant collocated in the same communicator.
        return new _FeedItemWrapperDelD();
    }

    public static void
    __write(IceInternal.BasicStream __os, FeedItemWrapperPrx v)
    {
        // This is the counterpart of __read, which turns what was written back into a typed proxy.
        __os.writeProxy(v);
    }

    public static FeedItemWrapperPrx
    __read(IceInternal.BasicStream __is)
    {
        Ice.ObjectPrx proxy = __is.readProxy();
        // A null proxy read from the stream is returned as null rather than wrapped in a helper.
        if(proxy != null)
        {
            FeedItemWrapperPrxHelper result = new FeedItemWrapperPrxHelper();
            result.__copyFrom(proxy);
            return result;
        }
        return null;
    }
}
