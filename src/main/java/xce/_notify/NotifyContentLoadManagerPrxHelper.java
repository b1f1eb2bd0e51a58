/*
 * Implements the client proxy for the notify content load manager. Each public call forwards to a
 * private worker that normalises the context and then loops: it gets a delegate from the base
 * proxy and invokes the remote operation until that returns or an exception escapes the Ice
 * handlers. Static cast helpers turn a generic Ice proxy into this type, either by a plain Java
 * cast, by asking the remote object whether it implements the type, or with no check at all. The
 * __read and __write helpers move the proxy through an Ice stream.
 */
package xce._notify;

import Ice.FacetNotExistException;
import Ice.ObjectPrx;
import Ice.ObjectPrxHelperBase;
import Ice._ObjectDelD;
import Ice._ObjectDelM;

import java.util.Map;

public final class NotifyContentLoadManagerPrxHelper extends ObjectPrxHelperBase implements NotifyContentLoadManagerPrx
{
    public boolean AddNotifyContent(NotifyContent uc, boolean shouldExists)
    {
        // Passing false marks the context as absent, so the worker hands a null map on unchanged.
        return AddNotifyContent(uc, shouldExists, null, false);
    }

    public boolean AddNotifyContent(NotifyContent uc, boolean shouldExists, Map<String, String> __ctx)
    {
        // Passing true makes the worker replace a caller-supplied null with the empty context,
        // which keeps an explicit null distinct from the no-context overload.
        return AddNotifyContent(uc, shouldExists, __ctx, true);
    }


    private boolean AddNotifyContent(NotifyContent uc, boolean shouldExists, Map<String, String> __ctx, boolean __explicitCtx)
    {
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }

