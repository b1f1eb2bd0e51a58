/*
 * Turns the seven idcache reader operations into remote calls on an Ice proxy. Each public
 * operation has a context-less and a context-taking overload, and both forward to one private
 * method. That method normalises the context, then loops: it fetches a delegate from the base
 * class, casts it to _IdCacheReaderDel, invokes the operation and returns. Local exceptions go to
 * base-class handlers that either return, allowing another pass, or throw. The static casts and
 * __read build instances of this class from a generic proxy by copying its state, and the two
 * delegate factories supply what __getDelegate returns.
 */
package idcache;

public final class IdCacheReaderPrxHelper extends Ice.ObjectPrxHelperBase implements IdCacheReaderPrx
{
    public void
    createIdRelation(int id, int transId, int virtualId)
    {
	    // Passing false marks the context as not supplied, so null reaches the delegate unchanged;
	    // every one-argument overload below follows the same pattern.
	    createIdRelation(id, transId, virtualId, null, false);
    }

    public void
    createIdRelation(int id, int transId, int virtualId, java.util.Map<String, String> __ctx)
    {
        // Passing true records that the caller chose the context, even when the map they passed is
        // null.
        createIdRelation(id, transId, virtualId, __ctx, true);
    }

    private void
    createIdRelation(int id, int transId, int virtualId, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        // Only an explicit null is swapped for the shared empty map. A caller who passes null
        // through the two-argument overload therefore sends an empty context, while the
        // one-argument overload still hands null to the delegate.
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        
        // __cnt counts retries for __handleException, which receives the current value and returns
        // the new one. The loop ends only by returning from the try block or by an exception
        // thrown out of a handler, so a handler that keeps returning means another attempt.
        int __cnt = 0;
        while(true)
        {
            Ice._ObjectDel __delBase = null;
            try
            {
                // The delegate is requested anew on each pass, so an attempt after a failure does
                // not reuse the delegate that just failed unless the base class returns it again.
                __delBase = __getDelegate(false);
                _IdCacheReaderDel __del = (_IdCacheReaderDel)__delBase;
                __del.createIdRelation(id, transId, virtualId, __ctx);
                return;
            }
            catch(IceInternal.LocalExceptionWrapper __ex)
            {
                // Wrapped exceptions go to a separate handler that takes no counter, so a pass
                // that ends here leaves __cnt unchanged for the next attempt.
                __handleExceptionWrapper(__delBase, __ex, null);
            }
            catch(Ice.LocalException __ex)
            {
                // Reassigning __cnt is what carries the retry count into the next pass; dropping
                // the assignment would restart the count at zero every time.
                __cnt = __handleException(__delBase, __ex, null, __cnt);
            }
        }
    }

    public void
    deleteIdRelation(int id, int virtualId)
    {
	    // Same context convention as createIdRelation: the one-argument form passes null with the
	    // flag false.
	    deleteIdRelation(id, virtualId, null, false);
    }

    public void
    deleteIdRelation(int id, int virtualId, java.util.Map<String, String> __ctx)
    {
        deleteIdRelation(id, virtualId, __ctx, true);
    }

    private void
    deleteIdRelation(int id, int virtualId, java.util.Map<String, String> __ctx, boolean __explicitCtx)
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
                // deleteIdRelation, like createIdRelation and setData, returns nothing and so
                // skips the two-way check the value-returning operations make first.
                __delBase = __getDelegate(false);
                _IdCacheReaderDel __del = (_IdCacheReaderDel)__delBase;
                __del.deleteIdRelation(id, virtualId, __ctx);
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

    public IdRelationInfo
    getIdRelationInfo(int id)
    {
	    return getIdRelationInfo(id, null, false);
    }

    public IdRelationInfo
    getIdRelationInfo(int id, java.util.Map<String, String> __ctx)
    {
        return getIdRelationInfo(id, __ctx, true);
    }

