/*
 * Implements the HolderManagerPrx operations by forwarding each call through an Ice delegate and
 * retrying on local errors, and supplies the cast, delegate-factory and marshaling helpers that
 * Ice uses for this type. Every public operation funnels into a private overload that normalizes
 * the context, obtains a delegate through __getDelegate, casts it to _HolderManagerDel and calls
 * the delegate method of the same name. checkedCast confirms the type with the remote object
 * unless the proxy already is a HolderManagerPrx, while uncheckedCast and __read wrap a proxy
 * without any remote check. New helpers take the source proxy's state through __copyFrom.
 */
package talk;

import com.evvotec.talk.common.Jid;
import com.evvotec.talk.common.Message;

public final class HolderManagerPrxHelper extends Ice.ObjectPrxHelperBase implements HolderManagerPrx
{

    public void LoadUnreadNotifyInfoCount(Jid to)
    {
        // Passing false keeps the context null, so the call uses the proxy's default context
        // rather than an empty one; every operation below follows the same scheme.
        LoadUnreadNotifyInfoCount(to, null, false);
    }

    public void LoadUnreadNotifyInfoCount(Jid to, java.util.Map<String, String> __ctx)
    {
        LoadUnreadNotifyInfoCount(to, __ctx, true);
    }

    /**
     * __explicitCtx separates a null the caller passed explicitly, which becomes _emptyContext,
     * from the null passed by the no-context overload, so the two public forms stay distinct.
     */
    private void LoadUnreadNotifyInfoCount(Jid to, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        // __cnt carries the count of failed attempts from one loop pass to the next, and
        // __handleException receives it and returns the new value. The loop ends only by a return
        // or by an exception escaping one of the handlers.
        int __cnt = 0;
        while(true)
        {
            // Reset on each pass, so the handlers get the delegate of the attempt that failed, or
            // null if __getDelegate itself threw.
            Ice._ObjectDel __delBase = null;
            try
            {
            	__delBase = __getDelegate(false);
                _HolderManagerDel __del = (_HolderManagerDel)__delBase;
                __del.LoadUnreadNotifyInfoCount(to, __ctx);
                return;
            }
            catch(IceInternal.LocalExceptionWrapper __ex)
            {
                // If this handler returns normally, the loop retries with a fresh delegate; __cnt
                // is not advanced on this path.
                __handleExceptionWrapper(__delBase, __ex, null);
            }
            catch(Ice.LocalException __ex)
            {
                // Any other local exception goes here, and the returned count feeds the next
                // attempt.
                __cnt = __handleException(__delBase, __ex, null, __cnt);
            }
        }
    }

    public void cleanOfflineMessageCount(int userid)
    {
        cleanOfflineMessageCount(userid, null, false);
    }

    public void cleanOfflineMessageCount(int userid, java.util.Map<String, String> __ctx)
    {
        cleanOfflineMessageCount(userid, __ctx, true);
    }

    /**
     * Uses the same context normalization and retry loop as LoadUnreadNotifyInfoCount.
     */
    private void cleanOfflineMessageCount(int userid, java.util.Map<String, String> __ctx, boolean __explicitCtx)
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
                _HolderManagerDel __del = (_HolderManagerDel)__delBase;
                __del.cleanOfflineMessageCount(userid, __ctx);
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

    public int getOfflineMessageCount(int userid)
    {
        return getOfflineMessageCount(userid, null, false);
    }

    public int getOfflineMessageCount(int userid, java.util.Map<String, String> __ctx)
    {
        return getOfflineMessageCount(userid, __ctx, true);
    }

    private int getOfflineMessageCount(int userid, java.util.Map<String, String> __ctx, boolean __explicitCtx)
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
                // A value can only come back on a twoway invocation, so this check comes first. On
                // a oneway or datagram proxy, Ice raises an exception here before any delegate is
                // fetched.
                __checkTwowayOnly("getOfflineMessageCount");
            	
                __delBase = __getDelegate(false);
                _HolderManagerDel __del = (_HolderManagerDel)__delBase;
                // The result is returned from inside the try, so a failure falls through to the
                // handlers and the loop makes another attempt.
                return __del.getOfflineMessageCount(userid, __ctx);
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

    public void loadOfflineMessage(Jid to)
    {
        loadOfflineMessage(to, null, false);
    }

    public void loadOfflineMessage(Jid to, java.util.Map<String, String> __ctx)
    {
        loadOfflineMessage(to, __ctx, true);
    }

    private void loadOfflineMessage(Jid to, java.util.Map<String, String> __ctx, boolean __explicitCtx)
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
                _HolderManagerDel __del = (_HolderManagerDel)__delBase;
                __del.loadOfflineMessage(to, __ctx);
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

    public void message(Message msg)
    {
        message(msg, null, false);
    }

    public void message(Message msg, java.util.Map<String, String> __ctx)
    {
        message(msg, __ctx, true);
    }

