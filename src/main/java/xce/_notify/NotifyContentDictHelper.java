/*
 * Writes and reads a map of long ids to NotifyContent instances on an Ice stream: a size comes
 * first, then each key followed by a reference to its instance.
 */
package xce._notify;

/**
 * The map GetNotifyContentDict returns: the content of each notification id asked for.
 */
public final class NotifyContentDictHelper
{

public static void
write(IceInternal.BasicStream __os, java.util.Map<java.lang.Long, xce._notify.NotifyContent> __v)
{
    if(__v == null)
    {
        __os.writeSize(0);
    }
    else
    {
        __os.writeSize(__v.size());
        java.util.Iterator<java.util.Map.Entry<java.lang.Long, xce._notify.NotifyContent> > __i = __v.entrySet().iterator();
        while(__i.hasNext())
        {
            java.util.Map.Entry<java.lang.Long, xce._notify.NotifyContent> __e = __i.next();
            __os.writeLong(__e.getKey().longValue());
            // Only a reference is written here; the instance itself goes out later, when the
            // stream writes its pending objects.
            __os.writeObject(__e.getValue());
        }
    }
}

public static java.util.Map<java.lang.Long, xce._notify.NotifyContent>
read(IceInternal.BasicStream __is)
{
    java.util.Map<java.lang.Long, xce._notify.NotifyContent> __v = new java.util.HashMap<java.lang.Long, xce._notify.NotifyContent>();
    int __sz0 = __is.readSize();
    for(int __i0 = 0; __i0 < __sz0; __i0++)
    {
        long __key = __is.readLong();
        // Values are read after the map, so DictionaryPatcher puts each key and instance into __v
        // once that instance is read. Until then, the returned map can lack entries.
        __is.readObject(new IceInternal.DictionaryPatcher<java.lang.Long, xce._notify.NotifyContent>(__v, xce._notify.NotifyContent.class, "::xce::notify::NotifyContent", __key));
    }
    return __v;
}

}