        // Retry counter threaded through __handleException, which returns the updated value; it
        // starts at zero for every call.
        int __cnt = 0;
        // The loop ends only by returning the remote result or by an exception thrown out of one
        // of the handlers below.
        while(true)
        {
            Ice._ObjectDel __delBase = null;
            try
            {
                // Rejects proxies that cannot receive a reply before anything is sent, because
                // this operation returns a value.
                __checkTwowayOnly("AddNotifyContent");
                __delBase = __getDelegate(false);
                // The cast holds because __createDelegateM and __createDelegateD below only
                // produce delegates of this interface's types.
                _NotifyContentLoadManagerDel __del = (_NotifyContentLoadManagerDel)__delBase;
                return __del.AddNotifyContent(uc, shouldExists, __ctx);
            }
            catch(IceInternal.LocalExceptionWrapper __ex)
            {
                // This path does not change __cnt; if the handler returns instead of throwing, the
                // loop sends the request again.
                __handleExceptionWrapper(__delBase, __ex, null);
            }
            catch(Ice.LocalException __ex)
            {
                // The handler either rethrows or returns the new count, and in the latter case the
                // loop retries.
                __cnt = __handleException(__delBase, __ex, null, __cnt);
            }
        }
    }

    public Map<Long, NotifyContent> GetNotifyContentDict(long[] nids)
    {
        return GetNotifyContentDict(nids, null, false);
    }

    public Map<Long, NotifyContent> GetNotifyContentDict(long[] nids, Map<String, String> __ctx)
    {
        return GetNotifyContentDict(nids, __ctx, true);
    }

    /**
     * Same context and retry structure as AddNotifyContent; the map comes straight from the
     * delegate and is keyed by Long values.
     */
    private Map<Long, NotifyContent> GetNotifyContentDict(long[] nids, Map<String, String> __ctx, boolean __explicitCtx)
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
                __checkTwowayOnly("GetNotifyContentDict");
                __delBase = __getDelegate(false);
                _NotifyContentLoadManagerDel __del = (_NotifyContentLoadManagerDel)__delBase;
                return __del.GetNotifyContentDict(nids, __ctx);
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

    public boolean RemoveNotifyContents(long[] gids)
    {
        return RemoveNotifyContents(gids, null, false);
    }

    public boolean RemoveNotifyContents(long[] gids, Map<String, String> __ctx)
    {
        return RemoveNotifyContents(gids, __ctx, true);
    }

    /**
     * Same context and retry structure as AddNotifyContent, returning the delegate's boolean
     * result.
     */
    private boolean RemoveNotifyContents(long[] gids, Map<String, String> __ctx, boolean __explicitCtx)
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
                __checkTwowayOnly("RemoveNotifyContents");
                __delBase = __getDelegate(false);
                _NotifyContentLoadManagerDel __del = (_NotifyContentLoadManagerDel)__delBase;
                return __del.RemoveNotifyContents(gids, __ctx);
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
     * A local Java cast succeeds without any remote call when the object already implements this
     * interface. Otherwise ice_isA asks the remote object, and only a positive answer yields a new
     * helper that copies the proxy's settings. Null input or a negative answer gives null.
     */
    public static NotifyContentLoadManagerPrx checkedCast(ObjectPrx __obj)
    {
        NotifyContentLoadManagerPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (NotifyContentLoadManagerPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                if(__obj.ice_isA("::xce::notify::NotifyContentLoadManager"))
                {
                    NotifyContentLoadManagerPrxHelper __h = new NotifyContentLoadManagerPrxHelper();
                    __h.__copyFrom(__obj);
                    __d = __h;
                }
            }
        }
        return __d;
    }

    /**
     * Same as the one-argument form, except the remote type-id query carries the given context.
     */
    public static NotifyContentLoadManagerPrx checkedCast(ObjectPrx __obj, Map<String, String> __ctx)
    {
        NotifyContentLoadManagerPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (NotifyContentLoadManagerPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                if(__obj.ice_isA("::xce::notify::NotifyContentLoadManager", __ctx))
                {
                    NotifyContentLoadManagerPrxHelper __h = new NotifyContentLoadManagerPrxHelper();
                    __h.__copyFrom(__obj);
                    __d = __h;
                }
            }
        }
        return __d;
    }

    /**
     * Always goes remote, because the facet-switched proxy is a different object from the input. A
     * missing facet is swallowed, so the method returns null rather than throwing.
     */
    public static NotifyContentLoadManagerPrx checkedCast(ObjectPrx __obj, String __facet)
    {
        NotifyContentLoadManagerPrx __d = null;
        if(__obj != null)
        {
            ObjectPrx __bb = __obj.ice_facet(__facet);
            try
            {
                if(__bb.ice_isA("::xce::notify::NotifyContentLoadManager"))
                {
                    NotifyContentLoadManagerPrxHelper __h = new NotifyContentLoadManagerPrxHelper();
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
     * Facet variant whose type-id query also carries the given context.
     */
    public static NotifyContentLoadManagerPrx checkedCast(ObjectPrx __obj, String __facet, Map<String, String> __ctx)
    {
        NotifyContentLoadManagerPrx __d = null;
        if(__obj != null)
        {
            ObjectPrx __bb = __obj.ice_facet(__facet);
            try
            {
                if(__bb.ice_isA("::xce::notify::NotifyContentLoadManager", __ctx))
                {
                    NotifyContentLoadManagerPrxHelper __h = new NotifyContentLoadManagerPrxHelper();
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
     * No remote check is made, so any non-null proxy becomes this type and a wrong target only
     * shows up on the first operation call.
     */
    public static NotifyContentLoadManagerPrx uncheckedCast(ObjectPrx __obj)
    {
        NotifyContentLoadManagerPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (NotifyContentLoadManagerPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                NotifyContentLoadManagerPrxHelper __h = new NotifyContentLoadManagerPrxHelper();
                __h.__copyFrom(__obj);
                __d = __h;
            }
        }
        return __d;
    }

    /**
     * Unlike the one-argument form, this never returns the input object itself, since the proxy
     * switched to the named facet must be wrapped.
     */
    public static NotifyContentLoadManagerPrx uncheckedCast(ObjectPrx __obj, String __facet)
    {
        NotifyContentLoadManagerPrx __d = null;
        if(__obj != null)
        {
            ObjectPrx __bb = __obj.ice_facet(__facet);
            NotifyContentLoadManagerPrxHelper __h = new NotifyContentLoadManagerPrxHelper();
            __h.__copyFrom(__bb);
            __d = __h;
        }
        return __d;
    }

    /**
     * Factory the base class calls when it builds a delegate; __getDelegate in the workers depends
     * on it yielding this interface's delegate type.
     */
    protected _ObjectDelM __createDelegateM()
    {
        return new _NotifyContentLoadManagerDelM();
    }

    protected _ObjectDelD __createDelegateD()
    {
        return new _NotifyContentLoadManagerDelD();
    }

    public static void __write(IceInternal.BasicStream __os, NotifyContentLoadManagerPrx v)
    {
        __os.writeProxy(v);
    }

    public static NotifyContentLoadManagerPrx __read(IceInternal.BasicStream __is)
    {
        // A null proxy read from the stream stays null; any other proxy is wrapped without a type
        // check, as in uncheckedCast.
        Ice.ObjectPrx proxy = __is.readProxy();
        if(proxy != null)
        {
            NotifyContentLoadManagerPrxHelper result = new NotifyContentLoadManagerPrxHelper();
            result.__copyFrom(proxy);
            return result;
        }
        return null;
    }
}
