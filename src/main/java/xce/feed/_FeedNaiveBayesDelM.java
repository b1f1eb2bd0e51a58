/*
 * Sends FeedNaiveBayes calls to a remote servant. Each method borrows an Outgoing from __handler,
 * writes its arguments into that Outgoing's stream and calls invoke. It then reads the result from
 * the reply encapsulation, or skips the empty one that the void operations get back. The finally
 * block hands the Outgoing back to the handler on every path. Exceptions follow one mapping: a
 * local failure while writing goes to abort, a user exception in the reply becomes
 * UnknownUserException, and a local failure while reading is wrapped in LocalExceptionWrapper.
 */
package xce.feed;

/**
 * Marshalling delegate: writes the arguments, invokes the call and reads the result back from the
 * reply's encapsulation.
 */
public final class _FeedNaiveBayesDelM extends Ice._ObjectDelM implements _FeedNaiveBayesDel
{
    public java.util.Map<Integer, Integer>
    GetScoreDict(int accepter, int[] senders, int stype, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        // getOutgoing runs before the try, so the finally block only runs, and reclaims, once an
        // Outgoing actually exists.
        IceInternal.Outgoing __og = __handler.getOutgoing("GetScoreDict", Ice.OperationMode.Normal, __ctx);
        try
        {
            try
            {
                IceInternal.BasicStream __os = __og.os();
                // Arguments are written in declaration order: accepter, then the senders sequence
                // through IntSeqHelper, then stype. The reading side must use the same order and
                // types.
                __os.writeInt(accepter);
                MyUtil.IntSeqHelper.write(__os, senders);
                __os.writeInt(stype);
            }
            catch(Ice.LocalException __ex)
            {
                // A marshalling failure is handed to abort while the request is still unsent.
                __og.abort(__ex);
            }
            // invoke returns false when the reply carries a user exception rather than a result.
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
                        // No user exceptions are declared for this operation, so any that arrives
                        // is reported only by its Ice name inside UnknownUserException.
                        throw new Ice.UnknownUserException(__ex.ice_name());
                    }
                }
                IceInternal.BasicStream __is = __og.is();
                // startReadEncaps and endReadEncaps bracket the reply's encapsulation, and
                // ScoreDictHelper decodes the map between them.
                __is.startReadEncaps();
                java.util.Map<Integer, Integer> __ret;
                __ret = xce.feed.ScoreDictHelper.read(__is);
                __is.endReadEncaps();
                return __ret;
            }
            catch(Ice.LocalException __ex)
            {
                // A local failure after invoke means the request was already sent. The false flag
                // keeps the runtime from treating the call as safely resendable, which matters for
                // this Normal-mode, non-idempotent operation.
                throw new IceInternal.LocalExceptionWrapper(__ex, false);
            }
        }
        finally
        {
            // Reclaiming in finally returns the Outgoing on success, on a thrown exception and on
            // abort alike.
            __handler.reclaimOutgoing(__og);
        }
    }

    public java.util.Map<Integer, Integer>
    GetScoreDictReverse(int accepter, int[] senders, int stype, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        // GetScoreDictReverse writes and reads exactly like GetScoreDict; only the operation name
        // it sends differs.
        IceInternal.Outgoing __og = __handler.getOutgoing("GetScoreDictReverse", Ice.OperationMode.Normal, __ctx);
        try
        {
            try
            {
                IceInternal.BasicStream __os = __og.os();
                __os.writeInt(accepter);
                MyUtil.IntSeqHelper.write(__os, senders);
                __os.writeInt(stype);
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
                java.util.Map<Integer, Integer> __ret;
                __ret = xce.feed.ScoreDictHelper.read(__is);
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

    public int
    GetSendFrequency(int stype, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        IceInternal.Outgoing __og = __handler.getOutgoing("GetSendFrequency", Ice.OperationMode.Normal, __ctx);
        try
        {
            try
            {
                IceInternal.BasicStream __os = __og.os();
                __os.writeInt(stype);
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
                // GetSendFrequency's result is a single int, read with readInt.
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
    MergeNew(String type, String index, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        IceInternal.Outgoing __og = __handler.getOutgoing("MergeNew", Ice.OperationMode.Normal, __ctx);
        try
        {
            try
            {
                IceInternal.BasicStream __os = __og.os();
                // Strings are written in the order type, then index.
                __os.writeString(type);
                __os.writeString(index);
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
                // Void operations still get an encapsulation back, and skipEmptyEncaps consumes
                // that empty one.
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
    ReloadWhitelist(java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        IceInternal.Outgoing __og = __handler.getOutgoing("ReloadWhitelist", Ice.OperationMode.Normal, __ctx);
        try
        {
            // ReloadWhitelist has no arguments, so nothing is written and invoke runs straight
            // after getOutgoing.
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
