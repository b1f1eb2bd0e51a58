// Stands in for the ZeroC Ice 3.4 runtime (Ice for Java): the 3.4 API the generated bindings call is not served by Maven Central.
package Ice;

/**
 * Holds servants by identity. Once activated it listens at its endpoints: the endpoints are
 * registered in this JVM (no socket is opened), and proxies naming them reach its servants.
 */
public final class ObjectAdapter
{
    /** The listening adapters of the JVM, by "host:port". */
    private static final java.util.Map<String, ObjectAdapter> _listening =
        new java.util.concurrent.ConcurrentHashMap<String, ObjectAdapter>();

    private final Communicator _communicator;

    private final String _name;

    private final String[] _endpoints;

    private final java.util.Map<String, Ice.Object> _servants =
        new java.util.concurrent.ConcurrentHashMap<String, Ice.Object>();

    ObjectAdapter(Communicator communicator, String name, String[] endpoints)
    {
        _communicator = communicator;
        _name = name;
        _endpoints = endpoints;
    }

    public Communicator
    getCommunicator()
    {
        return _communicator;
    }

    /**
     * Returns a proxy for the servant, made by this adapter's communicator.
     */
    public ObjectPrx
    add(Ice.Object servant, Identity id)
    {
        // A second servant under the same identity silently replaces the first here; Ice throws
        // AlreadyRegisteredException.
        _servants.put(id.name, servant);
        return _communicator.stringToProxy(id.name + ":" + String.join(":", _endpoints));
    }

    public void
    activate()
    {
        for(String endpoint : _endpoints)
        {
            ObjectAdapter other = _listening.putIfAbsent(__key(endpoint), this);
            if(other != null && other != this)
            {
                throw new IllegalStateException("adapter " + _name + ": " + endpoint + " is already in use by adapter " + other._name);
            }
        }
    }

    public void
    deactivate()
    {
        _listening.values().removeIf(adapter -> adapter == this);
    }

    /**
     * The servant a request names: ObjectNotExistException for an unknown identity,
     * FacetNotExistException for a facet (this adapter holds servants under the default facet only).
     */
    public Ice.Object
    __servant(Current current)
    {
        Ice.Object servant = _servants.get(current.id.name);
        if(servant == null)
        {
            throw new ObjectNotExistException(current.id, current.facet, current.operation);
        }
        if(!current.facet.isEmpty())
        {
            throw new FacetNotExistException(current.id, current.facet, current.operation);
        }
        return servant;
    }

    /**
     * The adapter listening at the first of the endpoints that has one, or null.
     */
    static ObjectAdapter
    __listening(String[] endpoints)
    {
        for(String endpoint : endpoints)
        {
            ObjectAdapter adapter = _listening.get(__key(endpoint));
            if(adapter != null)
            {
                return adapter;
            }
        }
        return null;
    }

    /**
     * "tcp -h HOST -p PORT" gives "HOST:PORT".
     */
    private static String
    __key(String endpoint)
    {
        String[] words = endpoint.trim().split("\\s+");
        String host = "";
        String port = "";
        for(int i = 1; i + 1 < words.length; i += 2)
        {
            if(words[i].equals("-h"))
            {
                host = words[i + 1];
            }
            else if(words[i].equals("-p"))
            {
                port = words[i + 1];
            }
        }
        return host + ":" + port;
    }
}
