/*
 * Delegate interface with no operations, implemented by both delegate classes.
 */
package com.evvotec.services.FriendInput;

public interface _FriendInputDataDel extends Ice._ObjectDel
{
}
