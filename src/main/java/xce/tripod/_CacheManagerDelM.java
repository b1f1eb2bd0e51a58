/*
 * Sends CacheManager calls over the wire. Every method gets an Outgoing from __handler, fills its
 * output stream, invokes, and on success reads a single return value from the reply encapsulation.
 * The finally block returns the Outgoing to the handler whatever happens. get and ping return a
 * String, while load, remove and set return a boolean. A write-side Ice.LocalException goes to
 * abort, a user exception in the reply becomes UnknownUserException, and a read-side
 * Ice.LocalException is wrapped in LocalExceptionWrapper.
 */
package xce.tripod;

/**
 * Marshalling delegate: writes the arguments in declaration order, invokes the call and reads the
 * result back from the reply's encapsulation. The dispatch class reads them in the same order.
 */
public final class _CacheManagerDelM extends Ice._ObjectDelM implements _CacheManagerDel
{
    public String
    get(String key, String account, String biz, int expiredTime, boolean isMaster, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        // The Outgoing is obtained outside the try blocks, so a failure here leaves nothing to
        // reclaim.
        IceInternal.Outgoing __og = __handler.getOutgoing("get", Ice.OperationMode.Normal, __ctx);
        try
        {
            try
            {
                IceInternal.BasicStream __os = __og.os();
                // The wire order for get is key, account, biz, expiredTime, isMaster. Changing
                // that order or any type breaks the server's unmarshalling, even though the Java
                // signature would still compile.
                __os.writeString(key);
                __os.writeString(account);
                __os.writeString(biz);
                __os.writeInt(expiredTime);
                __os.writeBool(isMaster);
            }
            catch(Ice.LocalException __ex)
            {
                // A write failure is passed to abort while the request is still unsent.
                __og.abort(__ex);
            }
            // invoke sends the request and waits for the reply; false means the reply holds a user
            // exception.
            boolean __ok = __og.invoke();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __og.throwUserException();
                    }
                    catch(Ice.UserException __ex)
                    {
                        // CacheManager declares no user exceptions, so any that arrives is reduced
                        // to UnknownUserException carrying just its Ice type name.
                        throw new Ice.UnknownUserException(__ex.ice_name());
                    }
                }
                IceInternal.BasicStream __is = __og.is();
                // The return value sits inside an encapsulation that must be opened and closed
                // around the read.
                __is.startReadEncaps();
                String __ret;
                __ret = __is.readString();
                __is.endReadEncaps();
                return __ret;
            }
            catch(Ice.LocalException __ex)
            {
                // Once invoke has run, the request may already have executed on the server.
                // Passing false stops the call from being marked as safe to resend, which matters
                // because get is sent in Normal, non-idempotent mode.
                throw new IceInternal.LocalExceptionWrapper(__ex, false);
            }
        }
        finally
        {
            // The Outgoing is reclaimed here whether the call returned, threw or aborted.
            __handler.reclaimOutgoing(__og);
        }
    }

    public boolean
    load(String key, String account, String biz, int expiredTime, boolean isMaster, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        IceInternal.Outgoing __og = __handler.getOutgoing("load", Ice.OperationMode.Normal, __ctx);
        try
        {
            try
            {
                IceInternal.BasicStream __os = __og.os();
                // load writes the same five arguments in the same order as get; only the operation
                // name and the boolean result differ.
                __os.writeString(key);
                __os.writeString(account);
                __os.writeString(biz);
                __os.writeInt(expiredTime);
                __os.writeBool(isMaster);
            }
            catch(Ice.LocalException __ex)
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
                    catch(Ice.UserException __ex)
                    {
                        throw new Ice.UnknownUserException(__ex.ice_name());
                    }
                }
                IceInternal.BasicStream __is = __og.is();
                __is.startReadEncaps();
                boolean __ret;
                // The boolean is whatever the servant returned; this method adds no meaning to
                // true or false.
                __ret = __is.readBool();
                __is.endReadEncaps();
                return __ret;
            }
            catch(Ice.LocalException __ex)
            {
                throw new IceInternal.LocalExceptionWrapper(__ex, false);
            }
        }
        finally
        {
            __handler.reclaimOutgoing(__og);
        }
    }

    public boolean
    remove(String key, String account, String biz, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        IceInternal.Outgoing __og = __handler.getOutgoing("remove", Ice.OperationMode.Normal, __ctx);
        try
        {
            try
            {
                IceInternal.BasicStream __os = __og.os();
                // remove sends only key, account and biz, with no expiry or master flag.
                __os.writeString(key);
                __os.writeString(account);
                __os.writeString(biz);
            }
            catch(Ice.LocalException __ex)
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
                    catch(Ice.UserException __ex)
                    {
                        throw new Ice.UnknownUserException(__ex.ice_name());
                    }
                }
                IceInternal.BasicStream __is = __og.is();
                __is.startReadEncaps();
                boolean __ret;
                __ret = __is.readBool();
                __is.endReadEncaps();
                // remove's boolean result is read the same way as load's.
                return __ret;
            }
            catch(Ice.LocalException __ex)
            {
                throw new IceInternal.LocalExceptionWrapper(__ex, false);
            }
        }
        finally
        {
            __handler.reclaimOutgoing(__og);
        }
    }

    public boolean
    set(String key, String value, String account, String biz, int expiredTime, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        IceInternal.Outgoing __og = __handler.getOutgoing("set", Ice.OperationMode.Normal, __ctx);
        try
        {
            try
            {
                IceInternal.BasicStream __os = __og.os();
                // set puts value right after key, so the order is key, value, account, biz,
                // expiredTime, with no isMaster.
                __os.writeString(key);
                __os.writeString(value);
                __os.writeString(account);
                __os.writeString(biz);
                __os.writeInt(expiredTime);
            }
            catch(Ice.LocalException __ex)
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
                    catch(Ice.UserException __ex)
                    {
                        throw new Ice.UnknownUserException(__ex.ice_name());
                    }
                }
                IceInternal.BasicStream __is = __og.is();
                __is.startReadEncaps();
                boolean __ret;
                __ret = __is.readBool();
                __is.endReadEncaps();
                return __ret;
            }
            catch(Ice.LocalException __ex)
            {
                throw new IceInternal.LocalExceptionWrapper(__ex, false);
            }
        }
        finally
        {
            __handler.reclaimOutgoing(__og);
        }
    }

    public String
    ping(java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        // ping carries no arguments, so the request goes out as soon as the Outgoing is taken.
        IceInternal.Outgoing __og = __handler.getOutgoing("ping", Ice.OperationMode.Normal, __ctx);
        try
        {
            boolean __ok = __og.invoke();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __og.throwUserException();
                    }
                    catch(Ice.UserException __ex)
                    {
                        throw new Ice.UnknownUserException(__ex.ice_name());
                    }
                }
                IceInternal.BasicStream __is = __og.is();
                __is.startReadEncaps();
                String __ret;
                // ping's only result is the String the servant returned.
                __ret = __is.readString();
                __is.endReadEncaps();
                return __ret;
            }
            catch(Ice.LocalException __ex)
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
