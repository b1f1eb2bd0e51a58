/*
 * Writes and reads a long array on an Ice stream through the stream's own long-sequence calls.
 */
package xce.TimeLine;

public final class FeedIdseqHelper
{
    public static void
    write(IceInternal.BasicStream __os, long[] __v)
    {
	__os.writeLongSeq(__v);
    }
    
    public static long[]
    read(IceInternal.BasicStream __is)
    {
	long[] __v;
	__v = __is.readLongSeq();
	return __v;
    }
}
