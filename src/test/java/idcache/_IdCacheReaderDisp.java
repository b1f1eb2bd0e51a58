/*
 * Each request goes through the same steps: __dispatch looks up the operation name in a sorted
 * table and picks a static helper. The helper checks the operation mode, reads the parameters in
 * declaration order and calls the servant's method with the Current. The overloads without a
 * Current call the same servant methods with a null Current, so a subclass implements only the
 * forms that take a Current.
 */
package idcache;

/**
 * The test servants' dispatch: stands for the server program, which is not part of this project.
 * Base of IdCacheReader servants: the runtime hands each marshaled request to __dispatch, which reads
 * the parameters, calls the servant and writes the result.
 */
public abstract class _IdCacheReaderDisp extends Ice.ObjectImpl implements IdCacheReader
{
    /**
     * Must stay sorted, because ice_isA searches it with binarySearch; "::Ice::Object" sorts
     * before "::idcache::IdCacheReader" because 'I' comes before 'i'.
     */
    public static final String[] __ids =
    {
        "::Ice::Object",
        "::idcache::IdCacheReader"
    };

    public boolean
    ice_isA(String s, Ice.Current __current)
    {
        // True for either id in __ids; any other type id gives a negative search result and false.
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
        // Index 1 is this interface's own type id.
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

    public final IdRelationInfo
    getIdRelationInfo(int id)
    {
        // Local calls on the servant carry no request, hence the null Current.
        return getIdRelationInfo(id, null);
    }

    public final int
    getRelatedUserId(int virtualId)
    {
        return getRelatedUserId(virtualId, null);
    }

    public final int
    getRelatedTransId(int virtualId)
    {
        return getRelatedTransId(virtualId, null);
    }

    public final void
    createIdRelation(int id, int transId, int virtualId)
    {
        createIdRelation(id, transId, virtualId, null);
    }

    public final void
    deleteIdRelation(int id, int virtualId)
    {
        deleteIdRelation(id, virtualId, null);
    }

    public final boolean
    isVirtualId(int id)
    {
        return isVirtualId(id, null);
    }

    public final void
    setData(MyUtil.ObjectResult data)
    {
        setData(data, null);
    }

    public static Ice.DispatchStatus
    ___getIdRelationInfo(IdCacheReader __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        // Rejects a request whose mode does not match Normal before any parameter is read.
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.is();
        // The parameters sit in an encapsulation that must be opened and closed around the reads.
        __is.startReadEncaps();
        int id;
        id = __is.readInt();
        __is.endReadEncaps();
        IceInternal.BasicStream __os = __inS.os();
        // The servant is called only after the input encapsulation is closed.
        IdRelationInfo __ret = __obj.getIdRelationInfo(id, __current);
        // The result is a class instance, so it is written as a reference and writePendingObjects
        // then writes the instances themselves; a null result goes out as a null reference.
        __os.writeObject(__ret);
        __os.writePendingObjects();
        return Ice.DispatchStatus.DispatchOK;
    }

    public static Ice.DispatchStatus
    ___getRelatedUserId(IdCacheReader __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int virtualId;
        virtualId = __is.readInt();
        __is.endReadEncaps();
        IceInternal.BasicStream __os = __inS.os();
        int __ret = __obj.getRelatedUserId(virtualId, __current);
        __os.writeInt(__ret);
        return Ice.DispatchStatus.DispatchOK;
    }

    public static Ice.DispatchStatus
    ___getRelatedTransId(IdCacheReader __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int virtualId;
        virtualId = __is.readInt();
        __is.endReadEncaps();
        IceInternal.BasicStream __os = __inS.os();
        int __ret = __obj.getRelatedTransId(virtualId, __current);
        __os.writeInt(__ret);
        return Ice.DispatchStatus.DispatchOK;
    }

    public static Ice.DispatchStatus
    ___createIdRelation(IdCacheReader __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int id;
        id = __is.readInt();
        int transId;
        transId = __is.readInt();
        int virtualId;
        // The three ints are read in the order id, transId, virtualId, which must match the order
        // in which the client writes them.
        virtualId = __is.readInt();
        __is.endReadEncaps();
        // A void operation writes nothing back; returning DispatchOK alone completes the reply.
        __obj.createIdRelation(id, transId, virtualId, __current);
        return Ice.DispatchStatus.DispatchOK;
    }

    public static Ice.DispatchStatus
    ___deleteIdRelation(IdCacheReader __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int id;
        id = __is.readInt();
        int virtualId;
        virtualId = __is.readInt();
        __is.endReadEncaps();
        __obj.deleteIdRelation(id, virtualId, __current);
        return Ice.DispatchStatus.DispatchOK;
    }

    public static Ice.DispatchStatus
    ___isVirtualId(IdCacheReader __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.is();
        __is.startReadEncaps();
        int id;
        id = __is.readInt();
        __is.endReadEncaps();
        IceInternal.BasicStream __os = __inS.os();
        boolean __ret = __obj.isVirtualId(id, __current);
        __os.writeBool(__ret);
        return Ice.DispatchStatus.DispatchOK;
    }

    public static Ice.DispatchStatus
    ___setData(IdCacheReader __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.is();
        __is.startReadEncaps();
        MyUtil.ObjectResultHolder data = new MyUtil.ObjectResultHolder();
        // The holder's patcher fills data.value only once readPendingObjects has read the
        // instance, so value is read after that step.
        __is.readObject(data.getPatcher());
        __is.readPendingObjects();
        __is.endReadEncaps();
        __obj.setData(data.value, __current);
        return Ice.DispatchStatus.DispatchOK;
    }

    /**
     * Sorted for the binarySearch in __dispatch; each position is the case number in the switch
     * below, so adding or renaming an operation shifts every later case.
     */
    private final static String[] __all =
    {
        "createIdRelation",
        "deleteIdRelation",
        "getIdRelationInfo",
        "getRelatedTransId",
        "getRelatedUserId",
        "ice_id",
        "ice_ids",
        "ice_isA",
        "ice_ping",
        "isVirtualId",
        "setData"
    };

    public Ice.DispatchStatus
    __dispatch(IceInternal.Incoming in, Ice.Current __current)
    {
        // An unknown operation name gives a negative position and an OperationNotExistException.
        int pos = java.util.Arrays.binarySearch(__all, __current.operation);
        if(pos < 0)
        {
            throw new Ice.OperationNotExistException(__current.id, __current.facet, __current.operation);
        }

        switch(pos)
        {
            case 0:
            {
                return ___createIdRelation(this, in, __current);
            }
            case 1:
            {
                return ___deleteIdRelation(this, in, __current);
            }
            case 2:
            {
                return ___getIdRelationInfo(this, in, __current);
            }
            case 3:
            {
                return ___getRelatedTransId(this, in, __current);
            }
            case 4:
            {
                return ___getRelatedUserId(this, in, __current);
            }
            case 5:
            {
                // The ice_* helpers are inherited from Ice.ObjectImpl.
                return ___ice_id(this, in, __current);
            }
            case 6:
            {
                return ___ice_ids(this, in, __current);
            }
            case 7:
            {
                return ___ice_isA(this, in, __current);
            }
            case 8:
            {
                return ___ice_ping(this, in, __current);
            }
            case 9:
            {
                return ___isVirtualId(this, in, __current);
            }
            case 10:
            {
                return ___setData(this, in, __current);
            }
        }

        // Reached only if __all and the switch disagree; with assertions off, the request still
        // ends in OperationNotExistException.
        assert(false);
        throw new Ice.OperationNotExistException(__current.id, __current.facet, __current.operation);
    }
}
