/*
 * Marshals the NameChecker operations on the server side. Each ___ helper checks the request mode,
 * reads its parameter from the incoming encapsulation, calls the servant's two-argument method and
 * writes the result to the reply. Both String tables here are searched with binary search, so they
 * must stay sorted.
 */
package com.evvotec.search.namecheck;

/**
 * The test servants' dispatch: stands for the server program, which is not part of this project.
 * Base of NameChecker servants: the runtime hands each marshaled request to __dispatch, which reads
 * the parameters, calls the servant and writes the result.
 */
public abstract class _NameCheckerDisp extends Ice.ObjectImpl implements NameChecker
{
    /**
     * Sorted order is required by ice_isA's binary search; index 1 holds this type's own id, which
     * every ice_id form returns.
     */
    public static final String[] __ids =
    {
        "::Ice::Object",
        "::com::evvotec::search::namecheck::NameChecker"
    };

    public boolean
    ice_isA(String s, Ice.Current __current)
    {
        // For example, the NameChecker id is found at position 1, giving true; an id that is not
        // listed gives a negative position and false.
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

    public final boolean
    Check(String key)
    {
        // Passes a null Current, so a servant override called this way must not depend on it.
        return Check(key, null);
    }

    public final boolean[]
    CheckBatch(String[] key)
    {
        return CheckBatch(key, null);
    }

    public static Ice.DispatchStatus
    ___Check(NameChecker __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.is();
        // The parameter is read and the encapsulation closed before the servant runs, so a
        // malformed request fails without calling the servant.
        __is.startReadEncaps();
        String key;
        key = __is.readString();
        __is.endReadEncaps();
        IceInternal.BasicStream __os = __inS.os();
        boolean __ret = __obj.Check(key, __current);
        __os.writeBool(__ret);
        return Ice.DispatchStatus.DispatchOK;
    }

    public static Ice.DispatchStatus
    ___CheckBatch(NameChecker __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.is();
        __is.startReadEncaps();
        String[] key;
        key = __is.readStringSeq();
        __is.endReadEncaps();
        IceInternal.BasicStream __os = __inS.os();
        boolean[] __ret = __obj.CheckBatch(key, __current);
        __os.writeBoolSeq(__ret);
        return Ice.DispatchStatus.DispatchOK;
    }

    /**
     * Each position in this sorted list is a case label in __dispatch; adding or renaming an
     * operation means keeping the order and renumbering the cases.
     */
    private final static String[] __all =
    {
        "Check",
        "CheckBatch",
        "ice_id",
        "ice_ids",
        "ice_isA",
        "ice_ping"
    };

    public Ice.DispatchStatus
    __dispatch(IceInternal.Incoming in, Ice.Current __current)
    {
        // Traced: ice_isA is found at position 4 and runs ___ice_isA; an unlisted name gives a
        // negative position and OperationNotExistException.
        int pos = java.util.Arrays.binarySearch(__all, __current.operation);
        if(pos < 0)
        {
            throw new Ice.OperationNotExistException(__current.id, __current.facet, __current.operation);
        }

        switch(pos)
        {
            case 0:
            {
                return ___Check(this, in, __current);
            }
            case 1:
            {
                return ___CheckBatch(this, in, __current);
            }
            case 2:
            {
                return ___ice_id(this, in, __current);
            }
            case 3:
            {
                return ___ice_ids(this, in, __current);
            }
            case 4:
            {
                return ___ice_isA(this, in, __current);
            }
            case 5:
            {
                return ___ice_ping(this, in, __current);
            }
        }

        // Positions 0 to 5 all return above, so control reaches this line only if the table and
        // the cases disagree.
        assert(false);
        throw new Ice.OperationNotExistException(__current.id, __current.facet, __current.operation);
    }
}
