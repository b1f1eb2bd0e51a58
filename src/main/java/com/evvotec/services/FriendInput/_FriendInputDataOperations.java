/*
 * Server-side operation interface that declares no operations at all.
 */
package com.evvotec.services.FriendInput;

public interface _FriendInputDataOperations
{
}
