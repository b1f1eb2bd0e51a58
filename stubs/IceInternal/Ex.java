// Stands in for the ZeroC Ice 3.4 runtime (Ice for Java): the 3.4 API the generated bindings call is not served by Maven Central.
package IceInternal;

public final class Ex
{
    /**
     * A class instance arrived where another type was expected.
     */
    public static void
    throwUOE(String expectedType, String actualType)
    {
        // Ice throws UnexpectedObjectException, a MarshalException subclass, here; this stub
        // throws a plain MarshalException.
        Ice.MarshalException ex = new Ice.MarshalException();
        ex.reason = "expected element of type `" + expectedType + "' but received `" + actualType + "'";
        throw ex;
    }

    private static final java.util.Set<String> _objectMethods = new java.util.HashSet<String>();
    static
    {
        for(java.lang.reflect.Method m : java.lang.Object.class.getMethods())
        {
            _objectMethods.add(m.getName());
        }
    }

    /**
     * The Java class a Slice type id names: "::a::b::C" is a.b.C, with "_" before a module name
     * that is a java.lang.Object method ("::xce::notify" is package xce._notify).
     */
    static Class<?>
    findClass(String typeId)
        throws ClassNotFoundException
    {
        String[] names = typeId.substring(2).split("::");
        StringBuilder b = new StringBuilder();
        for(int i = 0; i < names.length - 1; i++)
        {
            b.append(_objectMethods.contains(names[i]) ? "_" : "").append(names[i]).append('.');
        }
        return Class.forName(b.append(names[names.length - 1]).toString());
    }
}
