/*
 * Implements the cache manager proxy on top of Ice's proxy base class. Each public operation hands
 * off to a private worker. The worker turns an explicit null context into the empty map, then
 * loops: it requires two-way mode, fetches a delegate built by __createDelegateM or
 * __createDelegateD, and forwards the call. On Ice local exceptions it retries through the
 * base-class handlers. The static cast methods turn a generic proxy into this type, some first
 * verifying the remote type id, and __write/__read move such proxies through an Ice stream.
 */
package xce.tripod;

import Ice.FacetNotExistException;
import Ice.LocalException;
import Ice.ObjectPrx;
import Ice.ObjectPrxHelperBase;
import Ice._ObjectDelD;
import Ice._ObjectDelM;

public final class CacheManagerPrxHelper extends ObjectPrxHelperBase implements CacheManagerPrx
{
    /**
     * Passes null with the explicit flag off, so the worker keeps the null context as is.
     */
    public String get(String key, String account, String biz, int expiredTime, boolean isMaster)
    {
        return get(key, account, biz, expiredTime, isMaster, null, false);
    }

    /**
     * Passes the caller's map with the explicit flag on; if that map is null, the worker
     * substitutes the empty context.
     */
    public String get(String key, String account, String biz, int expiredTime, boolean isMaster, java.util.Map<String, String> __ctx)
    {
        return get(key, account, biz, expiredTime, isMaster, __ctx, true);
    }

    /**
     * Shared worker for get. The loop ends only when the delegate returns a result or an exception
     * escapes the handlers.
     */
    private String get(String key, String account, String biz, int expiredTime, boolean isMaster, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        // An explicit null becomes the shared empty map, while the no-context path keeps null, so
        // the two cases stay distinct when they reach the delegate.
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        // Retry counter owned by this call. __handleException returns the updated value, so the
        // count carries across loop passes instead of restarting at 0.
        int __cnt = 0;
        while(true)
        {
            // Reset on each pass, so the handlers receive the delegate that failed on this
            // attempt, or null if fetching it failed.
            Ice._ObjectDel __delBase = null;
            try
            {
                // get returns a value, so it needs a reply; a proxy not configured for two-way use
                // is rejected here, before any delegate is fetched.
                __checkTwowayOnly("get");
                // Per Ice, the delegate is either a marshaling one for remote calls or a direct
                // one for collocated calls, created by the factory methods at the bottom.
                __delBase = __getDelegate(false);
                _CacheManagerDel __del = (_CacheManagerDel)__delBase;
                return __del.get(key, account, biz, expiredTime, isMaster, __ctx);
            }
            catch(IceInternal.LocalExceptionWrapper __ex)
            {
                // Wrapped exceptions go to their own handler, and __cnt is not updated on this
                // path, so these retries do not advance the counter.
                __handleExceptionWrapper(__delBase, __ex, null);
            }
            catch(LocalException __ex)
            {
                // Other local exceptions feed the counter: the handler either rethrows, ending the
                // call, or returns the new count and the loop tries again.
                __cnt = __handleException(__delBase, __ex, null, __cnt);
            }
        }
    }

    public boolean load(String key, String account, String biz, int expiredTime, boolean isMaster)
    {
        return load(key, account, biz, expiredTime, isMaster, null, false);
    }

    public boolean load(String key, String account, String biz, int expiredTime, boolean isMaster, java.util.Map<String, String> __ctx)
    {
        return load(key, account, biz, expiredTime, isMaster, __ctx, true);
    }

    /**
     * Same retry loop as get, forwarding to the delegate's load.
     */
    private boolean load(String key, String account, String biz, int expiredTime, boolean isMaster, java.util.Map<String, String> __ctx, boolean __explicitCtx)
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
                __checkTwowayOnly("load");
                __delBase = __getDelegate(false);
                _CacheManagerDel __del = (_CacheManagerDel)__delBase;
                return __del.load(key, account, biz, expiredTime, isMaster, __ctx);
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

    public String ping()
    {
        return ping(null, false);
    }

    public String ping(java.util.Map<String, String> __ctx)
    {
        return ping(__ctx, true);
    }

    /**
     * Same retry loop as get; ping carries only the context.
     */
    private String ping(java.util.Map<String, String> __ctx, boolean __explicitCtx)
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
                __checkTwowayOnly("ping");
                __delBase = __getDelegate(false);
                _CacheManagerDel __del = (_CacheManagerDel)__delBase;
                return __del.ping(__ctx);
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

    public boolean remove(String key, String account, String biz)
    {
        return remove(key, account, biz, null, false);
    }

    public boolean remove(String key, String account, String biz, java.util.Map<String, String> __ctx)
    {
        return remove(key, account, biz, __ctx, true);
    }

    /**
     * Same retry loop as get, with no expiry or master flag.
     */
    private boolean remove(String key, String account, String biz, java.util.Map<String, String> __ctx, boolean __explicitCtx)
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
                __checkTwowayOnly("remove");
                __delBase = __getDelegate(false);
                _CacheManagerDel __del = (_CacheManagerDel)__delBase;
                return __del.remove(key, account, biz, __ctx);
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

