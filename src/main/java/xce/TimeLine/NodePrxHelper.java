/*
 * Turns untyped Ice proxies into Node proxies and moves them on and off streams. Checked casts
 * first try a plain Java cast, and only when that fails ask the remote object whether it is a
 * Node, so they may make a network call. Unchecked casts never ask and simply copy the proxy. The
 * facet variants always build a new helper from the facet-retargeted proxy, even when the input is
 * already a Node proxy.
 */
package xce.TimeLine;

public final class NodePrxHelper extends Ice.ObjectPrxHelperBase implements NodePrx
{
    public static NodePrx
    checkedCast(Ice.ObjectPrx __obj)
    {
	NodePrx __d = null;
	if(__obj != null)
	{
	    try
	    {
		// A proxy that already implements NodePrx is returned as is, with no remote call.
		__d = (NodePrx)__obj;
	    }
	    catch(ClassCastException ex)
	    {
		// ice_isA asks the server, and a false answer leaves the result null instead of throwing.
		if(__obj.ice_isA("::xce::TimeLine::Node"))
		{
		    NodePrxHelper __h = new NodePrxHelper();
		    __h.__copyFrom(__obj);
		    __d = __h;
		}
	    }
	}
	return __d;
    }

    public static NodePrx
    checkedCast(Ice.ObjectPrx __obj, java.util.Map<String, String> __ctx)
    {
	NodePrx __d = null;
	if(__obj != null)
	{
	    try
	    {
		__d = (NodePrx)__obj;
	    }
	    catch(ClassCastException ex)
	    {
		if(__obj.ice_isA("::xce::TimeLine::Node", __ctx))
		{
		    NodePrxHelper __h = new NodePrxHelper();
		    __h.__copyFrom(__obj);
		    __d = __h;
		}
	    }
	}
	return __d;
    }

    public static NodePrx
    checkedCast(Ice.ObjectPrx __obj, String __facet)
    {
	NodePrx __d = null;
	if(__obj != null)
	{
	    Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
	    try
	    {
		// The server is always queried here because the facet proxy is never cast directly.
		if(__bb.ice_isA("::xce::TimeLine::Node"))
		{
		    NodePrxHelper __h = new NodePrxHelper();
		    __h.__copyFrom(__bb);
		    __d = __h;
		}
	    }
	    catch(Ice.FacetNotExistException ex)
	    {
	    }
	}
	// A FacetNotExistException leaves __d null, so a missing facet looks the same as a wrong type.
	return __d;
    }

    public static NodePrx
    checkedCast(Ice.ObjectPrx __obj, String __facet, java.util.Map<String, String> __ctx)
    {
	NodePrx __d = null;
	if(__obj != null)
	{
	    Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
	    try
	    {
		if(__bb.ice_isA("::xce::TimeLine::Node", __ctx))
		{
		    NodePrxHelper __h = new NodePrxHelper();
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

    public static NodePrx
    uncheckedCast(Ice.ObjectPrx __obj)
    {
	NodePrx __d = null;
	if(__obj != null)
	{
	    try
	    {
		// Unchecked casts never contact the server and never return null for a non-null input.
		__d = (NodePrx)__obj;
	    }
	    catch(ClassCastException ex)
	    {
		NodePrxHelper __h = new NodePrxHelper();
		__h.__copyFrom(__obj);
		__d = __h;
	    }
	}
	return __d;
    }

    public static NodePrx
    uncheckedCast(Ice.ObjectPrx __obj, String __facet)
    {
	NodePrx __d = null;
	if(__obj != null)
	{
	    Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
	    NodePrxHelper __h = new NodePrxHelper();
	    __h.__copyFrom(__bb);
	    __d = __h;
	}
	return __d;
    }

    protected Ice._ObjectDelM
    __createDelegateM()
    {
	return new _NodeDelM();
    }

    protected Ice._ObjectDelD
    __createDelegateD()
    {
	return new _NodeDelD();
    }

    public static void
    __write(IceInternal.BasicStream __os, NodePrx v)
    {
	__os.writeProxy(v);
    }

    public static NodePrx
    __read(IceInternal.BasicStream __is)
    {
	// A null proxy on the wire decodes to null, and anything else is rewrapped as a Node proxy.
	Ice.ObjectPrx proxy = __is.readProxy();
	if(proxy != null)
	{
	    NodePrxHelper result = new NodePrxHelper();
	    result.__copyFrom(proxy);
	    return result;
	}
	return null;
    }
}
