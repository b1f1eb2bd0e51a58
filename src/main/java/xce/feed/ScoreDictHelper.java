package xce.feed;

/**
 * The score map of FeedNaiveBayes (GetScoreDict, GetScoreDictReverse): one score for each user id.
 */
public final class ScoreDictHelper
{
    public static void
    write(IceInternal.BasicStream __os, java.util.Map<Integer, Integer> __v)
    {
        // A null map goes out as an empty one.
        if(__v == null)
        {
            __os.writeSize(0);
        }
        else
        {
            __os.writeSize(__v.size());
            // Each entry goes out as two ints, key then value. Keys and values must be non-null,
            // because intValue() is called on each.
            for(java.util.Map.Entry<Integer, Integer> __e : __v.entrySet())
            {
                __os.writeInt(__e.getKey().intValue());
                __os.writeInt(__e.getValue().intValue());
            }
        }
    }

    public static java.util.Map<Integer, Integer>
    read(IceInternal.BasicStream __is)
    {
        // The result is always a HashMap, so the wire order is not kept. A repeated key keeps the
        // last value read.
        java.util.Map<Integer, Integer> __v = new java.util.HashMap<Integer, Integer>();
        int __sz0 = __is.readSize();
        for(int __i0 = 0; __i0 < __sz0; __i0++)
        {
            int __key = __is.readInt();
            int __value = __is.readInt();
            __v.put(__key, __value);
        }
        return __v;
    }
}
