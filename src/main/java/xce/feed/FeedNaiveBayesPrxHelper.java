/*
 * Typed Ice proxy for FeedNaiveBayes, built on the same pattern for every operation: resolve the
 * context, get a delegate, invoke, and hand local failures to the base class, which retries or
 * rethrows. The three operations that return a map or an int require a two-way proxy. MergeNew and
 * ReloadWhitelist return nothing and skip that check. Static casts build typed proxies with or
 * without an ice_isA round trip, and __read and __write carry the proxy in an Ice stream.
 */
package xce.feed;

import Ice.ObjectPrxHelperBase;
import Ice._ObjectDel;

import IceInternal.LocalExceptionWrapper;

/**
 * The class declares no fields, so every helper is fully defined by the proxy state it inherits
 * and copies.
 */
public final class FeedNaiveBayesPrxHelper extends ObjectPrxHelperBase implements FeedNaiveBayesPrx
{
    @Override
    public java.util.Map<Integer, Integer>
    GetScoreDict(int fromid, int[] toids, int stype)
    {
        // A null context with explicitCtx false means the Ice runtime applies the proxy's default
        // context.
        return GetScoreDict(fromid, toids, stype, null, false);
    }

    @Override
    public java.util.Map<Integer, Integer>
    GetScoreDict(int fromid, int[] toids, int stype, java.util.Map<String, String> __ctx)
    {
        return GetScoreDict(fromid, toids, stype, __ctx, true);
    }

    private java.util.Map<Integer, Integer>
    GetScoreDict(int fromid, int[] toids, int stype, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        // Only a context that was passed explicitly as null becomes _emptyContext. The no-context
        // overloads keep null so the proxy default is used.
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        // __cnt is local to each call and is only changed by __handleException, which rethrows
        // when no further retry is allowed.
        int __cnt = 0;
        while(true)
        {
            _ObjectDel __delBase = null;
            try
            {
                // The reply carries a map, so a oneway or datagram proxy is refused before
                // sending.
                __checkTwowayOnly("GetScoreDict");
                __delBase = __getDelegate(false);
                _FeedNaiveBayesDel __del = (_FeedNaiveBayesDel)__delBase;
                // toids is passed to the delegate unchanged, and null or empty arrays are not
                // checked here.
                return __del.GetScoreDict(fromid, toids, stype, __ctx);
            }
            catch(LocalExceptionWrapper __ex)
            {
                // The wrapper handler rethrows when the failed request must not be resent. It does
                // not touch __cnt.
                __handleExceptionWrapper(__delBase, __ex, null);
            }
            catch(Ice.LocalException __ex)
            {
                // The returned count is fed into the next failure, which bounds how many times the
                // loop resends.
                __cnt = __handleException(__delBase, __ex, null, __cnt);
            }
        }
    }

    @Override
    public java.util.Map<Integer, Integer>
    GetScoreDictReverse(int to, int[] fromids, int stype)
    {
        return GetScoreDictReverse(to, fromids, stype, null, false);
    }

    @Override
    public java.util.Map<Integer, Integer>
    GetScoreDictReverse(int to, int[] fromids, int stype, java.util.Map<String, String> __ctx)
    {
        return GetScoreDictReverse(to, fromids, stype, __ctx, true);
    }

    private java.util.Map<Integer, Integer>
    GetScoreDictReverse(int to, int[] fromids, int stype, java.util.Map<String, String> __ctx, boolean __explicitCtx)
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
                __checkTwowayOnly("GetScoreDictReverse");
                __delBase = __getDelegate(false);
                _FeedNaiveBayesDel __del = (_FeedNaiveBayesDel)__delBase;
                // This operation mirrors GetScoreDict with the roles of the single id and the id
                // array swapped.
                return __del.GetScoreDictReverse(to, fromids, stype, __ctx);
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
    public int
    GetSendFrequency(int fromid)
    {
        return GetSendFrequency(fromid, null, false);
    }

    @Override
    public int
    GetSendFrequency(int fromid, java.util.Map<String, String> __ctx)
    {
        return GetSendFrequency(fromid, __ctx, true);
    }

    private int
    GetSendFrequency(int fromid, java.util.Map<String, String> __ctx, boolean __explicitCtx)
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
                // An int result needs a reply, so this operation is also two-way only.
                __checkTwowayOnly("GetSendFrequency");
                __delBase = __getDelegate(false);
                _FeedNaiveBayesDel __del = (_FeedNaiveBayesDel)__delBase;
                return __del.GetSendFrequency(fromid, __ctx);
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
    public void
    MergeNew(String score, String dump)
    {
        MergeNew(score, dump, null, false);
    }

    @Override
    public void
    MergeNew(String score, String dump, java.util.Map<String, String> __ctx)
    {
        MergeNew(score, dump, __ctx, true);
    }

    private void
    MergeNew(String score, String dump, java.util.Map<String, String> __ctx, boolean __explicitCtx)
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
                // There is no __checkTwowayOnly here: MergeNew returns nothing, so it may also be
                // sent through a oneway proxy.
                __delBase = __getDelegate(false);
                _FeedNaiveBayesDel __del = (_FeedNaiveBayesDel)__delBase;
                __del.MergeNew(score, dump, __ctx);
                // An explicit return is needed to leave the retry loop after success, because
                // there is no value to return.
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

