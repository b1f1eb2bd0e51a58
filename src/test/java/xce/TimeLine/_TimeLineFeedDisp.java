/*
 * Maps each incoming request to a servant call: __dispatch looks the operation name up in a sorted
 * table and jumps to a static helper. That helper reads the parameters from the request
 * encapsulation, calls the servant's Current-taking method and writes any result to the reply. The
 * type ids answer ice_isA and ice_id, and the overloads without Current let local code call the
 * same methods with a null Current.
 */
package xce.TimeLine;

/**
 * The test servants' dispatch: stands for the server program, which is not part of this project.
 * Base of TimeLineFeed servants: the runtime hands each marshaled request to __dispatch, which reads
 * the parameters, calls the servant and writes the result.
 */
public abstract class _TimeLineFeedDisp extends Ice.ObjectImpl implements TimeLineFeed
{
    /**
     * Must stay sorted, since ice_isA binary-searches it; "::Ice::Object" sorts first, leaving
     * this type's own id at index 1.
     */
    public static final String[] __ids =
    {
        "::Ice::Object",
        "::xce::TimeLine::TimeLineFeed"
    };

    public boolean
    ice_isA(String s, Ice.Current __current)
    {
        return java.util.Arrays.binarySearch(__ids, s) >= 0;
    }

    public String[]
    ice_ids(Ice.Current __current)
    {
        return __ids;
    }

    public String
    ice_id()
    {
        return __ids[1];
    }

    public String
    ice_id(Ice.Current __current)
    {
        return __ids[1];
    }

    public static String
    ice_staticId()
    {
        return __ids[1];
    }

    /**
     * Passes a null Current, so servant methods must not rely on it when called this way.
     */
    public final java.util.Map<Integer, int[]>
    query(int uid)
    {
        return query(uid, null);
    }

    public final void
    insert(int uid, String str)
    {
        insert(uid, str, null);
    }

    public final long[]
    QueryFeedId(int uid, int year, int month, int bg, int limit)
    {
        return QueryFeedId(uid, year, month, bg, limit, null);
    }

    public final int
    QueryFeedSize(int uid, int year, int month)
    {
        return QueryFeedSize(uid, year, month, null);
    }

    public final void
    Count(int uid)
    {
        Count(uid, null);
    }

    public static Ice.DispatchStatus
    ___query(TimeLineFeed __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        // Compares the request's mode with the Normal mode declared for the operation before
        // anything is read.
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.is();
        // Parameters are read inside the encapsulation in declared order, and it is closed before
        // the servant runs.
        __is.startReadEncaps();
        int uid;
        uid = __is.readInt();
        __is.endReadEncaps();
        // The reply is written only after the servant returns; if it throws, nothing is written
        // here.
        IceInternal.BasicStream __os = __inS.os();
        java.util.Map<Integer, int[]> __ret = __obj.query(uid, __current);
        xce.TimeLine.UidYearHelper.write(__os, __ret);
        return Ice.DispatchStatus.DispatchOK;
    }

    public static Ice.DispatchStatus
    ___insert(TimeLineFeed __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int uid;
        uid = __is.readInt();
        String str;
        str = __is.readString();
        __is.endReadEncaps();
        // insert has no result, so nothing goes to the reply stream.
        __obj.insert(uid, str, __current);
        return Ice.DispatchStatus.DispatchOK;
    }

    public static Ice.DispatchStatus
    ___QueryFeedId(TimeLineFeed __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int uid;
        uid = __is.readInt();
        int year;
        year = __is.readInt();
        int month;
        month = __is.readInt();
        int bg;
        bg = __is.readInt();
        int limit;
        // The five ints are read in the order uid, year, month, bg, limit; a caller writing them
        // in another order would have them silently swapped.
        limit = __is.readInt();
        __is.endReadEncaps();
        IceInternal.BasicStream __os = __inS.os();
        long[] __ret = __obj.QueryFeedId(uid, year, month, bg, limit, __current);
        xce.TimeLine.FeedIdseqHelper.write(__os, __ret);
        return Ice.DispatchStatus.DispatchOK;
    }

    public static Ice.DispatchStatus
    ___QueryFeedSize(TimeLineFeed __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int uid;
        uid = __is.readInt();
        int year;
        year = __is.readInt();
        int month;
        month = __is.readInt();
        __is.endReadEncaps();
        IceInternal.BasicStream __os = __inS.os();
        int __ret = __obj.QueryFeedSize(uid, year, month, __current);
        // A single int result goes straight to the reply without a helper.
        __os.writeInt(__ret);
        return Ice.DispatchStatus.DispatchOK;
    }

    public static Ice.DispatchStatus
    ___Count(TimeLineFeed __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int uid;
        uid = __is.readInt();
        __is.endReadEncaps();
        __obj.Count(uid, __current);
        return Ice.DispatchStatus.DispatchOK;
    }

    /**
     * Kept in string order for binarySearch, where upper case sorts before lower case and "ice_id"
     * before "ice_ids"; a new operation must go in its sorted place, and the case numbers below
     * shift with it.
     */
    private final static String[] __all =
    {
        "Count",
        "QueryFeedId",
        "QueryFeedSize",
        "ice_id",
        "ice_ids",
        "ice_isA",
        "ice_ping",
        "insert",
        "query"
    };

    public Ice.DispatchStatus
    __dispatch(IceInternal.Incoming in, Ice.Current __current)
    {
        // An unknown name gives a negative position and is refused with
        // OperationNotExistException.
        int pos = java.util.Arrays.binarySearch(__all, __current.operation);
        if(pos < 0)
        {
            throw new Ice.OperationNotExistException(__current.id, __current.facet, __current.operation);
        }

        // Each case number is the operation's index in __all.
        switch(pos)
        {
            case 0:
            {
                return ___Count(this, in, __current);
            }
            case 1:
            {
                return ___QueryFeedId(this, in, __current);
            }
            case 2:
            {
                return ___QueryFeedSize(this, in, __current);
            }
            case 3:
            {
                return ___ice_id(this, in, __current);
            }
            case 4:
            {
                return ___ice_ids(this, in, __current);
            }
            case 5:
            {
                return ___ice_isA(this, in, __current);
            }
            case 6:
            {
                return ___ice_ping(this, in, __current);
            }
            case 7:
            {
                return ___insert(this, in, __current);
            }
            case 8:
            {
                return ___query(this, in, __current);
            }
        }

        // Every index from 0 to 8 has a case, so this is reached only if __all and the switch
        // disagree.
        assert(false);
        throw new Ice.OperationNotExistException(__current.id, __current.facet, __current.operation);
    }
}
