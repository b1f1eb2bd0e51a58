/*
 * Servant type for NameChecker, joining Ice.Object with both operation interfaces.
 */
package com.evvotec.search.namecheck;

public interface NameChecker extends Ice.Object, _NameCheckerOperations, _NameCheckerOperationsNC
{
}
