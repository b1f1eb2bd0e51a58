package xce.feed;

/**
 * A client of a servant that has no proxy helper here: it sends a request the way a generated
 * _XDelM does (the arguments written into an Outgoing, the reply read back from it), so the
 * servant's dispatch code reads what a client program would send.
 */
public final class Requests extends Ice.ObjectPrxHelperBase
{
    public interface Args
    {
        void write(IceInternal.BasicStream os);
    }

    static final class Del extends Ice._ObjectDelM
    {
        /**
         * The Outgoing belongs to this delegate's request handler; the arguments are written
         * straight into its stream, which opens the encapsulation.
         */
        IceInternal.BasicStream send(String op, Args args) throws Exception
        {
            IceInternal.Outgoing og = __handler.getOutgoing(op, Ice.OperationMode.Normal, null);
            args.write(og.os());
            // invoke answers false when the reply holds a user exception; throwUserException reads
            // it and throws it, e.g. MceException.
            if(!og.invoke())
            {
                og.throwUserException();
            }
            // The returned stream is positioned at the reply's encapsulation; the caller opens or
            // skips it.
            return og.is();
        }
    }

    public Requests(Ice.ObjectPrx target)
    {
        __copyFrom(target);
    }

    protected Ice._ObjectDelM __createDelegateM()
    {
        return new Del();
    }

    /**
     * The reply of op, at its encapsulation; a user exception in the reply is thrown, and so is a
     * failure the server reported, as a proxy helper would.
     */
    public IceInternal.BasicStream send(String op, Args args) throws Exception
    {
        try
        {
            // Delegate failures arrive wrapped, and the unwrapped local exception is rethrown, so
            // callers see e.g. Ice.UnknownException directly.
            return ((Del)__getDelegate(false)).send(op, args);
        }
        catch(IceInternal.LocalExceptionWrapper ex)
        {
            throw ex.get();
        }
    }

    /** Sends an operation without result and checks that its reply is empty. */
    public void call(String op, Args args) throws Exception
    {
        // skipEmptyEncaps fails if the reply carries any data, so a result the servant wrote is
        // not silently ignored.
        send(op, args).skipEmptyEncaps();
    }

    public long callLong(String op, Args args) throws Exception
    {
        IceInternal.BasicStream is = send(op, args);
        is.startReadEncaps();
        long r = is.readLong();
        is.endReadEncaps();
        return r;
    }

    public boolean callBool(String op, Args args) throws Exception
    {
        IceInternal.BasicStream is = send(op, args);
        is.startReadEncaps();
        boolean r = is.readBool();
        is.endReadEncaps();
        return r;
    }
}
