// Stands in for the ZeroC Ice 3.4 runtime (Ice for Java): the 3.4 API the generated bindings call is not served by Maven Central.
package Ice;

/**
 * Travels with each request; the ordinal is its wire value.
 */
public enum OperationMode
{
    /**
     * Ice also has Nonmutating and Idempotent; only Normal exists here.
     */
    Normal
}
