/*
 * Marshaling delegate that takes all its behaviour from Ice._ObjectDelM.
 */
package com.evvotec.services.FriendInput;

public final class _FriendInputDataDelM extends Ice._ObjectDelM implements _FriendInputDataDel
{
}
