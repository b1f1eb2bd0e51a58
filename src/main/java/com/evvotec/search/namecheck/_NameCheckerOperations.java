/*
 * Server-side signatures for both operations, each receiving the call's Ice.Current.
 */
package com.evvotec.search.namecheck;

public interface _NameCheckerOperations
{
    boolean Check(String key, Ice.Current __current);

    boolean[] CheckBatch(String[] key, Ice.Current __current);
}
