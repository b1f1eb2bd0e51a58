/*
 * Encodes FeedItem arrays as a size followed by each element in order; read expects that layout
 * and rebuilds an array of the stated length.
 */
package xce.feed;

public final class FeedItemSeqHelper
{
    public static void
    write(IceInternal.BasicStream __os, FeedItem[] __v)
    {
        // A null sequence goes out as an empty one.
        if(__v == null)
        {
            __os.writeSize(0);
        }
        else
        {
            __os.writeSize(__v.length);
            for(int __i0 = 0; __i0 < __v.length; __i0++)
            {
                __v[__i0].__write(__os);
            }
        }
    }

    public static FeedItem[]
    read(IceInternal.BasicStream __is)
    {
        FeedItem[] __v;
        final int __len0 = __is.readSize();
        __v = new FeedItem[__len0];
        for(int __i0 = 0; __i0 < __len0; __i0++)
        {
            // Each slot gets a new instance first; a size of zero yields an empty array, never
            // null.
            __v[__i0] = new FeedItem();
            __v[__i0].__read(__is);
        }
        return __v;
    }
}