    private IdRelationInfo
    getIdRelationInfo(int id, java.util.Map<String, String> __ctx, boolean __explicitCtx)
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
                // Value-returning operations need a reply, so the check runs before any delegate
                // is fetched. This way a proxy that cannot carry a reply is refused before the
                // request is sent.
                __checkTwowayOnly("getIdRelationInfo");
                __delBase = __getDelegate(false);
                _IdCacheReaderDel __del = (_IdCacheReaderDel)__delBase;
                // Returning straight from the delegate call is the only normal exit; the result
                // comes back unchanged.
                return __del.getIdRelationInfo(id, __ctx);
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

    public int
    getRelatedTransId(int virtualId)
    {
	    return getRelatedTransId(virtualId, null, false);
    }

    public int
    getRelatedTransId(int virtualId, java.util.Map<String, String> __ctx)
    {
        return getRelatedTransId(virtualId, __ctx, true);
    }

    private int
    getRelatedTransId(int virtualId, java.util.Map<String, String> __ctx, boolean __explicitCtx)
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
                // Same two-way guard as getIdRelationInfo, needed because an int result must come
                // back in a reply.
                __checkTwowayOnly("getRelatedTransId");
                __delBase = __getDelegate(false);
                _IdCacheReaderDel __del = (_IdCacheReaderDel)__delBase;
                return __del.getRelatedTransId(virtualId, __ctx);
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

    public int
    getRelatedUserId(int virtualId)
    {
	    return getRelatedUserId(virtualId, null, false);
    }

    public int
    getRelatedUserId(int virtualId, java.util.Map<String, String> __ctx)
    {
        return getRelatedUserId(virtualId, __ctx, true);
    }

    private int
    getRelatedUserId(int virtualId, java.util.Map<String, String> __ctx, boolean __explicitCtx)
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
                // Same two-way guard as getIdRelationInfo, needed because an int result must come
                // back in a reply.
                __checkTwowayOnly("getRelatedUserId");
                __delBase = __getDelegate(false);
                _IdCacheReaderDel __del = (_IdCacheReaderDel)__delBase;
                return __del.getRelatedUserId(virtualId, __ctx);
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

    public boolean
    isVirtualId(int id)
    {
	    return isVirtualId(id, null, false);
    }

    public boolean
    isVirtualId(int id, java.util.Map<String, String> __ctx)
    {
        return isVirtualId(id, __ctx, true);
    }

    private boolean
    isVirtualId(int id, java.util.Map<String, String> __ctx, boolean __explicitCtx)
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
                // The boolean result also needs a reply, hence the same guard before the delegate
                // is obtained.
                __checkTwowayOnly("isVirtualId");
                __delBase = __getDelegate(false);
                _IdCacheReaderDel __del = (_IdCacheReaderDel)__delBase;
                return __del.isVirtualId(id, __ctx);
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

    public void
    setData(MyUtil.ObjectResult data)
    {
	    setData(data, null, false);
    }

    public void
    setData(MyUtil.ObjectResult data, java.util.Map<String, String> __ctx)
    {
        setData(data, __ctx, true);
    }

