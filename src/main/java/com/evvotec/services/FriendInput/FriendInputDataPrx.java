package com.evvotec.services.FriendInput;

/**
 * Proxy type for FriendInputData, which declares no operations of its own.
 */
public interface FriendInputDataPrx extends Ice.ObjectPrx
{
}
