// Stands in for the ZeroC Ice 3.4 runtime (Ice for Java): the 3.4 API the generated bindings call is not served by Maven Central.
package Ice;

/**
 * A delegate carries a proxy's calls either over the marshaled path (_ObjectDelM) or straight to a
 * servant of the proxy's own communicator (_ObjectDelD).
 */
public interface _ObjectDel
{
    boolean ice_isA(String __id, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;
}
