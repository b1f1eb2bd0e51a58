package xce.PageInput;

/**
 * The test servants' dispatch: stands for the server program, which is not part of this project.
 * Base of PageInputData servants. The type has no operations, so the requests it answers are the ice_*
 * operations every object has, dispatched by Ice.ObjectImpl.
 */
public abstract class _PageInputDataDisp extends Ice.ObjectImpl implements PageInputData
{
    /**
     * Must stay sorted for the binary search in ice_isA. "::Ice::Object" sorts before "::xce..."
     * because 'I' precedes 'x'.
     */
    public static final String[] __ids =
    {
        "::Ice::Object",
        "::xce::PageInput::PageInputData"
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
        // Index 1 holds this type's own id.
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
}
