/*
 * Second server-side operation interface, which also declares no methods.
 */
package com.evvotec.services.FriendInput;

public interface _FriendInputDataOperationsNC
{
}
