// Stands in for the ZeroC Ice 3.4 runtime (Ice for Java): the 3.4 API the generated bindings call is not served by Maven Central.
package Ice;

/**
 * Makes proxies and object adapters. Two communicators stand for two programs: a call between them
 * is marshaled, a call to an adapter of the proxy's own communicator is collocated.
 */
public final class Communicator
{
    private final java.util.List<ObjectAdapter> _adapters = new java.util.ArrayList<ObjectAdapter>();

    Communicator()
    {
    }

    /**
     * Reads "identity[ -f facet]:tcp -h HOST -p PORT[:more endpoints]"; an empty string is the null
     * proxy.
     */
    public ObjectPrx
    stringToProxy(String s)
    {
        if(s == null || s.trim().isEmpty())
        {
            return null;
        }
        // Only a lone "-f facet" option is read and malformed text is not rejected; Ice throws
        // ProxyParseException.
        String[] parts = s.trim().split(":");
        String[] head = parts[0].trim().split("\\s+");
        String facet = head.length == 3 && head[1].equals("-f") ? head[2] : "";
        ObjectPrxHelperBase proxy = new ObjectPrxHelperBase();
        proxy.__setup(this, new Identity(head[0]), facet, java.util.Arrays.copyOfRange(parts, 1, parts.length));
        return proxy;
    }

    public Identity
    stringToIdentity(String s)
    {
        return new Identity(s);
    }

    public synchronized ObjectAdapter
    createObjectAdapterWithEndpoints(String name, String endpoints)
    {
        ObjectAdapter adapter = new ObjectAdapter(this, name, endpoints.split(":"));
        _adapters.add(adapter);
        return adapter;
    }

    /**
     * Stops the adapters this communicator made listening.
     */
    public synchronized void
    destroy()
    {
        for(ObjectAdapter adapter : _adapters)
        {
            adapter.deactivate();
        }
        _adapters.clear();
    }
}
