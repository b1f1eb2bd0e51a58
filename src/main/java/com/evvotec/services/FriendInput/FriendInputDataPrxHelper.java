/*
 * Converts plain proxies into FriendInputDataPrx and writes and reads such proxies on a stream; it
 * declares no remote operations of its own. Checked casts confirm the type with a remote ice_isA
 * call unless the proxy already has the Java type. Unchecked casts and __read wrap the proxy by
 * copying it into a new helper. The two delegate factories give the base class the empty delegate
 * classes.
 */
package com.evvotec.services.FriendInput;

public final class FriendInputDataPrxHelper extends Ice.ObjectPrxHelperBase implements FriendInputDataPrx
{
    /**
     * Returns the argument itself when it already implements FriendInputDataPrx; otherwise it asks
     * the server. Null comes back if the server denies the type or if __obj is null.
     */
    public static FriendInputDataPrx
    checkedCast(Ice.ObjectPrx __obj)
    {
        FriendInputDataPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (FriendInputDataPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                if(__obj.ice_isA("::com::evvotec::services::FriendInput::FriendInputData"))
                {
                    FriendInputDataPrxHelper __h = new FriendInputDataPrxHelper();
                    __h.__copyFrom(__obj);
                    __d = __h;
                }
            }
        }
        return __d;
    }

    /**
     * Same as above, passing __ctx with the ice_isA request.
     */
    public static FriendInputDataPrx
    checkedCast(Ice.ObjectPrx __obj, java.util.Map<String, String> __ctx)
    {
        FriendInputDataPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (FriendInputDataPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                if(__obj.ice_isA("::com::evvotec::services::FriendInput::FriendInputData", __ctx))
                {
                    FriendInputDataPrxHelper __h = new FriendInputDataPrxHelper();
                    __h.__copyFrom(__obj);
                    __d = __h;
                }
            }
        }
        return __d;
    }

    /**
     * Always moves to the facet and checks remotely. FacetNotExistException means null, while
     * other exceptions propagate.
     */
    public static FriendInputDataPrx
    checkedCast(Ice.ObjectPrx __obj, String __facet)
    {
        FriendInputDataPrx __d = null;
        if(__obj != null)
        {
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            try
            {
                if(__bb.ice_isA("::com::evvotec::services::FriendInput::FriendInputData"))
                {
                    FriendInputDataPrxHelper __h = new FriendInputDataPrxHelper();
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
     * Facet check as above, with __ctx sent on the request.
     */
    public static FriendInputDataPrx
    checkedCast(Ice.ObjectPrx __obj, String __facet, java.util.Map<String, String> __ctx)
    {
        FriendInputDataPrx __d = null;
        if(__obj != null)
        {
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            try
            {
                if(__bb.ice_isA("::com::evvotec::services::FriendInput::FriendInputData", __ctx))
                {
                    FriendInputDataPrxHelper __h = new FriendInputDataPrxHelper();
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
    public static FriendInputDataPrx
    uncheckedCast(Ice.ObjectPrx __obj)
    {
        FriendInputDataPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (FriendInputDataPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                FriendInputDataPrxHelper __h = new FriendInputDataPrxHelper();
                __h.__copyFrom(__obj);
                __d = __h;
            }
        }
        return __d;
    }

    /**
     * Always creates a new helper for the facet proxy and never returns __obj itself.
     */
    public static FriendInputDataPrx
    uncheckedCast(Ice.ObjectPrx __obj, String __facet)
    {
        FriendInputDataPrx __d = null;
        if(__obj != null)
        {
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            FriendInputDataPrxHelper __h = new FriendInputDataPrxHelper();
            __h.__copyFrom(__bb);
            __d = __h;
        }
        return __d;
    }

    /**
     * Delegate factories for the two empty delegate classes, since there are no operations to
     * forward.
     */
    protected Ice._ObjectDelM
    __createDelegateM()
    {
        return new _FriendInputDataDelM();
    }

    protected Ice._ObjectDelD
    __createDelegateD()
    {
        return new _FriendInputDataDelD();
    }

    public static void
    __write(IceInternal.BasicStream __os, FriendInputDataPrx v)
    {
        __os.writeProxy(v);
    }

    /**
     * A null proxy from the stream stays null; otherwise the proxy is copied into a new helper
     * without a type check.
     */
    public static FriendInputDataPrx
    __read(IceInternal.BasicStream __is)
    {
        Ice.ObjectPrx proxy = __is.readProxy();
        if(proxy != null)
        {
            FriendInputDataPrxHelper result = new FriendInputDataPrxHelper();
            result.__copyFrom(proxy);
            return result;
        }
        return null;
    }
}
