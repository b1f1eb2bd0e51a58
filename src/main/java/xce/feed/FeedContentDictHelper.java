/*
 * Marshals a map from long keys to FeedContent objects: write emits a count then key/object pairs,
 * and read rebuilds them into a HashMap.
 */
package xce.feed;

public final class FeedContentDictHelper
{

public static void
write(IceInternal.BasicStream __os, java.util.Map<java.lang.Long, xce.feed.FeedContent> __v)
{
    // Null is sent as size 0, so read yields an empty map.
    if(__v == null)
    {
        __os.writeSize(0);
    }
    else
    {
        __os.writeSize(__v.size());
        java.util.Iterator<java.util.Map.Entry<java.lang.Long, xce.feed.FeedContent> > __i = __v.entrySet().iterator();
        while(__i.hasNext())
        {
            java.util.Map.Entry<java.lang.Long, xce.feed.FeedContent> __e = __i.next();
            __os.writeLong(__e.getKey().longValue());
            __os.writeObject(__e.getValue());
        }
    }
}

public static java.util.Map<java.lang.Long, xce.feed.FeedContent>
read(IceInternal.BasicStream __is)
{
    java.util.Map<java.lang.Long, xce.feed.FeedContent> __v = new java.util.HashMap<java.lang.Long, xce.feed.FeedContent>();
    int __sz0 = __is.readSize();
    for(int __i0 = 0; __i0 < __sz0; __i0++)
    {
        long __key = __is.readLong();
        // The patcher inserts the value under __key when the stream resolves the instance, which
        // may happen after read returns.
        __is.readObject(new IceInternal.DictionaryPatcher<java.lang.Long, xce.feed.FeedContent>(__v, xce.feed.FeedContent.class, "::xce::feed::FeedContent", __key));
    }
    return __v;
}

}
