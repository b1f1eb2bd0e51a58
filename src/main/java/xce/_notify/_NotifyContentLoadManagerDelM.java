/*
 * Every method follows the same steps: take an Outgoing from the handler, marshal the arguments,
 * invoke, then read the result inside the reply encapsulation. The finally block gives the
 * Outgoing back on every path. A local failure while marshalling goes to abort. A user exception
 * in the reply becomes UnknownUserException. A local failure while decoding is wrapped in
 * LocalExceptionWrapper for the proxy's handlers.
 */
package xce._notify;

/**
 * Marshalling delegate: writes the arguments, invokes the call and reads the result back from the
 * reply's encapsulation. NotifyContent instances travel as classes, after the other values.
 */
public final class _NotifyContentLoadManagerDelM extends Ice._ObjectDelM implements _NotifyContentLoadManagerDel
{
    public java.util.Map<Long, NotifyContent>
    GetNotifyContentDict(long[] nids, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        // The operation name must match the servant side; OperationMode.Normal marks the call as
        // not idempotent.
        IceInternal.Outgoing __og = __handler.getOutgoing("GetNotifyContentDict", Ice.OperationMode.Normal, __ctx);
        try
        {
            try
            {
                IceInternal.BasicStream __os = __og.os();
                __os.writeLongSeq(nids);
            }
            catch(Ice.LocalException __ex)
            {
                // Marshalling failures are reported through abort, before invoke sends anything.
                __og.abort(__ex);
            }
            // A false result means the reply carries a user exception instead of a return value.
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
                        // None of these operations declares a user exception, so any that arrives
                        // is reduced to UnknownUserException carrying only its type name.
                        throw new Ice.UnknownUserException(__ex.ice_name());
                    }
                }
                IceInternal.BasicStream __is = __og.is();
                __is.startReadEncaps();
                java.util.Map<Long, NotifyContent> __ret;
                __ret = NotifyContentDictHelper.read(__is);
                // This must run before endReadEncaps, because the map's NotifyContent values are
                // only filled in once the class instances that follow the other data are read.
                __is.readPendingObjects();
                __is.endReadEncaps();
                return __ret;
            }
            catch(Ice.LocalException __ex)
            {
                // The false argument is the wrapper's retry flag, so a failure while decoding the
                // reply is marked as not retryable.
                throw new IceInternal.LocalExceptionWrapper(__ex, false);
            }
        }
        finally
        {
            // Runs on every path, including abort and the wrapped exceptions, so each Outgoing
            // taken from the handler is returned exactly once.
            __handler.reclaimOutgoing(__og);
        }
    }

    public boolean
    AddNotifyContent(NotifyContent uc, boolean shouldExists, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        IceInternal.Outgoing __og = __handler.getOutgoing("AddNotifyContent", Ice.OperationMode.Normal, __ctx);
        try
        {
            try
            {
                IceInternal.BasicStream __os = __og.os();
                // Only a reference to uc is written here; the instance itself goes out when
                // writePendingObjects runs after shouldExists.
                __os.writeObject(uc);
                __os.writeBool(shouldExists);
                __os.writePendingObjects();
            }
            catch(Ice.LocalException __ex)
            {
                __og.abort(__ex);
            }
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
                boolean __ret;
                // The boolean is the only value in this reply, so no pending objects need reading.
                __ret = __is.readBool();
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

    public boolean
    RemoveNotifyContents(long[] gids, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        IceInternal.Outgoing __og = __handler.getOutgoing("RemoveNotifyContents", Ice.OperationMode.Normal, __ctx);
        try
        {
            try
            {
                IceInternal.BasicStream __os = __og.os();
                __os.writeLongSeq(gids);
            }
            catch(Ice.LocalException __ex)
            {
                __og.abort(__ex);
            }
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
                boolean __ret;
                // Same decoding as AddNotifyContent: a single boolean and no class instances.
                __ret = __is.readBool();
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
