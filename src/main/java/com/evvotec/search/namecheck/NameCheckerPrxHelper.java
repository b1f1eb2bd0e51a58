/*
 * Implements the client proxy for Check and CheckBatch and converts plain proxies into this type.
 * Each public call goes to a private overload that settles the context and then loops. The loop
 * gets a delegate from the base class, casts it to the operation interface and returns its answer,
 * while local failures go to base-class handlers that either let the loop run again or throw. The
 * cast methods and __read wrap an existing proxy by copying it into a new helper. Checked casts
 * first ask the remote object whether it supports the type.
 */
package com.evvotec.search.namecheck;

public final class NameCheckerPrxHelper extends Ice.ObjectPrxHelperBase implements NameCheckerPrx
{
    public boolean
    Check(String key)
    {
        return Check(key, null, false);
    }

    public boolean
    Check(String key, java.util.Map<String, String> __ctx)
    {
        return Check(key, __ctx, true);
    }

    private boolean
    Check(String key, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        // Only a context the caller passed explicitly, even as null, is replaced by the empty map.
        // The overloads without a context pass null through unchanged, so the two cases stay
        // distinguishable further down.
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        // Retry count threaded through __handleException, which returns the updated value; it
        // starts at zero for each call.
        int __cnt = 0;
        // The loop ends only by returning the delegate's result or by an exception escaping the
        // body or one of the handlers.
        while(true)
        {
            Ice._ObjectDel __delBase = null;
            try
            {
                // Check returns a value, so a proxy that is not two-way is rejected here before
                // any delegate is fetched.
                __checkTwowayOnly("Check");
                // Fetched again on every pass, so a repeated attempt uses whatever delegate the
                // base class holds after handling the failure.
                __delBase = __getDelegate(false);
                final _NameCheckerDel __del = (_NameCheckerDel)__delBase;
                return __del.Check(key, __ctx);
            }
            catch(IceInternal.LocalExceptionWrapper __ex)
            {
                // Unlike the handler below, this one neither takes nor updates the retry count.
                __handleExceptionWrapper(__delBase, __ex, null);
            }
            catch(Ice.LocalException __ex)
            {
                // If __getDelegate itself threw, __delBase is still null when it is passed here.
                __cnt = __handleException(__delBase, __ex, null, __cnt);
            }
        }
    }

    public boolean[]
    CheckBatch(String[] key)
    {
        return CheckBatch(key, null, false);
    }

    public boolean[]
    CheckBatch(String[] key, java.util.Map<String, String> __ctx)
    {
        return CheckBatch(key, __ctx, true);
    }

    private boolean[]
    CheckBatch(String[] key, java.util.Map<String, String> __ctx, boolean __explicitCtx)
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
                __checkTwowayOnly("CheckBatch");
                __delBase = __getDelegate(false);
                final _NameCheckerDel __del = (_NameCheckerDel)__delBase;
                // The delegate's array is returned as is; nothing here checks its length or order
                // against key.
                return __del.CheckBatch(key, __ctx);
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
     * A proxy that already is a NameCheckerPrx is returned without contacting the server, while
     * any other proxy costs a remote ice_isA call. Null comes back both for a null argument and
     * when the object denies the type.
     */
    public static NameCheckerPrx
    checkedCast(Ice.ObjectPrx __obj)
    {
        NameCheckerPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (NameCheckerPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                if(__obj.ice_isA("::com::evvotec::search::namecheck::NameChecker"))
                {
                    NameCheckerPrxHelper __h = new NameCheckerPrxHelper();
                    __h.__copyFrom(__obj);
                    __d = __h;
                }
            }
        }
        return __d;
    }

    /**
     * Same as the one-argument form, with __ctx sent on the ice_isA request.
     */
    public static NameCheckerPrx
    checkedCast(Ice.ObjectPrx __obj, java.util.Map<String, String> __ctx)
    {
        NameCheckerPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (NameCheckerPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                if(__obj.ice_isA("::com::evvotec::search::namecheck::NameChecker", __ctx))
                {
                    NameCheckerPrxHelper __h = new NameCheckerPrxHelper();
                    __h.__copyFrom(__obj);
                    __d = __h;
                }
            }
        }
        return __d;
    }

    /**
     * Always switches to the named facet and asks remotely, even if __obj already has this type. A
     * missing facet yields null instead of an exception, while other failures propagate.
     */
    public static NameCheckerPrx
    checkedCast(Ice.ObjectPrx __obj, String __facet)
    {
        NameCheckerPrx __d = null;
        if(__obj != null)
        {
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            try
            {
                if(__bb.ice_isA("::com::evvotec::search::namecheck::NameChecker"))
                {
                    NameCheckerPrxHelper __h = new NameCheckerPrxHelper();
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
     * Facet check as above, with __ctx sent on the ice_isA request.
     */
    public static NameCheckerPrx
    checkedCast(Ice.ObjectPrx __obj, String __facet, java.util.Map<String, String> __ctx)
    {
        NameCheckerPrx __d = null;
        if(__obj != null)
        {
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            try
            {
                if(__bb.ice_isA("::com::evvotec::search::namecheck::NameChecker", __ctx))
                {
                    NameCheckerPrxHelper __h = new NameCheckerPrxHelper();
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
     * No remote call confirms the type; the result is either the Java cast or a copy of the proxy.
     */
    public static NameCheckerPrx
    uncheckedCast(Ice.ObjectPrx __obj)
    {
        NameCheckerPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (NameCheckerPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                NameCheckerPrxHelper __h = new NameCheckerPrxHelper();
                __h.__copyFrom(__obj);
                __d = __h;
            }
        }
        return __d;
    }

    /**
     * Unlike the one-argument form, this always builds a new helper, even when __obj already has
     * this type.
     */
    public static NameCheckerPrx
    uncheckedCast(Ice.ObjectPrx __obj, String __facet)
    {
        NameCheckerPrx __d = null;
        if(__obj != null)
        {
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            NameCheckerPrxHelper __h = new NameCheckerPrxHelper();
            __h.__copyFrom(__bb);
            __d = __h;
        }
        return __d;
    }

    /**
     * Factory the base class calls when __getDelegate needs a delegate that marshals calls over
     * the network.
     */
    protected Ice._ObjectDelM
    __createDelegateM()
    {
        return new _NameCheckerDelM();
    }

    /**
     * Factory for the delegate used when the servant is dispatched in the same process.
     */
    protected Ice._ObjectDelD
    __createDelegateD()
    {
        return new _NameCheckerDelD();
    }

    public static void
    __write(IceInternal.BasicStream __os, NameCheckerPrx v)
    {
        __os.writeProxy(v);
    }

    /**
     * Like uncheckedCast, this makes no remote type check. A non-null proxy is copied into a new
     * helper, and a null one read from the stream is returned as null.
     */
    public static NameCheckerPrx
    __read(IceInternal.BasicStream __is)
    {
        Ice.ObjectPrx proxy = __is.readProxy();
        if(proxy != null)
        {
            NameCheckerPrxHelper result = new NameCheckerPrxHelper();
            result.__copyFrom(proxy);
            return result;
        }
        return null;
    }
}
