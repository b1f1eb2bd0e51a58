// Stands in for the ZeroC Ice 3.4 runtime (Ice for Java): the 3.4 API the generated bindings call is not served by Maven Central.
package Ice;

/**
 * A failure of the runtime itself (no server, unknown object or operation, bad data on the wire).
 */
public abstract class LocalException extends RuntimeException
{
    protected LocalException()
    {
    }

    protected LocalException(String message)
    {
        super(message);
    }
}
