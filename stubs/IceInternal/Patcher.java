// Stands in for the ZeroC Ice 3.4 runtime (Ice for Java): the 3.4 API the generated bindings call is not served by Maven Central.
package IceInternal;

/**
 * Receives a class instance once BasicStream.readPendingObjects has read it.
 */
public interface Patcher
{
    void patch(Ice.Object v);

    String type();
}
