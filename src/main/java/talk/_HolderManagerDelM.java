/*
 * Sends holder-manager calls to a remote servant through the connection handler. Every method
 * keeps one order: take an Outgoing for the operation name, write the arguments into its output
 * stream, and invoke. A user exception is then turned into an unknown one, and the reply's
 * encapsulation is read or skipped. In all cases the Outgoing is handed back to the handler. Only
 * getOfflineMessageCount reads a value from the reply; the other five expect an empty reply.
 */
package talk;

/**
 * Marshalling delegate: writes the arguments, invokes the call and reads the result back from the
 * reply's encapsulation. Jid and Message are class instances, sent after the other arguments.
 */
public final class _HolderManagerDelM extends Ice._ObjectDelM implements _HolderManagerDel
{
    public void
    message(com.evvotec.talk.common.Message msg, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        // The handler supplies the Outgoing, and reclaimOutgoing in the finally block below must
        // return it even when writing or the call fails.
        IceInternal.Outgoing __og = __handler.getOutgoing("message", Ice.OperationMode.Normal, __ctx);
        try
        {
            try
            {
                IceInternal.BasicStream __os = __og.os();
                // writeObject puts only a reference to the Message into the argument stream. The
                // instance itself is written by writePendingObjects, so that call must follow the
                // last writeObject of the request.
                __os.writeObject(msg);
                __os.writePendingObjects();
            }
            catch(Ice.LocalException __ex)
            {
                // An encoding failure is handed to abort instead of letting a partly written
                // request go out.
                __og.abort(__ex);
            }
            // invoke returns false when the reply carries a user exception instead of a normal
            // result.
            boolean __ok = __og.invoke();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        // Any user exception is unexpected for this operation, so whatever
                        // throwUserException raises is reported as Ice.UnknownUserException, which
                        // keeps only the exception's type name.
                        __og.throwUserException();
                    }
                    catch(Ice.UserException __ex)
                    {
                        throw new Ice.UnknownUserException(__ex.ice_name());
                    }
                }
                // A void operation's reply holds an empty encapsulation; skipping it consumes the
                // input stream fully.
                __og.is().skipEmptyEncaps();
            }
            catch(Ice.LocalException __ex)
            {
                // Failures after invoke are wrapped with the flag false, which marks that the
                // request may already have reached the server and should not be resent as though
                // it never left.
                throw new IceInternal.LocalExceptionWrapper(__ex, false);
            }
        }
        finally
        {
            __handler.reclaimOutgoing(__og);
        }
    }

    public void
    send(int userId, long guid, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        IceInternal.Outgoing __og = __handler.getOutgoing("send", Ice.OperationMode.Normal, __ctx);
        try
        {
            try
            {
                IceInternal.BasicStream __os = __og.os();
                // send writes userId as an int and then guid as a long, in declaration order. The
                // receiver reads them in that same order, so swapping the two writes would misread
                // both values.
                __os.writeInt(userId);
                __os.writeLong(guid);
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
                __og.is().skipEmptyEncaps();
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

    public void
    cleanOfflineMessageCount(int userid, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        IceInternal.Outgoing __og = __handler.getOutgoing("cleanOfflineMessageCount", Ice.OperationMode.Normal, __ctx);
        try
        {
            try
            {
                IceInternal.BasicStream __os = __og.os();
                __os.writeInt(userid);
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
                __og.is().skipEmptyEncaps();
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

    public int
    getOfflineMessageCount(int userid, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        IceInternal.Outgoing __og = __handler.getOutgoing("getOfflineMessageCount", Ice.OperationMode.Normal, __ctx);
        try
        {
            try
            {
                IceInternal.BasicStream __os = __og.os();
                // getOfflineMessageCount writes the user id exactly as cleanOfflineMessageCount
                // does; the two differ only in reading an int result from the reply.
                __os.writeInt(userid);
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
                // The int result sits inside the reply encapsulation, so it is read between
                // startReadEncaps and endReadEncaps. For example, a server reply of 3 comes back
                // here as 3.
                __is.startReadEncaps();
                int __ret;
                __ret = __is.readInt();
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

    public void
    loadOfflineMessage(com.evvotec.talk.common.Jid to, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        IceInternal.Outgoing __og = __handler.getOutgoing("loadOfflineMessage", Ice.OperationMode.Normal, __ctx);
        try
        {
            try
            {
                IceInternal.BasicStream __os = __og.os();
                // The Jid goes out as a class instance, like Message above, so writePendingObjects
                // must write it before invoke.
                __os.writeObject(to);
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
                __og.is().skipEmptyEncaps();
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

    public void
    LoadUnreadNotifyInfoCount(com.evvotec.talk.common.Jid to, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        // LoadUnreadNotifyInfoCount sends its Jid the same way as loadOfflineMessage and is void,
        // so no count comes back through this reply.
        IceInternal.Outgoing __og = __handler.getOutgoing("LoadUnreadNotifyInfoCount", Ice.OperationMode.Normal, __ctx);
        try
        {
            try
            {
                IceInternal.BasicStream __os = __og.os();
                __os.writeObject(to);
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
                __og.is().skipEmptyEncaps();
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
