/*
 * Client proxy for the feed service. Each public operation forwards to a private overload with an
 * explicit-context flag. That overload loops: it fetches a delegate from the base class, invokes
 * the operation on it, and returns on success. Local failures go to the base class's handlers,
 * which either throw to end the loop or return so the call is tried again. A retry counter is
 * carried through __handleException between attempts. The cast and stream helpers behave like
 * those for Node proxies.
 */
package xce.TimeLine;

public final class TimeLineFeedPrxHelper extends Ice.ObjectPrxHelperBase implements TimeLineFeedPrx
{
    /**
     * Passes null with the explicit flag false, so the null is forwarded to the delegate
     * unchanged.
     */
    public void Count(int uid)
    {
        Count(uid, null, false);
    }

    /**
     * Marks the context as explicit, so that a null map is replaced by _emptyContext before the
     * call.
     */
    public void Count(int uid, java.util.Map<String, String> __ctx)
    {
        Count(uid, __ctx, true);
    }

    private void Count(int uid, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        // Only an explicitly supplied null becomes _emptyContext, while an implicit null reaches
        // the delegate as null.
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        
        // Counts retries: __handleException takes the current count and returns the updated one,
        // so the value carries across loop passes.
        int __cnt = 0;
        // The loop ends only by returning after a successful call or by an exception propagating
        // out.
        while(true)
        {
            // Reset to null on each pass, so a failure inside __getDelegate hands null to the
            // handlers rather than the previous attempt's delegate.
            Ice._ObjectDel __delBase = null;
            try
            {
                __delBase = __getDelegate(false);
                _TimeLineFeedDel __del = (_TimeLineFeedDel)__delBase;
                __del.Count(uid, __ctx);
                return;
            }
            catch(IceInternal.LocalExceptionWrapper __ex)
            {
                // A wrapped local exception goes to its own handler, which neither reads nor
                // changes the retry count.
                __handleExceptionWrapper(__delBase, __ex, null);
            }
            catch(Ice.LocalException __ex)
            {
                // Any other local exception uses up a retry: the handler gets the count, and its
                // return value replaces it before the next pass.
                __cnt = __handleException(__delBase, __ex, null, __cnt);
            }
        }
    }

    public long[] QueryFeedId(int uid, int year, int month, int bg, int limit)
    {
        return QueryFeedId(uid, year, month, bg, limit, null, false);
    }

    public long[] QueryFeedId(int uid, int year, int month, int bg, int limit, java.util.Map<String, String> __ctx)
    {
        return QueryFeedId(uid, year, month, bg, limit, __ctx, true);
    }

    private long[] QueryFeedId(int uid, int year, int month, int bg, int limit, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        
        int __cnt = 0;
        while(true)
        {
            Ice._ObjectDel __delBase = null;
            try
            {
                // Checked before the delegate is fetched, because only a twoway call can carry a
                // result back; Count and insert return nothing and skip this check.
                __checkTwowayOnly("QueryFeedId");
                __delBase = __getDelegate(false);
                _TimeLineFeedDel __del = (_TimeLineFeedDel)__delBase;
                // The delegate's long array is returned directly, and bg and limit pass through
                // unchanged with no range checks here.
                return __del.QueryFeedId(uid, year, month, bg, limit, __ctx);
            }
            catch(IceInternal.LocalExceptionWrapper __ex)
            {
                __handleExceptionWrapper(__delBase, __ex, null);
            }
            catch(Ice.LocalException __ex)
            {
                __cnt = __handleException(__delBase, __ex, null, __cnt);
            }
        }
    }

    public int QueryFeedSize(int uid, int year, int month)
    {
        return QueryFeedSize(uid, year, month, null, false);
    }

    public int QueryFeedSize(int uid, int year, int month, java.util.Map<String, String> __ctx)
    {
        return QueryFeedSize(uid, year, month, __ctx, true);
    }

    private int QueryFeedSize(int uid, int year, int month, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        
        int __cnt = 0;
        while(true)
        {
            Ice._ObjectDel __delBase = null;
            try
            {
                __checkTwowayOnly("QueryFeedSize");
                __delBase = __getDelegate(false);
                _TimeLineFeedDel __del = (_TimeLineFeedDel)__delBase;
                // The remote count is returned as is, and year and month are forwarded without
                // validation.
                return __del.QueryFeedSize(uid, year, month, __ctx);
            }
            catch(IceInternal.LocalExceptionWrapper __ex)
            {
                __handleExceptionWrapper(__delBase, __ex, null);
            }
            catch(Ice.LocalException __ex)
            {
                __cnt = __handleException(__delBase, __ex, null, __cnt);
            }
        }
    }

    public void insert(int uid, String str)
    {
        insert(uid, str, null, false);
    }

    public void insert(int uid, String str, java.util.Map<String, String> __ctx)
    {
        insert(uid, str, __ctx, true);
    }

    private void insert(int uid, String str, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        
        int __cnt = 0;
        while(true)
        {
            Ice._ObjectDel __delBase = null;
            try
            {
                __delBase = __getDelegate(false);
                _TimeLineFeedDel __del = (_TimeLineFeedDel)__delBase;
                // str is forwarded exactly as given, null included, with no check in this method.
                __del.insert(uid, str, __ctx);
                return;
            }
            catch(IceInternal.LocalExceptionWrapper __ex)
            {
                __handleExceptionWrapper(__delBase, __ex, null);
            }
            catch(Ice.LocalException __ex)
            {
                __cnt = __handleException(__delBase, __ex, null, __cnt);
            }
        }
    }

