// Stands in for the ZeroC Ice 3.4 runtime (Ice for Java): the 3.4 API the generated bindings call is not served by Maven Central.
package Ice;

/**
 * No object adapter listens at any endpoint of the proxy.
 */
public class ConnectionRefusedException extends LocalException
{
    public ConnectionRefusedException(String endpoints)
    {
        super("connection refused: " + endpoints);
    }
}
