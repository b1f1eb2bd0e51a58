// Stands in for the ZeroC Ice 3.4 runtime (Ice for Java): the 3.4 API the generated bindings call is not served by Maven Central.
package Ice;

/**
 * The name an adapter holds a servant under; the part of a proxy string before the first ':'.
 */
public final class Identity
{
    public Identity(String name)
    {
        this.name = name;
    }

    /**
     * Ice's Identity also has a category; here the name alone identifies.
     */
    public String name;
}
