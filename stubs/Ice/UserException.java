// Stands in for the ZeroC Ice 3.4 runtime (Ice for Java): the 3.4 API the generated bindings call is not served by Maven Central.
package Ice;

/**
 * An exception declared in Slice. A servant throws it, the dispatch code writes it with
 * BasicStream.writeUserException, and the caller's Outgoing.throwUserException rebuilds it from its
 * type id (the class named by the id, made with its no-argument constructor).
 */
public abstract class UserException extends Exception
{
    /** The Slice name without the leading "::", e.g. "MyUtil::MceException". */
    public abstract String ice_name();

    /** Writes the type id "::" + ice_name(), then the exception's slices. */
    public abstract void __write(IceInternal.BasicStream __os);

    /** Reads the slices; the type id as well when __rid is true. */
    public abstract void __read(IceInternal.BasicStream __is, boolean __rid);
}
