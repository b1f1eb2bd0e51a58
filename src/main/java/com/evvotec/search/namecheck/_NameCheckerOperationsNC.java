/*
 * Server-side signatures for Check and CheckBatch without the Ice.Current argument.
 */
package com.evvotec.search.namecheck;

public interface _NameCheckerOperationsNC
{
    boolean Check(String key);

    boolean[] CheckBatch(String[] key);
}
