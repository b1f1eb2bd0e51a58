package xce._notify;

/**
 * Slice class of one notification's content, kept by the notify content loader. No file reads a
 * data member of it, so none is declared here.
 */
public class NotifyContent extends Ice.ObjectImpl
{
    public
    NotifyContent()
    {
    }

    /**
     * The stream uses this factory to build an empty NotifyContent for the type id. The assert
     * only runs when assertions are enabled.
     */
    private static class __F implements Ice.ObjectFactory
    {
        public Ice.Object
        create(String type)
        {
            assert(type.equals(ice_staticId()));
            return new NotifyContent();
        }

        public void
        destroy()
        {
        }
    }

    private static Ice.ObjectFactory _factory = new __F();

    public static Ice.ObjectFactory
    ice_factory()
    {
        return _factory;
    }

    /**
     * This array must stay sorted for the binarySearch in ice_isA. The id uses ::xce::notify while
     * the Java package is xce._notify; the factory and the stream match on the id string, not on
     * the package.
     */
    public static final String[] __ids =
    {
        "::Ice::Object",
        "::xce::notify::NotifyContent"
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
     * The class has no data members, so its slice is empty; the base part follows it.
     */
    public void
    __write(IceInternal.BasicStream __os)
    {
        __os.writeTypeId(ice_staticId());
        __os.startWriteSlice();
        __os.endWriteSlice();
        super.__write(__os);
    }

    /**
     * __rid is true when the type id is still unread. The base part is always read with true
     * because its id is still on the stream.
     */
    public void
    __read(IceInternal.BasicStream __is, boolean __rid)
    {
        if(__rid)
        {
            __is.readTypeId();
        }
        __is.startReadSlice();
        __is.endReadSlice();
        super.__read(__is, true);
    }
}
