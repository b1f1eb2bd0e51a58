package MyUtil;

/**
 * Static helpers that marshal the IntSeq sequence as a plain int array.
 */
public final class IntSeqHelper
{
    /**
     * Writes the whole array in one stream call; read must consume it the same way.
     */
    public static void
    write(IceInternal.BasicStream __os, int[] __v)
    {
        __os.writeIntSeq(__v);
    }

    public static int[]
    read(IceInternal.BasicStream __is)
    {
        int[] __v;
        __v = __is.readIntSeq();
        return __v;
    }
}