    public java.util.Map<Integer, int[]> query(int uid)
    {
        return query(uid, null, false);
    }

    public java.util.Map<Integer, int[]> query(int uid, java.util.Map<String, String> __ctx)
    {
        return query(uid, __ctx, true);
    }

    private java.util.Map<Integer, int[]> query(int uid, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        
        int __cnt = 0;
        while(true)
        {
            Ice._ObjectDel __delBase = null;
            try
            {
                __checkTwowayOnly("query");
                __delBase = __getDelegate(false);
                _TimeLineFeedDel __del = (_TimeLineFeedDel)__delBase;
                // The map from the delegate is returned as is, keyed by Integer with int array
                // values.
                return __del.query(uid, __ctx);
            }
            catch(IceInternal.LocalExceptionWrapper __ex)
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
     * Returns the same object when it is already a feed proxy. Otherwise it asks the server
     * through ice_isA and builds a new helper only on a true answer, so a wrong type yields null.
     */
    public static TimeLineFeedPrx
    checkedCast(Ice.ObjectPrx __obj)
    {
        TimeLineFeedPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (TimeLineFeedPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                if(__obj.ice_isA("::xce::TimeLine::TimeLineFeed"))
                {
                    TimeLineFeedPrxHelper __h = new TimeLineFeedPrxHelper();
                    __h.__copyFrom(__obj);
                    __d = __h;
                }
            }
        }
        return __d;
    }

    public static TimeLineFeedPrx
    checkedCast(Ice.ObjectPrx __obj, java.util.Map<String, String> __ctx)
    {
        TimeLineFeedPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (TimeLineFeedPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                // The context map is used only for the ice_isA request and is not copied into the
                // new proxy.
                if(__obj.ice_isA("::xce::TimeLine::TimeLineFeed", __ctx))
                {
                    TimeLineFeedPrxHelper __h = new TimeLineFeedPrxHelper();
                    __h.__copyFrom(__obj);
                    __d = __h;
                }
            }
        }
        return __d;
    }

    public static TimeLineFeedPrx
    checkedCast(Ice.ObjectPrx __obj, String __facet)
    {
        TimeLineFeedPrx __d = null;
        if(__obj != null)
        {
            // Facet variants skip the Java cast and always query the facet proxy, even when __obj
            // is already a feed proxy.
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            try
            {
                if(__bb.ice_isA("::xce::TimeLine::TimeLineFeed"))
                {
                    TimeLineFeedPrxHelper __h = new TimeLineFeedPrxHelper();
                    __h.__copyFrom(__bb);
                    __d = __h;
                }
            }
            catch(Ice.FacetNotExistException ex)
            {
            }
        }
        // A FacetNotExistException leaves __d null, so a missing facet reads the same as a wrong
        // type.
        return __d;
    }

    public static TimeLineFeedPrx
    checkedCast(Ice.ObjectPrx __obj, String __facet, java.util.Map<String, String> __ctx)
    {
        TimeLineFeedPrx __d = null;
        if(__obj != null)
        {
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            try
            {
                if(__bb.ice_isA("::xce::TimeLine::TimeLineFeed", __ctx))
                {
                    TimeLineFeedPrxHelper __h = new TimeLineFeedPrxHelper();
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
     * Never contacts the server, and never returns null for a non-null input.
     */
    public static TimeLineFeedPrx
    uncheckedCast(Ice.ObjectPrx __obj)
    {
        TimeLineFeedPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (TimeLineFeedPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                TimeLineFeedPrxHelper __h = new TimeLineFeedPrxHelper();
                __h.__copyFrom(__obj);
                __d = __h;
            }
        }
        return __d;
    }

    public static TimeLineFeedPrx
    uncheckedCast(Ice.ObjectPrx __obj, String __facet)
    {
        TimeLineFeedPrx __d = null;
        if(__obj != null)
        {
            // The facet form always wraps a new helper, even if __obj already implements
            // TimeLineFeedPrx.
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            TimeLineFeedPrxHelper __h = new TimeLineFeedPrxHelper();
            __h.__copyFrom(__bb);
            __d = __h;
        }
        return __d;
    }

    protected Ice._ObjectDelM
    __createDelegateM()
    {
        return new _TimeLineFeedDelM();
    }

    protected Ice._ObjectDelD
    __createDelegateD()
    {
        return new _TimeLineFeedDelD();
    }

    public static void
    __write(IceInternal.BasicStream __os, TimeLineFeedPrx v)
    {
        __os.writeProxy(v);
    }

    public static TimeLineFeedPrx
    __read(IceInternal.BasicStream __is)
    {
        // A null proxy on the stream is returned as null rather than wrapped.
        Ice.ObjectPrx proxy = __is.readProxy();
        if(proxy != null)
        {
            TimeLineFeedPrxHelper result = new TimeLineFeedPrxHelper();
            result.__copyFrom(proxy);
            return result;
        }
        return null;
    }
}
