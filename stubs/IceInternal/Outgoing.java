// Stands in for the ZeroC Ice 3.4 runtime (Ice for Java): the 3.4 API the generated bindings call is not served by Maven Central.
package IceInternal;

/**
 * One marshaled request. The delegate writes the arguments into os(); invoke() frames them as a
 * request (identity, facet, operation, mode, context, then the arguments in an encapsulation),
 * hands the bytes to the adapter's Incoming and reads the reply status; is() then holds the reply.
 */
public final class Outgoing
{
    static final byte REPLY_OK = 0;
    static final byte REPLY_USER_EXCEPTION = 1;
    static final byte REPLY_OBJECT_NOT_EXIST = 2;
    static final byte REPLY_FACET_NOT_EXIST = 3;
    static final byte REPLY_OPERATION_NOT_EXIST = 4;
    static final byte REPLY_UNKNOWN_EXCEPTION = 5;

    Outgoing(RequestHandler handler, String operation, Ice.OperationMode mode, java.util.Map<String, String> ctx)
    {
        _handler = handler;
        _operation = operation;
        _mode = mode;
        _ctx = ctx;
        _os = new BasicStream(handler._communicator);
    }

    public BasicStream
    os()
    {
        return _os;
    }

    public BasicStream
    is()
    {
        return _is;
    }

    /**
     * The arguments could not be written; nothing was sent.
     */
    public void
    abort(Ice.LocalException ex)
    {
        throw ex;
    }

    /**
     * True for a reply with results, false for one with a user exception (read it with
     * throwUserException). A request the server could not deliver fails with the matching local
     * exception, wrapped as not to be retried since the request was sent.
     */
    public boolean
    invoke()
        throws LocalExceptionWrapper
    {
        BasicStream req = new BasicStream(_handler._communicator);
        req.writeString(_handler._identity.name);
        req.writeString(_handler._facet);
        req.writeString(_operation);
        req.writeByte((byte)_mode.ordinal());
        java.util.Map<String, String> ctx = _ctx == null ? new java.util.HashMap<String, String>() : _ctx;
        req.writeSize(ctx.size());
        for(java.util.Map.Entry<String, String> e : ctx.entrySet())
        {
            req.writeString(e.getKey());
            req.writeString(e.getValue());
        }
        req.writeEncaps(_os);
        // The request stays in this JVM and Incoming runs on the calling thread with no timeout;
        // Ice sends it over a connection.
        _is = new BasicStream(_handler._communicator, new Incoming(_handler._adapter, req.bytes()).invoke());
        Ice.LocalException ex;
        switch(_is.readByte())
        {
            case REPLY_OK:
                return true;
            case REPLY_USER_EXCEPTION:
                return false;
            case REPLY_OBJECT_NOT_EXIST:
                ex = new Ice.ObjectNotExistException(_handler._identity, _handler._facet, _operation);
                break;
            case REPLY_FACET_NOT_EXIST:
                ex = new Ice.FacetNotExistException(_handler._identity, _handler._facet, _operation);
                break;
            case REPLY_OPERATION_NOT_EXIST:
                ex = new Ice.OperationNotExistException(_handler._identity, _handler._facet, _operation);
                break;
            default:
                // Ice answers status 5 with UnknownLocalException; this stub turns every other
                // status into a plain UnknownException.
                ex = new Ice.UnknownException(_is.readString());
                break;
        }
        throw new LocalExceptionWrapper(ex, false);
    }

    /**
     * Rebuilds the user exception in the reply and throws it; one whose class is not known here
     * becomes UnknownUserException.
     */
    public void
    throwUserException()
        throws Ice.UserException
    {
        _is.startReadEncaps();
        String id = _is.readTypeId();
        Ice.UserException ex;
        try
        {
            ex = (Ice.UserException)Ex.findClass(id).getDeclaredConstructor().newInstance();
        }
        catch(ReflectiveOperationException | ClassCastException e)
        {
            throw new Ice.UnknownUserException(id);
        }
        ex.__read(_is, false);
        _is.endReadEncaps();
        throw ex;
    }

    private final RequestHandler _handler;
    private final String _operation;
    private final Ice.OperationMode _mode;
    private final java.util.Map<String, String> _ctx;
    private final BasicStream _os;
    private BasicStream _is;
}
