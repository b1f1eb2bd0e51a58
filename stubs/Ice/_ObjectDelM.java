// Stands in for the ZeroC Ice 3.4 runtime (Ice for Java): the 3.4 API the generated bindings call is not served by Maven Central.
package Ice;

import IceInternal.BasicStream;
import IceInternal.Outgoing;

/**
 * Marshaled delegate: each call writes its arguments into an Outgoing, which carries the request
 * bytes to the adapter's Incoming and brings the reply back.
 */
public class _ObjectDelM implements _ObjectDel
{
    protected IceInternal.RequestHandler __handler;

    void
    __setup(IceInternal.RequestHandler handler)
    {
        __handler = handler;
    }

    public boolean
    ice_isA(String __id, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Outgoing __og = __handler.getOutgoing("ice_isA", OperationMode.Normal, __ctx);
        try
        {
            try
            {
                __og.os().writeString(__id);
            }
            catch(LocalException __ex)
            {
                __og.abort(__ex);
            }
            boolean __ok = __og.invoke();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __og.throwUserException();
                    }
                    catch(UserException __ex)
                    {
                        throw new UnknownUserException(__ex.ice_name());
                    }
                }
                BasicStream __is = __og.is();
                __is.startReadEncaps();
                boolean __ret = __is.readBool();
                __is.endReadEncaps();
                return __ret;
            }
            catch(LocalException __ex)
            {
                throw new IceInternal.LocalExceptionWrapper(__ex, false);
            }
        }
        finally
        {
            __handler.reclaimOutgoing(__og);
        }
    }
}
