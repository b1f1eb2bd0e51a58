// Stands in for the ZeroC Ice 3.4 runtime (Ice for Java): the 3.4 API the generated bindings call is not served by Maven Central.
package Ice;

/**
 * Makes the instance a stream fills in when it reads a class of the given type id.
 */
public interface ObjectFactory
{
    Ice.Object create(String type);

    void destroy();
}
