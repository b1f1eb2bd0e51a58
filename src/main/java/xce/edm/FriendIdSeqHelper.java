package xce.edm;

/**
 * Static helpers that marshal the FriendIdSeq sequence as a plain int array.
 */
public final class FriendIdSeqHelper
{
    public static void
    write(IceInternal.BasicStream __os, int[] __v)
    {
        // A null array is written as an empty sequence, so read then returns an empty array, never
        // null.
        __os.writeIntSeq(__v);
    }

    public static int[]
    read(IceInternal.BasicStream __is)
    {
        return __is.readIntSeq();
    }
}
