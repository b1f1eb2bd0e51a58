/*
 * Mutable holder for one FriendInputData, filled either directly or by a Patcher while
 * unmarshaling.
 */
package com.evvotec.services.FriendInput;

public final class FriendInputDataHolder
{
    public
    FriendInputDataHolder()
    {
    }

    public
    FriendInputDataHolder(FriendInputData value)
    {
        this.value = value;
    }

    /**
     * patch writes into the enclosing holder's value; an object of another type is reported
     * through throwUOE with both type ids.
     */
    public class Patcher implements IceInternal.Patcher
    {
        public void
        patch(Ice.Object v)
        {
            try
            {
                value = (FriendInputData)v;
            }
            catch(ClassCastException ex)
            {
                IceInternal.Ex.throwUOE(type(), v.ice_id());
            }
        }

        public String
        type()
        {
            return "::com::evvotec::services::FriendInput::FriendInputData";
        }
    }

    /**
     * Each call returns a new Patcher bound to this holder.
     */
    public Patcher
    getPatcher()
    {
        return new Patcher();
    }

    public FriendInputData value;
}
