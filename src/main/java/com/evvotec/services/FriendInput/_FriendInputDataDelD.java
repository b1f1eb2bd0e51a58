/*
 * In-process delegate that takes all its behaviour from Ice._ObjectDelD.
 */
package com.evvotec.services.FriendInput;

public final class _FriendInputDataDelD extends Ice._ObjectDelD implements _FriendInputDataDel
{
}
