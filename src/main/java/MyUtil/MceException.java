package MyUtil;

/**
 * The user exception of the feed creator's Create operations. No file reads a data member of it,
 * so none is declared here.
 */
public class MceException extends Ice.UserException
{
    public String
    ice_name()
    {
        return "MyUtil::MceException";
    }

    public void
    __write(IceInternal.BasicStream __os)
    {
        __os.writeTypeId("::MyUtil::MceException");
        __os.startWriteSlice();
        __os.endWriteSlice();
    }

    public void
    __read(IceInternal.BasicStream __is, boolean __rid)
    {
        // __rid is false when the caller has already read the type id off the stream.
        if(__rid)
        {
            __is.readTypeId();
        }
        // The slice is empty but still framed, so a reader can skip over it.
        __is.startReadSlice();
        __is.endReadSlice();
    }
}
