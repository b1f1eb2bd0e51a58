/*
 * Implements the producer manager proxy on Ice's proxy base class, in the same shape as the cache
 * manager helper. ping and produce each go through a private worker that turns an explicit null
 * context into the empty map. The worker then loops: it fetches a delegate, forwards the call, and
 * retries through the base-class handlers on Ice local exceptions. Static cast methods adapt a
 * generic proxy to this type, and __write/__read marshal it through an Ice stream.
 */
package xce.tripod;

import Ice.FacetNotExistException;
import Ice.LocalException;
import Ice.ObjectPrx;
import Ice.ObjectPrxHelperBase;
import Ice._ObjectDelD;
import Ice._ObjectDelM;

public final class ProducerManagerPrxHelper extends ObjectPrxHelperBase implements ProducerManagerPrx
{
    public String ping()
    {
        return ping(null, false);
    }

    public String ping(java.util.Map<String, String> __ctx)
    {
        return ping(__ctx, true);
    }

    /**
     * Worker for both ping overloads; it exits only by returning the delegate's result or by an
     * exception escaping the handlers.
     */
    private String ping(java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        // Counter threaded through __handleException, so retries are counted across the whole
        // loop, not per pass.
        int __cnt = 0;
        while(true)
        {
            Ice._ObjectDel __delBase = null;
            try
            {
                // ping returns a string, so it needs a reply, and a proxy not in two-way mode is
                // refused before any delegate is fetched.
                __checkTwowayOnly("ping");
                __delBase = __getDelegate(false);
                _ProducerManagerDel __del = (_ProducerManagerDel)__delBase;
                return __del.ping(__ctx);
            }
            catch(IceInternal.LocalExceptionWrapper __ex)
            {
                // The wrapper path leaves __cnt unchanged, so these retries do not advance the
                // counter.
                __handleExceptionWrapper(__delBase, __ex, null);
            }
            catch(LocalException __ex)
            {
                // The handler rethrows to end the call, or returns the new count and the loop
                // makes another attempt.
                __cnt = __handleException(__delBase, __ex, null, __cnt);
            }
        }
    }

    public String produce(String key, String account, String biz, boolean isMaster)
    {
        return produce(key, account, biz, isMaster, null, false);
    }

    public String produce(String key, String account, String biz, boolean isMaster, java.util.Map<String, String> __ctx)
    {
        return produce(key, account, biz, isMaster, __ctx, true);
    }

    /**
     * Same loop as ping; key, account, biz and isMaster go to the delegate unchanged.
     */
    private String produce(String key, String account, String biz, boolean isMaster, java.util.Map<String, String> __ctx, boolean __explicitCtx)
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
                __checkTwowayOnly("produce");
                __delBase = __getDelegate(false);
                _ProducerManagerDel __del = (_ProducerManagerDel)__delBase;
                // The context is the last argument, as declared in _ProducerManagerDel.
                return __del.produce(key, account, biz, isMaster, __ctx);
            }
            catch(IceInternal.LocalExceptionWrapper __ex)
            {
                __handleExceptionWrapper(__delBase, __ex, null);
            }
            catch(LocalException __ex)
            {
                __cnt = __handleException(__delBase, __ex, null, __cnt);
            }
        }
    }

    /**
     * Returns __obj itself if it already implements ProducerManagerPrx; otherwise it wraps it only
     * after ice_isA confirms the producer manager type id. Null input or a refused type gives
     * null.
     */
    public static ProducerManagerPrx checkedCast(ObjectPrx __obj)
    {
        ProducerManagerPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (ProducerManagerPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                // This call is made inside the catch block, so exceptions from the remote check
                // reach the caller.
                if(__obj.ice_isA("::xce::tripod::ProducerManager"))
                {
                    ProducerManagerPrxHelper __h = new ProducerManagerPrxHelper();
                    __h.__copyFrom(__obj);
                    __d = __h;
                }
            }
        }
        return __d;
    }

    public static ProducerManagerPrx checkedCast(ObjectPrx __obj, java.util.Map<String, String> __ctx)
    {
        ProducerManagerPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (ProducerManagerPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                if(__obj.ice_isA("::xce::tripod::ProducerManager", __ctx))
                {
                    ProducerManagerPrxHelper __h = new ProducerManagerPrxHelper();
                    __h.__copyFrom(__obj);
                    __d = __h;
                }
            }
        }
        return __d;
    }

    /**
     * Facet variant: it always checks a proxy for the named facet, and a missing facet is
     * swallowed, returning null.
     */
    public static ProducerManagerPrx checkedCast(ObjectPrx __obj, String __facet)
    {
        ProducerManagerPrx __d = null;
        if(__obj != null)
        {
            ObjectPrx __bb = __obj.ice_facet(__facet);
            try
            {
                if(__bb.ice_isA("::xce::tripod::ProducerManager"))
                {
                    ProducerManagerPrxHelper __h = new ProducerManagerPrxHelper();
                    __h.__copyFrom(__bb);
                    __d = __h;
                }
            }
            catch(FacetNotExistException ex)
            {
            }
        }
        return __d;
    }

    public static ProducerManagerPrx checkedCast(ObjectPrx __obj, String __facet, java.util.Map<String, String> __ctx)
    {
        ProducerManagerPrx __d = null;
        if(__obj != null)
        {
            ObjectPrx __bb = __obj.ice_facet(__facet);
            try
            {
                if(__bb.ice_isA("::xce::tripod::ProducerManager", __ctx))
                {
                    ProducerManagerPrxHelper __h = new ProducerManagerPrxHelper();
                    __h.__copyFrom(__bb);
                    __d = __h;
                }
            }
            catch(FacetNotExistException ex)
            {
            }
        }
        return __d;
    }

    /**
     * No remote call is made, so the type is not verified; only a null input returns null.
     */
    public static ProducerManagerPrx uncheckedCast(ObjectPrx __obj)
    {
        ProducerManagerPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (ProducerManagerPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                ProducerManagerPrxHelper __h = new ProducerManagerPrxHelper();
                __h.__copyFrom(__obj);
                __d = __h;
            }
        }
        return __d;
    }

    /**
     * Always builds a new helper for the facet, with no type check.
     */
    public static ProducerManagerPrx uncheckedCast(ObjectPrx __obj, String __facet)
    {
        ProducerManagerPrx __d = null;
        if(__obj != null)
        {
            ObjectPrx __bb = __obj.ice_facet(__facet);
            ProducerManagerPrxHelper __h = new ProducerManagerPrxHelper();
            __h.__copyFrom(__bb);
            __d = __h;
        }
        return __d;
    }

    /**
     * Factory for the marshaling delegate used on remote calls.
     */
    protected _ObjectDelM __createDelegateM()
    {
        return new _ProducerManagerDelM();
    }

    /**
     * Factory for the direct delegate used on collocated calls.
     */
    protected _ObjectDelD __createDelegateD()
    {
        return new _ProducerManagerDelD();
    }

    public static void __write(IceInternal.BasicStream __os, ProducerManagerPrx v)
    {
        __os.writeProxy(v);
    }

    /**
     * Re-wraps a proxy read from the stream without a type check; a null proxy gives null.
     */
    public static ProducerManagerPrx __read(IceInternal.BasicStream __is)
    {
        Ice.ObjectPrx proxy = __is.readProxy();
        if(proxy != null)
        {
            ProducerManagerPrxHelper result = new ProducerManagerPrxHelper();
            result.__copyFrom(proxy);
            return result;
        }
        return null;
    }
}
