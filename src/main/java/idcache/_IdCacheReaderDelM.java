/*
 * Each proxy call takes an Outgoing from the handler for its operation, Normal mode and context,
 * writes the int or object arguments into it, and invokes. On a false result it turns any user
 * exception into Ice.UnknownUserException; otherwise it reads the reply, and LocalExceptions
 * raised while reading are rethrown wrapped in LocalExceptionWrapper. The Outgoing is always
 * handed back to the handler in finally.
 */
package idcache;

/**
 * Marshalling delegate: writes the arguments in declaration order, invokes the call and reads the
 * result back from the reply's encapsulation. The dispatch class reads them in the same order.
 */
public final class _IdCacheReaderDelM extends Ice._ObjectDelM implements _IdCacheReaderDel
{
    public IdRelationInfo
    getIdRelationInfo(int id, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        // Borrowed from the handler; the finally block below returns it on every path, including
        // exceptions.
        IceInternal.Outgoing __og = __handler.getOutgoing("getIdRelationInfo", Ice.OperationMode.Normal, __ctx);
        try
        {
            try
            {
                // Arguments must be written into the Outgoing's stream before invoke sends the
                // request.
                IceInternal.BasicStream __os = __og.os();
                __os.writeInt(id);
            }
            catch(Ice.LocalException __ex)
            {
                // A failure while writing is passed to the Outgoing through abort; this happens
                // before invoke, so the request has not been sent.
                __og.abort(__ex);
            }
            // Returns false when the reply carries a user exception rather than a result.
            boolean __ok = __og.invoke();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        // Rethrows the user exception read from the reply.
                        __og.throwUserException();
                    }
                    catch(Ice.UserException __ex)
                    {
                        // No user exceptions are declared for this operation, so any one received
                        // is reported only by name. UnknownUserException is itself an
                        // Ice.LocalException, so the catch below wraps it too.
                        throw new Ice.UnknownUserException(__ex.ice_name());
                    }
                }
                IceInternal.BasicStream __is = __og.is();
                // The result sits inside an encapsulation, which must be opened before reading and
                // closed after.
                __is.startReadEncaps();
                // Class results are delivered through a patcher that fills this holder's value.
                IdRelationInfoHolder __ret = new IdRelationInfoHolder();
                // Records only a reference; the object itself follows at the end of the
                // encapsulation.
                __is.readObject(__ret.getPatcher());
                // Reads the pending class instances and runs the patcher; before this call
                // __ret.value is still null.
                __is.readPendingObjects();
                __is.endReadEncaps();
                // Null when the server sent a null object.
                return __ret.value;
            }
            catch(Ice.LocalException __ex)
            {
                // Failures while reading the reply reach the caller wrapped, with the flag false
                // as in every method of this class.
                throw new IceInternal.LocalExceptionWrapper(__ex, false);
            }
        }
        finally
        {
            // Runs on success and on every exception, so each borrowed Outgoing is handed back.
            __handler.reclaimOutgoing(__og);
        }
    }

    /**
     * Same flow as getIdRelationInfo, but the result is a plain int read in place, with no holder
     * or pending objects.
     */
    public int
    getRelatedUserId(int virtualId, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        IceInternal.Outgoing __og = __handler.getOutgoing("getRelatedUserId", Ice.OperationMode.Normal, __ctx);
        try
        {
            try
            {
                IceInternal.BasicStream __os = __og.os();
                __os.writeInt(virtualId);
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

    /**
     * Identical to getRelatedUserId except for the operation name sent.
     */
    public int
    getRelatedTransId(int virtualId, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        IceInternal.Outgoing __og = __handler.getOutgoing("getRelatedTransId", Ice.OperationMode.Normal, __ctx);
        try
        {
            try
            {
                IceInternal.BasicStream __os = __og.os();
                __os.writeInt(virtualId);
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
    createIdRelation(int id, int transId, int virtualId, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        IceInternal.Outgoing __og = __handler.getOutgoing("createIdRelation", Ice.OperationMode.Normal, __ctx);
        try
        {
            try
            {
                IceInternal.BasicStream __os = __og.os();
                // Three ints are written back to back with no names, so swapping transId and
                // virtualId at a call site still sends a valid request carrying the wrong values.
                // Example: (5, 7, 9) arrives as id 5, transId 7, virtualId 9.
                __os.writeInt(id);
                __os.writeInt(transId);
                __os.writeInt(virtualId);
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
                // A void operation's reply holds an empty encapsulation; skipping it consumes the
                // reply without reading a value.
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
    deleteIdRelation(int id, int virtualId, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        IceInternal.Outgoing __og = __handler.getOutgoing("deleteIdRelation", Ice.OperationMode.Normal, __ctx);
        try
        {
            try
            {
                IceInternal.BasicStream __os = __og.os();
                // Only id and virtualId are sent; unlike createIdRelation, there is no transId.
                __os.writeInt(id);
                __os.writeInt(virtualId);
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
                // Same empty-reply handling as createIdRelation.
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

    /**
     * Same as the int getters, but the single result is read with readBool.
     */
    public boolean
    isVirtualId(int id, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        IceInternal.Outgoing __og = __handler.getOutgoing("isVirtualId", Ice.OperationMode.Normal, __ctx);
        try
        {
            try
            {
                IceInternal.BasicStream __os = __og.os();
                __os.writeInt(id);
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

    /**
     * Sends a class instance as its one argument, so the write side needs the pending-object step
     * that int arguments do not.
     */
    public void
    setData(MyUtil.ObjectResult data, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        IceInternal.Outgoing __og = __handler.getOutgoing("setData", Ice.OperationMode.Normal, __ctx);
        try
        {
            try
            {
                IceInternal.BasicStream __os = __og.os();
                // Writes a reference to the class instance, which may be null; the instance's
                // state is not in the stream yet.
                __os.writeObject(data);
                // Marshals the instances referenced above; without it the request would carry
                // references with no objects behind them.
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
                // setData returns nothing, so only the empty encapsulation is skipped.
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