    @Override
    public void
    ReloadWhitelist()
    {
        ReloadWhitelist(null, false);
    }

    @Override
    public void
    ReloadWhitelist(java.util.Map<String, String> __ctx)
    {
        ReloadWhitelist(__ctx, true);
    }

    private void
    ReloadWhitelist(java.util.Map<String, String> __ctx, boolean __explicitCtx)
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
                // Like MergeNew, this void operation skips the two-way check and may be sent
                // oneway.
                __delBase = __getDelegate(false);
                _FeedNaiveBayesDel __del = (_FeedNaiveBayesDel)__delBase;
                __del.ReloadWhitelist(__ctx);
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
     * An already typed proxy is returned without contacting the server. Other proxies are checked
     * remotely with ice_isA against the FeedNaiveBayes type id, and the result is null if that
     * check fails.
     */
    public static FeedNaiveBayesPrx
    checkedCast(Ice.ObjectPrx __obj)
    {
        FeedNaiveBayesPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (FeedNaiveBayesPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                if(__obj.ice_isA("::xce::feed::FeedNaiveBayes"))
                {
                    FeedNaiveBayesPrxHelper __h = new FeedNaiveBayesPrxHelper();
                    __h.__copyFrom(__obj);
                    __d = __h;
                }
            }
        }
        return __d;
    }

    public static FeedNaiveBayesPrx
    checkedCast(Ice.ObjectPrx __obj, java.util.Map<String, String> __ctx)
    {
        FeedNaiveBayesPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (FeedNaiveBayesPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                // The context goes only to the ice_isA check and is not attached to the returned
                // proxy.
                if(__obj.ice_isA("::xce::feed::FeedNaiveBayes", __ctx))
                {
                    FeedNaiveBayesPrxHelper __h = new FeedNaiveBayesPrxHelper();
                    __h.__copyFrom(__obj);
                    __d = __h;
                }
            }
        }
        return __d;
    }

    public static FeedNaiveBayesPrx
    checkedCast(Ice.ObjectPrx __obj, String __facet)
    {
        FeedNaiveBayesPrx __d = null;
        if(__obj != null)
        {
            // Facet casts always ask the facet's target through ice_isA instead of trying the Java
            // cast first.
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            try
            {
                if(__bb.ice_isA("::xce::feed::FeedNaiveBayes"))
                {
                    FeedNaiveBayesPrxHelper __h = new FeedNaiveBayesPrxHelper();
                    __h.__copyFrom(__bb);
                    __d = __h;
                }
            }
            catch(Ice.FacetNotExistException ex)
            {
            }
        }
        // The result is null when __obj is null, the facet is missing, or the facet's object has
        // another type.
        return __d;
    }

    public static FeedNaiveBayesPrx
    checkedCast(Ice.ObjectPrx __obj, String __facet, java.util.Map<String, String> __ctx)
    {
        FeedNaiveBayesPrx __d = null;
        if(__obj != null)
        {
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            try
            {
                if(__bb.ice_isA("::xce::feed::FeedNaiveBayes", __ctx))
                {
                    FeedNaiveBayesPrxHelper __h = new FeedNaiveBayesPrxHelper();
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
     * No remote check is made, so a wrong target type only fails when an operation is later
     * invoked.
     */
    public static FeedNaiveBayesPrx
    uncheckedCast(Ice.ObjectPrx __obj)
    {
        FeedNaiveBayesPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (FeedNaiveBayesPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                FeedNaiveBayesPrxHelper __h = new FeedNaiveBayesPrxHelper();
                __h.__copyFrom(__obj);
                __d = __h;
            }
        }
        return __d;
    }

    public static FeedNaiveBayesPrx
    uncheckedCast(Ice.ObjectPrx __obj, String __facet)
    {
        FeedNaiveBayesPrx __d = null;
        if(__obj != null)
        {
            // The facet proxy is always wrapped in a new helper, without asking the server whether
            // the facet exists.
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            FeedNaiveBayesPrxHelper __h = new FeedNaiveBayesPrxHelper();
            __h.__copyFrom(__bb);
            __d = __h;
        }
        return __d;
    }

    @Override
    protected Ice._ObjectDelM
    __createDelegateM()
    {
        // This marshaling delegate serves targets that are reached over the network.
        return new _FeedNaiveBayesDelM();
    }

    @Override
    protected Ice._ObjectDelD
    __createDelegateD()
    {
        // This direct delegate serves servants collocated in the same communicator.
        return new _FeedNaiveBayesDelD();
    }

    public static void
    __write(IceInternal.BasicStream __os, FeedNaiveBayesPrx v)
    {
        // This is the counterpart of __read below.
        __os.writeProxy(v);
    }

    public static FeedNaiveBayesPrx
    __read(IceInternal.BasicStream __is)
    {
        Ice.ObjectPrx proxy = __is.readProxy();
        // A null proxy read from the stream stays null instead of being wrapped.
        if(proxy != null)
        {
            FeedNaiveBayesPrxHelper result = new FeedNaiveBayesPrxHelper();
            result.__copyFrom(proxy);
            return result;
        }
        return null;
    }
}
