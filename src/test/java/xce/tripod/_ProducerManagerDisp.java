/*
 * Turns marshaled requests into calls on a ProducerManager servant. __dispatch looks the operation
 * name up in the sorted __all table and hands it to a static ___ helper, which checks the mode,
 * reads the parameters, calls the servant with the request's Current and writes the returned
 * string. Subclasses supply the Current-taking produce and ping.
 */
package xce.tripod;

/**
 * The test servants' dispatch: stands for the server program, which is not part of this project.
 * Base of ProducerManager servants: the runtime hands each marshaled request to __dispatch, which reads
 * the parameters, calls the servant and writes the result.
 */
public abstract class _ProducerManagerDisp extends Ice.ObjectImpl implements ProducerManager
{
    /**
     * Must stay in sorted order for the binary search in ice_isA; "::Ice::Object" sorts before
     * "::xce::..." because 'I' precedes 'x'. Index 1 is this type's own id.
     */
    public static final String[] __ids =
    {
        "::Ice::Object",
        "::xce::tripod::ProducerManager"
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
     * Local calls without a request pass a null Current to the servant's overload.
     */
    public final String
    produce(String key, String account, String biz, boolean isMaster)
    {
        return produce(key, account, biz, isMaster, null);
    }

    public final String
    ping()
    {
        return ping(null);
    }

    public static Ice.DispatchStatus
    ___produce(ProducerManager __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.is();
        // Parameters are read in the order key, account, biz, isMaster, which must match the order
        // the caller wrote them.
        __is.startReadEncaps();
        String key;
        key = __is.readString();
        String account;
        account = __is.readString();
        String biz;
        biz = __is.readString();
        boolean isMaster;
        isMaster = __is.readBool();
        __is.endReadEncaps();
        IceInternal.BasicStream __os = __inS.os();
        String __ret = __obj.produce(key, account, biz, isMaster, __current);
        __os.writeString(__ret);
        return Ice.DispatchStatus.DispatchOK;
    }

    public static Ice.DispatchStatus
    ___ping(ProducerManager __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        // ping carries no parameters, so its encapsulation is only skipped.
        __inS.is().skipEmptyEncaps();
        IceInternal.BasicStream __os = __inS.os();
        String __ret = __obj.ping(__current);
        __os.writeString(__ret);
        return Ice.DispatchStatus.DispatchOK;
    }

    /**
     * Sorted so binarySearch works; each index must equal its case label below, e.g. "ping" at 4
     * and "produce" at 5. Adding an operation shifts every later index.
     */
    private final static String[] __all =
    {
        "ice_id",
        "ice_ids",
        "ice_isA",
        "ice_ping",
        "ping",
        "produce"
    };

    public Ice.DispatchStatus
    __dispatch(IceInternal.Incoming in, Ice.Current __current)
    {
        int pos = java.util.Arrays.binarySearch(__all, __current.operation);
        if(pos < 0)
        {
            throw new Ice.OperationNotExistException(__current.id, __current.facet, __current.operation);
        }

        switch(pos)
        {
            case 0:
            {
                return ___ice_id(this, in, __current);
            }
            case 1:
            {
                return ___ice_ids(this, in, __current);
            }
            case 2:
            {
                return ___ice_isA(this, in, __current);
            }
            case 3:
            {
                return ___ice_ping(this, in, __current);
            }
            case 4:
            {
                return ___ping(this, in, __current);
            }
            case 5:
            {
                return ___produce(this, in, __current);
            }
        }

        // Unreachable while every index of __all has a case.
        assert(false);
        throw new Ice.OperationNotExistException(__current.id, __current.facet, __current.operation);
    }
}
