/*
 * Client-side calls for two remote operations through an Ice request handler: produce sends four
 * values and returns a string reply, and ping sends nothing and returns a string. Each call takes
 * an Outgoing from __handler and invokes it synchronously. Because neither operation declares a
 * user exception, a user-exception reply becomes UnknownUserException. A local failure after
 * invocation is wrapped in LocalExceptionWrapper. Every exit path, including exceptions, hands the
 * Outgoing back to the handler.
 */
package xce.tripod;

/**
 * Marshalling delegate: writes the arguments in declaration order, invokes the call and reads the
 * result back from the reply's encapsulation. The dispatch class reads them in the same order.
 */
public final class _ProducerManagerDelM extends Ice._ObjectDelM implements _ProducerManagerDel
{
    public String
    produce(String key, String account, String biz, boolean isMaster, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        // The Outgoing is taken before the try, so the finally block below reclaims it only when
        // it was actually obtained.
        IceInternal.Outgoing __og = __handler.getOutgoing("produce", Ice.OperationMode.Normal, __ctx);
        try
        {
            try
            {
                IceInternal.BasicStream __os = __og.os();
                __os.writeString(key);
                __os.writeString(account);
                __os.writeString(biz);
                __os.writeBool(isMaster);
            }
            catch(Ice.LocalException __ex)
            {
                // A failure while writing arguments happens before invoke sends anything, so it
                // goes to abort instead of the wrapper further down.
                __og.abort(__ex);
            }
            // invoke blocks until the reply arrives; false means the reply carries a user
            // exception instead of a result.
            boolean __ok = __og.invoke();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __og.throwUserException();
                    }
                    catch(Ice.UserException __ex)
                    {
                        throw new Ice.UnknownUserException(__ex.ice_name());
                    }
                }
                IceInternal.BasicStream __is = __og.is();
                // The return value sits inside an encapsulation, which must be opened before
                // reading and closed after, matching how the server wrote it.
                __is.startReadEncaps();
                String __ret;
                __ret = __is.readString();
                __is.endReadEncaps();
                return __ret;
            }
            catch(Ice.LocalException __ex)
            {
                throw new IceInternal.LocalExceptionWrapper(__ex, false);
            }
        }
        finally
        {
            __handler.reclaimOutgoing(__og);
        }
    }

    public String
    ping(java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        IceInternal.Outgoing __og = __handler.getOutgoing("ping", Ice.OperationMode.Normal, __ctx);
        try
        {
            // ping writes no arguments, so it has no marshalling step that could need abort.
            boolean __ok = __og.invoke();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __og.throwUserException();
                    }
                    catch(Ice.UserException __ex)
                    {
                        throw new Ice.UnknownUserException(__ex.ice_name());
                    }
                }
                IceInternal.BasicStream __is = __og.is();
                __is.startReadEncaps();
                String __ret;
                __ret = __is.readString();
                __is.endReadEncaps();
                return __ret;
            }
            catch(Ice.LocalException __ex)
            {
                throw new IceInternal.LocalExceptionWrapper(__ex, false);
            }
        }
        finally
        {
            __handler.reclaimOutgoing(__og);
        }
    }
}
