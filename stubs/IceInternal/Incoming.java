// Stands in for the ZeroC Ice 3.4 runtime (Ice for Java): the 3.4 API the generated bindings call is not served by Maven Central.
package IceInternal;

/**
 * The server side of a marshaled request: reads the request framed by Outgoing, finds the servant,
 * lets its __dispatch read the arguments from is() and write the results into os(), and frames the
 * reply (status, then the results in an encapsulation).
 */
public final class Incoming
{
    Incoming(Ice.ObjectAdapter adapter, byte[] request)
    {
        _adapter = adapter;
        _is = new BasicStream(adapter.getCommunicator(), request);
        _os = new BasicStream(adapter.getCommunicator());
    }

    public BasicStream
    is()
    {
        return _is;
    }

    public BasicStream
    os()
    {
        return _os;
    }

    byte[]
    invoke()
    {
        Ice.Current current = new Ice.Current();
        // The request starts straight with the identity, with no message header or request id as
        // in the Ice protocol.
        current.id = new Ice.Identity(_is.readString());
        current.facet = _is.readString();
        current.operation = _is.readString();
        current.mode = Ice.OperationMode.values()[_is.readByte(Ice.OperationMode.values().length)];
        current.ctx = new java.util.HashMap<String, String>();
        for(int n = _is.readSize(); n > 0; n--)
        {
            current.ctx.put(_is.readString(), _is.readString());
        }
        BasicStream reply = new BasicStream(_adapter.getCommunicator());
        try
        {
            Ice.DispatchStatus status = _adapter.__servant(current).__dispatch(this, current);
            reply.writeByte(status == Ice.DispatchStatus.DispatchOK ? Outgoing.REPLY_OK : Outgoing.REPLY_USER_EXCEPTION);
            reply.writeEncaps(_os);
        }
        catch(Ice.ObjectNotExistException ex)
        {
            reply.writeByte(Outgoing.REPLY_OBJECT_NOT_EXIST);
        }
        catch(Ice.FacetNotExistException ex)
        {
            reply.writeByte(Outgoing.REPLY_FACET_NOT_EXIST);
        }
        catch(Ice.OperationNotExistException ex)
        {
            reply.writeByte(Outgoing.REPLY_OPERATION_NOT_EXIST);
        }
        catch(RuntimeException ex)
        {
            reply.writeByte(Outgoing.REPLY_UNKNOWN_EXCEPTION);
            reply.writeString(ex.toString());
        }
        return reply.bytes();
    }

    private final Ice.ObjectAdapter _adapter;
    private final BasicStream _is;
    private final BasicStream _os;
}
