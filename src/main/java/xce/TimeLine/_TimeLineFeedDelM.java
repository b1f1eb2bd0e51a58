/*
 * Calls a remote timeline-feed servant through five operations. Each one takes an Outgoing from
 * the handler, writes its int and string arguments, invokes, maps any user exception to an unknown
 * one, and then reads the reply. query decodes its map through UidYearHelper, QueryFeedId decodes
 * its long array through FeedIdseqHelper, and QueryFeedSize reads a bare int. insert and Count
 * only skip an empty reply. A finally block returns the Outgoing to the handler on every path.
 */
package xce.TimeLine;

/**
 * Marshalling delegate: writes the arguments in declaration order, invokes the call and reads the
 * result back from the reply's encapsulation. The dispatch class reads them in the same order.
 */
public final class _TimeLineFeedDelM extends Ice._ObjectDelM implements _TimeLineFeedDel
{
    public java.util.Map<Integer, int[]>
    query(int uid, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        // The Outgoing comes from the handler and is returned by reclaimOutgoing in the finally
        // block, even when encoding or invoke throws.
        IceInternal.Outgoing __og = __handler.getOutgoing("query", Ice.OperationMode.Normal, __ctx);
        try
        {
            try
            {
                IceInternal.BasicStream __os = __og.os();
                __os.writeInt(uid);
            }
            catch(Ice.LocalException __ex)
            {
                // An encoding failure goes to abort, which ends the call before invoke is reached.
                __og.abort(__ex);
            }
            // invoke returns false when the reply holds a user exception.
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
                        // Any user exception that arrives is reported as UnknownUserException,
                        // which keeps only the exception's type name.
                        throw new Ice.UnknownUserException(__ex.ice_name());
                    }
                }
                IceInternal.BasicStream __is = __og.is();
                __is.startReadEncaps();
                java.util.Map<Integer, int[]> __ret;
                // The map is decoded inside the reply encapsulation. UidYearHelper.read builds a
                // new map even for size 0, which is also what a server writing null sends, so the
                // caller never gets null here.
                __ret = xce.TimeLine.UidYearHelper.read(__is);
                __is.endReadEncaps();
                return __ret;
            }
            catch(Ice.LocalException __ex)
            {
                // Local failures after invoke are wrapped with the flag false, which marks that
                // the request may already have been delivered, so it is not treated as safe to
                // send again.
                throw new IceInternal.LocalExceptionWrapper(__ex, false);
            }
        }
        finally
        {
            __handler.reclaimOutgoing(__og);
        }
    }

    public void
    insert(int uid, String str, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        IceInternal.Outgoing __og = __handler.getOutgoing("insert", Ice.OperationMode.Normal, __ctx);
        try
        {
            try
            {
                IceInternal.BasicStream __os = __og.os();
                __os.writeInt(uid);
                __os.writeString(str);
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
                // insert returns void, so after uid and str are written the reply holds only an
                // empty encapsulation to skip.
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

    public long[]
    QueryFeedId(int uid, int year, int month, int bg, int limit, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        IceInternal.Outgoing __og = __handler.getOutgoing("QueryFeedId", Ice.OperationMode.Normal, __ctx);
        try
        {
            try
            {
                IceInternal.BasicStream __os = __og.os();
                // QueryFeedId sends five ints in a fixed order: uid, year, month, bg, limit. For
                // example, a call with uid 5, year 7, month 3, bg 0 and limit 20 writes exactly
                // those five values in that order.
                __os.writeInt(uid);
                __os.writeInt(year);
                __os.writeInt(month);
                __os.writeInt(bg);
                __os.writeInt(limit);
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
                long[] __ret;
                // FeedIdseqHelper decodes the long array inside the reply encapsulation, before
                // endReadEncaps closes it.
                __ret = xce.TimeLine.FeedIdseqHelper.read(__is);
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
    QueryFeedSize(int uid, int year, int month, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        IceInternal.Outgoing __og = __handler.getOutgoing("QueryFeedSize", Ice.OperationMode.Normal, __ctx);
        try
        {
            try
            {
                IceInternal.BasicStream __os = __og.os();
                // QueryFeedSize sends the first three arguments of QueryFeedId, without bg and
                // limit, and reads back one int.
                __os.writeInt(uid);
                __os.writeInt(year);
                __os.writeInt(month);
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
    Count(int uid, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        IceInternal.Outgoing __og = __handler.getOutgoing("Count", Ice.OperationMode.Normal, __ctx);
        try
        {
            try
            {
                IceInternal.BasicStream __os = __og.os();
                // Count sends only the uid; as a void operation it reads no value, only the empty
                // reply encapsulation.
                __os.writeInt(uid);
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
            // This runs on every path, including the wrapped exceptions above, so the Outgoing
            // always goes back to the handler.
            __handler.reclaimOutgoing(__og);
        }
    }
}
