/*
 * Turns generic Ice proxies into PageInputDataPrx proxies and marshals them. checkedCast confirms
 * the remote type with an ice_isA round trip. It returns null when the object is not a
 * PageInputData or the facet does not exist. uncheckedCast wraps the proxy without any remote
 * call. Each cast that wraps copies the source proxy into a new helper, whose delegate factories
 * pick marshalled or direct dispatch for later calls.
 */
package xce.PageInput;

public final class PageInputDataPrxHelper extends Ice.ObjectPrxHelperBase implements PageInputDataPrx
{
    public static PageInputDataPrx checkedCast(Ice.ObjectPrx __obj)
    {
        PageInputDataPrx __d = null;
        if(__obj != null)
        {
            try
            {
                // If the argument already implements PageInputDataPrx, this succeeds and no remote
                // call is made; only the catch path contacts the object.
                __d = (PageInputDataPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                // A remote call; a false answer leaves __d null, so callers must check for null
                // rather than expect an exception.
                if(__obj.ice_isA("::xce::PageInput::PageInputData"))
                {
                    PageInputDataPrxHelper __h = new PageInputDataPrxHelper();
                    __h.__copyFrom(__obj);
                    __d = __h;
                }
            }
        }
        return __d;
    }

    public static PageInputDataPrx checkedCast(Ice.ObjectPrx __obj, java.util.Map<java.lang.String, java.lang.String> __ctx)
    {
        PageInputDataPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (PageInputDataPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                if(__obj.ice_isA("::xce::PageInput::PageInputData", __ctx))
                {
                    PageInputDataPrxHelper __h = new PageInputDataPrxHelper();
                    __h.__copyFrom(__obj);
                    __d = __h;
                }
            }
        }
        return __d;
    }

    public static PageInputDataPrx checkedCast(Ice.ObjectPrx __obj, java.lang.String __facet)
    {
        PageInputDataPrx __d = null;
        if(__obj != null)
        {
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            // This path skips the local cast and always asks the remote object. A missing facet is
            // caught below, so the result is null just as for a type mismatch.
            try
            {
                if(__bb.ice_isA("::xce::PageInput::PageInputData"))
                {
                    PageInputDataPrxHelper __h = new PageInputDataPrxHelper();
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

    public static PageInputDataPrx checkedCast(Ice.ObjectPrx __obj, java.lang.String __facet, java.util.Map<java.lang.String, java.lang.String> __ctx)
    {
        PageInputDataPrx __d = null;
        if(__obj != null)
        {
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            try
            {
                if(__bb.ice_isA("::xce::PageInput::PageInputData", __ctx))
                {
                    PageInputDataPrxHelper __h = new PageInputDataPrxHelper();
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

    public static PageInputDataPrx uncheckedCast(Ice.ObjectPrx __obj)
    {
        PageInputDataPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (PageInputDataPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                // No type check is done, so a proxy to some other type is wrapped anyway and any
                // mismatch goes undetected here.
                PageInputDataPrxHelper __h = new PageInputDataPrxHelper();
                __h.__copyFrom(__obj);
                __d = __h;
            }
        }
        return __d;
    }

    public static PageInputDataPrx uncheckedCast(Ice.ObjectPrx __obj, java.lang.String __facet)
    {
        PageInputDataPrx __d = null;
        if(__obj != null)
        {
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            PageInputDataPrxHelper __h = new PageInputDataPrxHelper();
            __h.__copyFrom(__bb);
            __d = __h;
        }
        return __d;
    }

    /**
     * Serves calls that are marshalled over the wire; __createDelegateD below serves collocated
     * calls without marshalling.
     */
    protected Ice._ObjectDelM __createDelegateM()
    {
        return new _PageInputDataDelM();
    }

    protected Ice._ObjectDelD __createDelegateD()
    {
        return new _PageInputDataDelD();
    }

    public static void __write(IceInternal.BasicStream __os, PageInputDataPrx v)
    {
        __os.writeProxy(v);
    }

    public static PageInputDataPrx __read(IceInternal.BasicStream __is)
    {
        // A null proxy in the stream yields null rather than an empty helper.
        Ice.ObjectPrx proxy = __is.readProxy();
        if(proxy != null)
        {
            PageInputDataPrxHelper result = new PageInputDataPrxHelper();
            result.__copyFrom(proxy);
            return result;
        }
        return null;
    }
}
