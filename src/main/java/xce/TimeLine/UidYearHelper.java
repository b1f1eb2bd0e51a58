/*
 * Copies a map of int keys to int arrays into and out of an Ice stream; the remote timeline query
 * decodes its result with it.
 */
package xce.TimeLine;

/**
 * Static helpers that marshal the UidYear dictionary: a size, then each int key followed by its int
 * array.
 */
public final class UidYearHelper
{
    public static void
    write(IceInternal.BasicStream __os, java.util.Map<Integer, int[]> __v)
    {
        // A null map is written as size 0, so the reader gets back an empty map rather than null.
        if(__v == null)
        {
            __os.writeSize(0);
        }
        else
        {
            __os.writeSize(__v.size());
            for(java.util.Map.Entry<Integer, int[]> __e : __v.entrySet())
            {
                __os.writeInt(__e.getKey().intValue());
                __os.writeIntSeq(__e.getValue());
            }
        }
    }

    public static java.util.Map<Integer, int[]>
    read(IceInternal.BasicStream __is)
    {
        // Entries go into a new HashMap, so wire order is lost and a repeated key keeps its last
        // array. For example, {7=[1,2]} is read as size 1, key 7, then the sequence [1,2].
        java.util.Map<Integer, int[]> __v = new java.util.HashMap<Integer, int[]>();
        int __sz0 = __is.readSize();
        for(int __i0 = 0; __i0 < __sz0; __i0++)
        {
            int __key = __is.readInt();
            int[] __value = __is.readIntSeq();
            __v.put(__key, __value);
        }
        return __v;
    }
}