    private void message(Message msg, java.util.Map<String, String> __ctx, boolean __explicitCtx)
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
                _HolderManagerDel __del = (_HolderManagerDel)__delBase;
                __del.message(msg, __ctx);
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

    public void send(int userId, long guid)
    {
        send(userId, guid, null, false);
    }

    public void send(int userId, long guid, java.util.Map<String, String> __ctx)
    {
        send(userId, guid, __ctx, true);
    }

    private void send(int userId, long guid, java.util.Map<String, String> __ctx, boolean __explicitCtx)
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
                _HolderManagerDel __del = (_HolderManagerDel)__delBase;
                __del.send(userId, guid, __ctx);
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

    /**
     * Returns the argument itself, with no remote call, when it already implements
     * HolderManagerPrx. Otherwise the ice_isA round trip decides, and a false answer or a null
     * input yields null. Example: a plain ObjectPrx for a HolderManager object fails the Java
     * cast, passes ice_isA and comes back as a new helper holding copies of its settings.
     */
    public static HolderManagerPrx checkedCast(Ice.ObjectPrx __obj)
    {
        HolderManagerPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (HolderManagerPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                if(__obj.ice_isA("::talk::HolderManager"))
                {
                    HolderManagerPrxHelper __h = new HolderManagerPrxHelper();
                    __h.__copyFrom(__obj);
                    __d = __h;
                }
            }
        }
        return __d;
    }

    /**
     * Works like the one-argument form, except that the ice_isA request carries __ctx.
     */
    public static HolderManagerPrx checkedCast(Ice.ObjectPrx __obj, java.util.Map<String, String> __ctx)
    {
        HolderManagerPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (HolderManagerPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                if(__obj.ice_isA("::talk::HolderManager", __ctx))
                {
                    HolderManagerPrxHelper __h = new HolderManagerPrxHelper();
                    __h.__copyFrom(__obj);
                    __d = __h;
                }
            }
        }
        return __d;
    }

    /**
     * Always queries the remote side, because ice_facet yields a new proxy for the named facet. A
     * missing facet is swallowed and gives null rather than an exception.
     */
    public static HolderManagerPrx checkedCast(Ice.ObjectPrx __obj, String __facet)
    {
        HolderManagerPrx __d = null;
        if(__obj != null)
        {
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            try
            {
                if(__bb.ice_isA("::talk::HolderManager"))
                {
                    HolderManagerPrxHelper __h = new HolderManagerPrxHelper();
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
     * Facet variant whose ice_isA request carries __ctx.
     */
    public static HolderManagerPrx checkedCast(Ice.ObjectPrx __obj, String __facet, java.util.Map<String, String> __ctx)
    {
        HolderManagerPrx __d = null;
        if(__obj != null)
        {
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            try
            {
                if(__bb.ice_isA("::talk::HolderManager", __ctx))
                {
                    HolderManagerPrxHelper __h = new HolderManagerPrxHelper();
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
     * Makes no remote check: a proxy that is not already of this type is wrapped in a new helper,
     * whatever the target object really is.
     */
    public static HolderManagerPrx uncheckedCast(Ice.ObjectPrx __obj)
    {
        HolderManagerPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (HolderManagerPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                HolderManagerPrxHelper __h = new HolderManagerPrxHelper();
                __h.__copyFrom(__obj);
                __d = __h;
            }
        }
        return __d;
    }

    /**
     * Always wraps the facet proxy, even if the argument already implements HolderManagerPrx,
     * because ice_facet returns a different proxy.
     */
    public static HolderManagerPrx uncheckedCast(Ice.ObjectPrx __obj, String __facet)
    {
        HolderManagerPrx __d = null;
        if(__obj != null)
        {
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            HolderManagerPrxHelper __h = new HolderManagerPrxHelper();
            __h.__copyFrom(__bb);
            __d = __h;
        }
        return __d;
    }

    /**
     * The Ice base class builds the delegate that __getDelegate returns through these factories.
     * Each operation casts that delegate to _HolderManagerDel, so both factories must produce
     * implementations of it.
     */
    protected Ice._ObjectDelM __createDelegateM()
    {
        return new _HolderManagerDelM();
    }

    /**
     * This is the second of the two delegate factories, under the same cast requirement.
     */
    protected Ice._ObjectDelD __createDelegateD()
    {
        return new _HolderManagerDelD();
    }

    /**
     * Marshals only the proxy reference, and a null v is left to writeProxy.
     */
    public static void __write(IceInternal.BasicStream __os, HolderManagerPrx v)
    {
        __os.writeProxy(v);
    }

    /**
     * Mirrors __write: a null proxy on the stream gives null, and any other proxy is wrapped
     * without a type check, as uncheckedCast does.
     */
    public static HolderManagerPrx __read(IceInternal.BasicStream __is)
    {
        Ice.ObjectPrx proxy = __is.readProxy();
        if(proxy != null)
        {
            HolderManagerPrxHelper result = new HolderManagerPrxHelper();
            result.__copyFrom(proxy);
            return result;
        }
        return null;
    }

}