    private void
    setData(MyUtil.ObjectResult data, java.util.Map<String, String> __ctx, boolean __explicitCtx)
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
                // No two-way check here: setData returns void, so a proxy without replies can
                // still send it.
                __delBase = __getDelegate(false);
                _IdCacheReaderDel __del = (_IdCacheReaderDel)__delBase;
                __del.setData(data, __ctx);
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
     * Returns null for a null proxy. If the proxy already implements this interface, it is
     * returned as is, with no remote call. Otherwise the remote object is asked whether it
     * supports the reader type, and a copy is made only when it answers yes.
     */
    public static IdCacheReaderPrx
    checkedCast(Ice.ObjectPrx __obj)
    {
        IdCacheReaderPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (IdCacheReaderPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                // This remote ice_isA call runs only when the plain Java cast has failed; a false
                // answer leaves __d null.
                if(__obj.ice_isA("::idcache::IdCacheReader"))
                {
                    IdCacheReaderPrxHelper __h = new IdCacheReaderPrxHelper();
                    __h.__copyFrom(__obj);
                    __d = __h;
                }
            }
        }
        return __d;
    }

    public static IdCacheReaderPrx
    checkedCast(Ice.ObjectPrx __obj, java.util.Map<String, String> __ctx)
    {
        IdCacheReaderPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (IdCacheReaderPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                // Same check as the one-argument form, but the caller's context goes with the
                // ice_isA request.
                if(__obj.ice_isA("::idcache::IdCacheReader", __ctx))
                {
                    IdCacheReaderPrxHelper __h = new IdCacheReaderPrxHelper();
                    __h.__copyFrom(__obj);
                    __d = __h;
                }
            }
        }
        return __d;
    }

    public static IdCacheReaderPrx
    checkedCast(Ice.ObjectPrx __obj, String __facet)
    {
        IdCacheReaderPrx __d = null;
        if(__obj != null)
        {
            // A facet changes the target, so the local cast shortcut is skipped: the facet proxy
            // is always checked remotely with ice_isA.
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            try
            {
                if(__bb.ice_isA("::idcache::IdCacheReader"))
                {
                    IdCacheReaderPrxHelper __h = new IdCacheReaderPrxHelper();
                    __h.__copyFrom(__bb);
                    __d = __h;
                }
            }
            catch(Ice.FacetNotExistException ex)
            {
            }
        }
        // A missing facet is swallowed by the empty catch, so the caller gets null rather than an
        // exception.
        return __d;
    }

    public static IdCacheReaderPrx
    checkedCast(Ice.ObjectPrx __obj, String __facet, java.util.Map<String, String> __ctx)
    {
        IdCacheReaderPrx __d = null;
        if(__obj != null)
        {
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            try
            {
                if(__bb.ice_isA("::idcache::IdCacheReader", __ctx))
                {
                    IdCacheReaderPrxHelper __h = new IdCacheReaderPrxHelper();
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
     * Performs no remote call and no type check: any non-null proxy that is not already of this
     * type is wrapped by copying its state, and null stays null.
     */
    public static IdCacheReaderPrx
    uncheckedCast(Ice.ObjectPrx __obj)
    {
        IdCacheReaderPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (IdCacheReaderPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                IdCacheReaderPrxHelper __h = new IdCacheReaderPrxHelper();
                __h.__copyFrom(__obj);
                __d = __h;
            }
        }
        return __d;
    }

    public static IdCacheReaderPrx
    uncheckedCast(Ice.ObjectPrx __obj, String __facet)
    {
        IdCacheReaderPrx __d = null;
        if(__obj != null)
        {
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            // The facet proxy is wrapped without asking the server, so a wrong type shows up only
            // when an operation is invoked.
            IdCacheReaderPrxHelper __h = new IdCacheReaderPrxHelper();
            __h.__copyFrom(__bb);
            __d = __h;
        }
        return __d;
    }

    /**
     * Factory the base class uses when it builds the delegate that __getDelegate returns; each
     * call creates a new instance.
     */
    protected Ice._ObjectDelM
    __createDelegateM()
    {
        return new _IdCacheReaderDelM();
    }

    protected Ice._ObjectDelD
    __createDelegateD()
    {
        return new _IdCacheReaderDelD();
    }

    public static void
    __write(IceInternal.BasicStream __os, IdCacheReaderPrx v)
    {
        // The proxy is written as is, including null, with no cast.
        __os.writeProxy(v);
    }

    public static IdCacheReaderPrx
    __read(IceInternal.BasicStream __is)
    {
        // A null proxy read from the stream gives null; any other proxy is copied into a new
        // helper, so callers receive a typed IdCacheReaderPrx without a checked cast.
        Ice.ObjectPrx proxy = __is.readProxy();
        if(proxy != null)
        {
            IdCacheReaderPrxHelper result = new IdCacheReaderPrxHelper();
            result.__copyFrom(proxy);
            return result;
        }
        return null;
    }
}
