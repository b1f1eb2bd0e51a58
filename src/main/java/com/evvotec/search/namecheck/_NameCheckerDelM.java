/*
 * Both NameChecker calls follow the same path. Each borrows an Outgoing from the handler, writes
 * its argument and invokes. A failure reply becomes an Ice.UnknownUserException, and otherwise the
 * result is read from an encapsulation. The Outgoing goes back to the handler in a finally block.
 */
package com.evvotec.search.namecheck;

/**
 * Marshalling delegate: writes the arguments, invokes the call and reads the result back from the
 * reply's encapsulation.
 */
public final class _NameCheckerDelM extends Ice._ObjectDelM implements _NameCheckerDel
{
    public boolean
    Check(String key, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        // The Outgoing is borrowed here; the finally block at the end returns it on every path,
        // including thrown exceptions.
        IceInternal.Outgoing __og = __handler.getOutgoing("Check", Ice.OperationMode.Normal, __ctx);
        try
        {
            try
            {
                IceInternal.BasicStream __os = __og.os();
                __os.writeString(key);
            }
            catch(Ice.LocalException __ex)
            {
                // A local failure while writing the argument is handed to abort instead of
                // escaping from this block.
                __og.abort(__ex);
            }
            // A false result sends control into the user-exception branch below; only a true
            // result goes on to read the return value.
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
                        // Any user exception found in the reply is replaced by
                        // UnknownUserException carrying its name, so callers of Check never
                        // receive a user exception.
                        throw new Ice.UnknownUserException(__ex.ice_name());
                    }
                }
                IceInternal.BasicStream __is = __og.is();
                // The return value sits inside an encapsulation, so startReadEncaps and
                // endReadEncaps must bracket the readBool.
                __is.startReadEncaps();
                boolean __ret;
                __ret = __is.readBool();
                __is.endReadEncaps();
                return __ret;
            }
            catch(Ice.LocalException __ex)
            {
                // Local exceptions raised after invoke, while checking or decoding the reply, are
                // wrapped in LocalExceptionWrapper, the checked exception this method declares.
                throw new IceInternal.LocalExceptionWrapper(__ex, false);
            }
        }
        finally
        {
            // Reclaiming in finally returns the Outgoing to the handler even when invoke or
            // decoding throws.
            __handler.reclaimOutgoing(__og);
        }
    }

    /**
     * Same steps as Check, except that the keys are sent as one string sequence and the result is
     * read back as a boolean sequence.
     */
    public boolean[]
    CheckBatch(String[] key, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        IceInternal.Outgoing __og = __handler.getOutgoing("CheckBatch", Ice.OperationMode.Normal, __ctx);
        try
        {
            try
            {
                IceInternal.BasicStream __os = __og.os();
                __os.writeStringSeq(key);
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
                boolean[] __ret;
                // The reply's boolean sequence is read into a single array inside the same
                // encapsulation bracket.
                __ret = __is.readBoolSeq();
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
