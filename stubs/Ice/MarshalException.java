// Stands in for the ZeroC Ice 3.4 runtime (Ice for Java): the 3.4 API the generated bindings call is not served by Maven Central.
package Ice;

/**
 * Data on the wire that does not match what the reader expects.
 */
public class MarshalException extends LocalException
{
    public String reason;

    public String
    getMessage()
    {
        return reason;
    }
}
