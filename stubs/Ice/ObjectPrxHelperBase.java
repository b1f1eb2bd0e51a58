// Stands in for the ZeroC Ice 3.4 runtime (Ice for Java): the 3.4 API the generated bindings call is not served by Maven Central.
package Ice;

/**
 * A proxy: identity, facet and endpoints, plus the communicator that made it. Each call picks a
 * delegate: the collocated one (_ObjectDelD) when the adapter listening at the endpoint belongs to
 * this proxy's communicator, the marshaled one (_ObjectDelM) when it belongs to another.
 */
public class ObjectPrxHelperBase implements ObjectPrx
{
    /** One retry after a refused connection, as Ice's default retry intervals allow. */
    private static final int RETRIES = 1;

    protected static final java.util.Map<String, String> _emptyContext = java.util.Collections.emptyMap();

    private Communicator _communicator;

    private Identity _identity;

    private String _facet = "";

    private String[] _endpoints = new String[0];

    void
    __setup(Communicator communicator, Identity identity, String facet, String[] endpoints)
    {
        _communicator = communicator;
        _identity = identity;
        _facet = facet;
        _endpoints = endpoints;
    }

    protected void
    __copyFrom(ObjectPrx from)
    {
        ObjectPrxHelperBase h = (ObjectPrxHelperBase)from;
        __setup(h._communicator, h._identity, h._facet, h._endpoints);
    }

    public ObjectPrx
    ice_facet(String __facet)
    {
        ObjectPrxHelperBase __p = new ObjectPrxHelperBase();
        __p.__setup(_communicator, _identity, __facet, _endpoints);
        return __p;
    }

    public boolean
    ice_isA(String __id)
    {
        return ice_isA(__id, null, false);
    }

    public boolean
    ice_isA(String __id, java.util.Map<String, String> __ctx)
    {
        return ice_isA(__id, __ctx, true);
    }

    private boolean
    ice_isA(String __id, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        int __cnt = 0;
        while(true)
        {
            _ObjectDel __del = null;
            try
            {
                __checkTwowayOnly("ice_isA");
                __del = __getDelegate(false);
                return __del.ice_isA(__id, __ctx);
            }
            catch(IceInternal.LocalExceptionWrapper __ex)
            {
                __handleExceptionWrapper(__del, __ex, null);
            }
            catch(LocalException __ex)
            {
                __cnt = __handleException(__del, __ex, null, __cnt);
            }
        }
    }

    /**
     * Every proxy this runtime makes is twoway, so an operation that returns a value can always be
     * sent.
     */
    protected void
    __checkTwowayOnly(String __name)
    {
    }

    /**
     * Connects: finds the adapter listening at one of the endpoints, or fails with
     * ConnectionRefusedException. The argument (asynchronous use) does not apply here.
     */
    protected _ObjectDel
    __getDelegate(boolean __async)
    {
        // A new delegate is made on every call; Ice caches the delegate in the proxy.
        ObjectAdapter __adapter = ObjectAdapter.__listening(_endpoints);
        if(__adapter == null)
        {
            throw new ConnectionRefusedException(String.join(":", _endpoints));
        }
        if(__adapter.getCommunicator() == _communicator)
        {
            _ObjectDelD __d = __createDelegateD();
            __d.__setup(__adapter, _identity, _facet);
            return __d;
        }
        _ObjectDelM __m = __createDelegateM();
        __m.__setup(new IceInternal.RequestHandler(_communicator, __adapter, _identity, _facet));
        return __m;
    }

    protected _ObjectDelM
    __createDelegateM()
    {
        return new _ObjectDelM();
    }

    protected _ObjectDelD
    __createDelegateD()
    {
        return new _ObjectDelD();
    }

    /**
     * The request reached the server, so it is not sent again unless the wrapper allows it. The
     * third argument (a retry interval to hand back) is passed as null and not used.
     */
    protected void
    __handleExceptionWrapper(_ObjectDel __del, IceInternal.LocalExceptionWrapper __ex, java.lang.Object __interval)
    {
        if(!__ex.retry())
        {
            throw __ex.get();
        }
    }

    /**
     * Returns the next attempt count when the failure happened before the request was sent and
     * retries are left; throws the exception otherwise.
     */
    protected int
    __handleException(_ObjectDel __del, LocalException __ex, java.lang.Object __interval, int __cnt)
    {
        // Only a refused connection is retried here; Ice also retries other local failures raised
        // before the request is sent.
        if(__ex instanceof ConnectionRefusedException && __cnt < RETRIES)
        {
            return __cnt + 1;
        }
        throw __ex;
    }

    /**
     * The proxy's string form, which Communicator.stringToProxy reads back.
     */
    public String
    toString()
    {
        // Ice also writes " -t" for a twoway proxy; this form leaves it out.
        return _identity.name + (_facet.isEmpty() ? "" : " -f " + _facet) + ":" + String.join(":", _endpoints);
    }
}
