// Stands in for the ZeroC Ice 3.4 runtime (Ice for Java): the 3.4 API the generated bindings call is not served by Maven Central.
package IceInternal;

/**
 * Puts a class instance read as a dictionary value under its key.
 */
public class DictionaryPatcher<K, V> implements Patcher
{
    public DictionaryPatcher(java.util.Map<K, V> dict, Class<V> cls, String type, K key)
    {
        _dict = dict;
        _cls = cls;
        _type = type;
        _key = key;
    }

    public void
    patch(Ice.Object v)
    {
        if(v != null && !_cls.isInstance(v))
        {
            Ex.throwUOE(_type, v.ice_id());
        }
        _dict.put(_key, _cls.cast(v));
    }

    public String
    type()
    {
        return _type;
    }

    private final java.util.Map<K, V> _dict;
    private final Class<V> _cls;
    private final String _type;
    private final K _key;
}
