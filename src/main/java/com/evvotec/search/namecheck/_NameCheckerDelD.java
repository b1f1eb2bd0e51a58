/*
 * Each operation builds an Ice.Current from its name, Normal mode and the caller's context. It
 * then fetches the NameChecker servant with that Current and passes it the arguments and the
 * Current.
 */
package com.evvotec.search.namecheck;

/**
 * Collocated delegate: calls the servant in this process directly, with no marshalling.
 */
public final class _NameCheckerDelD extends Ice._ObjectDelD implements _NameCheckerDel
{
    public boolean
    Check(String key, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("Check", Ice.OperationMode.Normal, __ctx);
        // No catch surrounds the call, so the servant's result comes back unchanged and anything
        // it throws leaves this method as is.
        return __servant(NameChecker.class, __current).Check(key, __current);
    }

    public boolean[]
    CheckBatch(String[] key, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("CheckBatch", Ice.OperationMode.Normal, __ctx);
        return __servant(NameChecker.class, __current).CheckBatch(key, __current);
    }
}
