// Stands in for the ZeroC Ice 3.4 runtime (Ice for Java): the 3.4 API the generated bindings call is not served by Maven Central.
package IceInternal;

/**
 * The connection of a marshaled delegate: from a client communicator to the adapter listening at
 * the proxy's endpoint.
 */
public final class RequestHandler
{
    public RequestHandler(Ice.Communicator communicator, Ice.ObjectAdapter adapter, Ice.Identity identity, String facet)
    {
        _communicator = communicator;
        _adapter = adapter;
        _identity = identity;
        _facet = facet;
    }

    public Outgoing
    getOutgoing(String operation, Ice.OperationMode mode, java.util.Map<String, String> ctx)
    {
        return new Outgoing(this, operation, mode, ctx);
    }

    /**
     * Outgoing requests are not pooled, so there is nothing to take back.
     */
    public void
    reclaimOutgoing(Outgoing og)
    {
    }

    final Ice.Communicator _communicator;
    final Ice.ObjectAdapter _adapter;
    final Ice.Identity _identity;
    final String _facet;
}
