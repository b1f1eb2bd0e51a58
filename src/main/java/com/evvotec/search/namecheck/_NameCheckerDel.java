/*
 * Delegate contract the proxy helper calls; a LocalExceptionWrapper thrown here reaches the
 * helper's wrapper handler.
 */
package com.evvotec.search.namecheck;

public interface _NameCheckerDel extends Ice._ObjectDel
{
    boolean Check(String key, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    boolean[] CheckBatch(String[] key, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;
}
