// Stands in for the ZeroC Ice 3.4 runtime (Ice for Java): the 3.4 API the generated bindings call is not served by Maven Central.
package Ice;

public enum DispatchStatus
{
    /**
     * Ice 3.4 also has DispatchAsync; this stub does not.
     */
    DispatchOK, DispatchUserException
}
