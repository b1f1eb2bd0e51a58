// Stands in for the ZeroC Ice 3.4 runtime (Ice for Java): the 3.4 API the generated bindings call is not served by Maven Central.
package Ice;

/**
 * Collocated delegate: the servant lives in an adapter of the proxy's own communicator, so each call
 * goes to it directly, with no marshaling.
 */
public class _ObjectDelD implements _ObjectDel
{
    private ObjectAdapter __adapter;

    private Identity __identity;

    private String __facet;

    void
    __setup(ObjectAdapter adapter, Identity identity, String facet)
    {
        __adapter = adapter;
        __identity = identity;
        __facet = facet;
    }

    protected Current
    __initCurrent(String __operation, OperationMode __mode, java.util.Map<String, String> __ctx)
    {
        Current __current = new Current();
        __current.id = __identity;
        __current.facet = __facet;
        __current.operation = __operation;
        __current.mode = __mode;
        __current.ctx = __ctx == null ? new java.util.HashMap<String, String>() : __ctx;
        return __current;
    }

    /**
     * The servant the request names, as the type that declares the operation; a servant of another
     * type does not have the operation.
     */
    protected <T> T
    __servant(Class<T> __type, Current __current)
    {
        Ice.Object __servant = __adapter.__servant(__current);
        if(!__type.isInstance(__servant))
        {
            throw new OperationNotExistException(__current.id, __current.facet, __current.operation);
        }
        return __type.cast(__servant);
    }

    public boolean
    ice_isA(String __id, java.util.Map<String, String> __ctx)
    {
        Current __current = __initCurrent("ice_isA", OperationMode.Normal, __ctx);
        return __servant(Ice.Object.class, __current).ice_isA(__id, __current);
    }
}
