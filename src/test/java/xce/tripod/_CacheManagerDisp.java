/*
 * Turns each incoming CacheManager request into a call on the servant. __dispatch looks the
 * operation name up in the sorted __all table. The matching static ___ method reads the parameters
 * from the request encapsulation in declaration order, calls the servant with the Current, and
 * writes the return value to the reply stream. The ice_ operations go to the inherited handlers,
 * which answer from __ids. The final overloads without Current call the servant's own methods
 * directly with a null Current.
 */
package xce.tripod;

/**
 * The test servants' dispatch: stands for the server program, which is not part of this project.
 * Base of CacheManager servants: the runtime hands each marshaled request to __dispatch, which reads
 * the parameters, calls the servant and writes the result.
 */
public abstract class _CacheManagerDisp extends Ice.ObjectImpl implements CacheManager
{
    /**
     * Kept in sorted order so ice_isA can binary-search it. Index 1 is this interface's own id,
     * which the ice_id methods return.
     */
    public static final String[] __ids =
    {
        "::Ice::Object",
        "::xce::tripod::CacheManager"
    };

    public boolean
    ice_isA(String s, Ice.Current __current)
    {
        // A non-negative index means the id is listed; an unknown id gives a negative value and
        // false.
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
     * Forwards with a null Current for callers holding the servant itself rather than a proxy. The
     * overloads below do the same.
     */
    public final String
    get(String key, String account, String biz, int expiredTime, boolean isMaster)
    {
        return get(key, account, biz, expiredTime, isMaster, null);
    }

    public final boolean
    load(String key, String account, String biz, int expiredTime, boolean isMaster)
    {
        return load(key, account, biz, expiredTime, isMaster, null);
    }

    public final boolean
    remove(String key, String account, String biz)
    {
        return remove(key, account, biz, null);
    }

    public final boolean
    set(String key, String value, String account, String biz, int expiredTime)
    {
        return set(key, value, account, biz, expiredTime, null);
    }

    public final String
    ping()
    {
        return ping(null);
    }

    public static Ice.DispatchStatus
    ___get(CacheManager __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        // Checks the request's mode against the Normal mode this operation is declared with; a
        // mode that doesn't match throws before anything is read.
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.is();
        // Parameters must be read in exactly the order the client writes them: three strings, then
        // the int, then the bool. Reading them in another order would misread the bytes.
        __is.startReadEncaps();
        String key;
        key = __is.readString();
        String account;
        account = __is.readString();
        String biz;
        biz = __is.readString();
        int expiredTime;
        expiredTime = __is.readInt();
        boolean isMaster;
        isMaster = __is.readBool();
        // The parameter block is closed before the servant runs and before anything is written to
        // the reply.
        __is.endReadEncaps();
        IceInternal.BasicStream __os = __inS.os();
        String __ret = __obj.get(key, account, biz, expiredTime, isMaster, __current);
        // The return value is the whole reply; a miss from the servant is sent as whatever string
        // it returned.
        __os.writeString(__ret);
        return Ice.DispatchStatus.DispatchOK;
    }

    public static Ice.DispatchStatus
    ___load(CacheManager __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.is();
        __is.startReadEncaps();
        String key;
        key = __is.readString();
        String account;
        account = __is.readString();
        String biz;
        biz = __is.readString();
        int expiredTime;
        expiredTime = __is.readInt();
        boolean isMaster;
        isMaster = __is.readBool();
        __is.endReadEncaps();
        IceInternal.BasicStream __os = __inS.os();
        // The boolean result goes back unchanged; each ___ method returns DispatchOK once its
        // result is written.
        boolean __ret = __obj.load(key, account, biz, expiredTime, isMaster, __current);
        __os.writeBool(__ret);
        return Ice.DispatchStatus.DispatchOK;
    }

    public static Ice.DispatchStatus
    ___remove(CacheManager __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.is();
        __is.startReadEncaps();
        String key;
        key = __is.readString();
        String account;
        account = __is.readString();
        String biz;
        biz = __is.readString();
        __is.endReadEncaps();
        IceInternal.BasicStream __os = __inS.os();
        boolean __ret = __obj.remove(key, account, biz, __current);
        __os.writeBool(__ret);
        return Ice.DispatchStatus.DispatchOK;
    }

    public static Ice.DispatchStatus
    ___set(CacheManager __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        // Unlike get and load, set reads value right after key and has no isMaster parameter.
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.is();
        __is.startReadEncaps();
        String key;
        key = __is.readString();
        String value;
        value = __is.readString();
        String account;
        account = __is.readString();
        String biz;
        biz = __is.readString();
        int expiredTime;
        expiredTime = __is.readInt();
        __is.endReadEncaps();
        IceInternal.BasicStream __os = __inS.os();
        boolean __ret = __obj.set(key, value, account, biz, expiredTime, __current);
        __os.writeBool(__ret);
        return Ice.DispatchStatus.DispatchOK;
    }

    public static Ice.DispatchStatus
    ___ping(CacheManager __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        // ping takes no parameters, so the request must carry an empty encapsulation.
        __inS.is().skipEmptyEncaps();
        IceInternal.BasicStream __os = __inS.os();
        String __ret = __obj.ping(__current);
        __os.writeString(__ret);
        return Ice.DispatchStatus.DispatchOK;
    }

    /**
     * Must stay sorted for binarySearch in __dispatch. The switch cases below are indexes into
     * this array, so adding a name renumbers every case after it.
     */
    private final static String[] __all =
    {
        "get",
        "ice_id",
        "ice_ids",
        "ice_isA",
        "ice_ping",
        "load",
        "ping",
        "remove",
        "set"
    };

    public Ice.DispatchStatus
    __dispatch(IceInternal.Incoming in, Ice.Current __current)
    {
        // The position doubles as the case label; for example, load is found at index 5 and
        // reaches ___load.
        int pos = java.util.Arrays.binarySearch(__all, __current.operation);
        if(pos < 0)
        {
            throw new Ice.OperationNotExistException(__current.id, __current.facet, __current.operation);
        }

        switch(pos)
        {
            case 0:
            {
                return ___get(this, in, __current);
            }
            case 1:
            {
                return ___ice_id(this, in, __current);
            }
            case 2:
            {
                return ___ice_ids(this, in, __current);
            }
            case 3:
            {
                return ___ice_isA(this, in, __current);
            }
            case 4:
            {
                return ___ice_ping(this, in, __current);
            }
            case 5:
            {
                return ___load(this, in, __current);
            }
            case 6:
            {
                return ___ping(this, in, __current);
            }
            case 7:
            {
                return ___remove(this, in, __current);
            }
            case 8:
            {
                return ___set(this, in, __current);
            }
        }

        // Every index of __all has a case, so this point is not reached. The throw lets the method
        // compile with a value returned or thrown on every path.
        assert(false);
        throw new Ice.OperationNotExistException(__current.id, __current.facet, __current.operation);
    }
}
