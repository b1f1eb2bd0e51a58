/*
 * Serves timeline-feed calls from a servant in this process. Each method wraps the operation name,
 * the Normal mode and the caller's context into an Ice.Current. It then looks up the servant as
 * TimeLineFeed and returns the servant's result unchanged.
 */
package xce.TimeLine;

/**
 * Collocated delegate: calls the servant in this process directly, with no marshalling.
 */
public final class _TimeLineFeedDelD extends Ice._ObjectDelD implements _TimeLineFeedDel
{
    public java.util.Map<Integer, int[]>
    query(int uid, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("query", Ice.OperationMode.Normal, __ctx);
        // The query result is returned as the servant built it, with no UidYearHelper pass. On the
        // remote path, the same map is decoded from the reply instead.
        return __servant(TimeLineFeed.class, __current).query(uid, __current);
    }

    public void
    insert(int uid, String str, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("insert", Ice.OperationMode.Normal, __ctx);
        __servant(TimeLineFeed.class, __current).insert(uid, str, __current);
    }

    public long[]
    QueryFeedId(int uid, int year, int month, int bg, int limit, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("QueryFeedId", Ice.OperationMode.Normal, __ctx);
        // All five int arguments are passed on in the same order in which the marshalling delegate
        // writes them.
        return __servant(TimeLineFeed.class, __current).QueryFeedId(uid, year, month, bg, limit, __current);
    }

    public int
    QueryFeedSize(int uid, int year, int month, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("QueryFeedSize", Ice.OperationMode.Normal, __ctx);
        return __servant(TimeLineFeed.class, __current).QueryFeedSize(uid, year, month, __current);
    }

    public void
    Count(int uid, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("Count", Ice.OperationMode.Normal, __ctx);
        __servant(TimeLineFeed.class, __current).Count(uid, __current);
    }
}