    public boolean set(String key, String value, String account, String biz, int expiredTime)
    {
        return set(key, value, account, biz, expiredTime, null, false);
    }

    public boolean set(String key, String value, String account, String biz, int expiredTime, java.util.Map<String, String> __ctx)
    {
        return set(key, value, account, biz, expiredTime, __ctx, true);
    }

    /**
     * Same retry loop as get.
     */
    private boolean set(String key, String value, String account, String biz, int expiredTime, java.util.Map<String, String> __ctx, boolean __explicitCtx)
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
                __checkTwowayOnly("set");
                __delBase = __getDelegate(false);
                _CacheManagerDel __del = (_CacheManagerDel)__delBase;
                // value follows key here, matching the order in _CacheManagerDel.set.
                return __del.set(key, value, account, biz, expiredTime, __ctx);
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
     * If __obj already implements CacheManagerPrx, it is returned as is with no remote call.
     * Otherwise the server is asked via ice_isA, and a wrapping helper is returned only if it
     * confirms the type. A null input or a refused type yields null.
     */
    public static CacheManagerPrx checkedCast(ObjectPrx __obj)
    {
        CacheManagerPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (CacheManagerPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                // This remote type check sits inside the catch block, so any exception it throws
                // goes straight to the caller.
                if(__obj.ice_isA("::xce::tripod::CacheManager"))
                {
                    CacheManagerPrxHelper __h = new CacheManagerPrxHelper();
                    // The new helper takes over the reference of __obj instead of being a cast of
                    // it.
                    __h.__copyFrom(__obj);
                    __d = __h;
                }
            }
        }
        return __d;
    }

    /**
     * Same as above, but the ice_isA request carries __ctx.
     */
    public static CacheManagerPrx checkedCast(ObjectPrx __obj, java.util.Map<String, String> __ctx)
    {
        CacheManagerPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (CacheManagerPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                if(__obj.ice_isA("::xce::tripod::CacheManager", __ctx))
                {
                    CacheManagerPrxHelper __h = new CacheManagerPrxHelper();
                    __h.__copyFrom(__obj);
                    __d = __h;
                }
            }
        }
        return __d;
    }

    /**
     * Facet variant: it skips the direct cast and checks a proxy for the named facet. A
     * FacetNotExistException is swallowed, so a missing facet yields null, not an exception.
     */
    public static CacheManagerPrx checkedCast(ObjectPrx __obj, String __facet)
    {
        CacheManagerPrx __d = null;
        if(__obj != null)
        {
            ObjectPrx __bb = __obj.ice_facet(__facet);
            try
            {
                if(__bb.ice_isA("::xce::tripod::CacheManager"))
                {
                    CacheManagerPrxHelper __h = new CacheManagerPrxHelper();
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
     * Facet check with __ctx sent along on ice_isA.
     */
    public static CacheManagerPrx checkedCast(ObjectPrx __obj, String __facet, java.util.Map<String, String> __ctx)
    {
        CacheManagerPrx __d = null;
        if(__obj != null)
        {
            ObjectPrx __bb = __obj.ice_facet(__facet);
            try
            {
                if(__bb.ice_isA("::xce::tripod::CacheManager", __ctx))
                {
                    CacheManagerPrxHelper __h = new CacheManagerPrxHelper();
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
     * Never contacts the server, so the target's type is not verified; only a null input gives
     * null.
     */
    public static CacheManagerPrx uncheckedCast(ObjectPrx __obj)
    {
        CacheManagerPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (CacheManagerPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                CacheManagerPrxHelper __h = new CacheManagerPrxHelper();
                __h.__copyFrom(__obj);
                __d = __h;
            }
        }
        return __d;
    }

    /**
     * Always wraps a new helper for the named facet, even when __obj already is a CacheManagerPrx.
     */
    public static CacheManagerPrx uncheckedCast(ObjectPrx __obj, String __facet)
    {
        CacheManagerPrx __d = null;
        if(__obj != null)
        {
            ObjectPrx __bb = __obj.ice_facet(__facet);
            CacheManagerPrxHelper __h = new CacheManagerPrxHelper();
            __h.__copyFrom(__bb);
            __d = __h;
        }
        return __d;
    }

    /**
     * Factory for the marshaling delegate, one of the two kinds __getDelegate may hand back.
     */
    protected _ObjectDelM __createDelegateM()
    {
        return new _CacheManagerDelM();
    }

    /**
     * Factory for the direct, collocated delegate.
     */
    protected _ObjectDelD __createDelegateD()
    {
        return new _CacheManagerDelD();
    }

    /**
     * Marshals the value as a plain Ice proxy reference.
     */
    public static void __write(IceInternal.BasicStream __os, CacheManagerPrx v)
    {
        __os.writeProxy(v);
    }

    /**
     * Reads a plain proxy and re-wraps it as this type without any remote check; a null proxy read
     * from the stream gives null.
     */
    public static CacheManagerPrx __read(IceInternal.BasicStream __is)
    {
        Ice.ObjectPrx proxy = __is.readProxy();
        if(proxy != null)
        {
            CacheManagerPrxHelper result = new CacheManagerPrxHelper();
            result.__copyFrom(proxy);
            return result;
        }
        return null;
    }
}
