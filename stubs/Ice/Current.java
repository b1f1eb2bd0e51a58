// Stands in for the ZeroC Ice 3.4 runtime (Ice for Java): the 3.4 API the generated bindings call is not served by Maven Central.
package Ice;

/**
 * What a servant learns about the request it answers.
 */
public final class Current
{
    /**
     * Ice's Current also has adapter, con and requestId; this stub has none of them.
     */
    public Identity id;

    public String facet;

    public String operation;

    public OperationMode mode;

    public java.util.Map<String, String> ctx;
}
