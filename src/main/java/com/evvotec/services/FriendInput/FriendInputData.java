/*
 * Servant type for FriendInputData, joining Ice.Object with both operation interfaces.
 */
package com.evvotec.services.FriendInput;

public interface FriendInputData extends Ice.Object, _FriendInputDataOperations, _FriendInputDataOperationsNC
{
}
