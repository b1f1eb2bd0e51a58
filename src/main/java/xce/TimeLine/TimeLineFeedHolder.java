/*
 * Holds a TimeLineFeed reference that its Patcher assigns once the stream delivers the object. A
 * null object casts cleanly to null, while an object of another type raises an error through
 * throwUOE with the expected and received type ids.
 */
package xce.TimeLine;

public final class TimeLineFeedHolder
{
    public class Patcher implements IceInternal.Patcher
    {
	public void
	    patch(Ice.Object v)
	{
	    try
	    {
		value = (TimeLineFeed)v;
	    }
	    catch(ClassCastException ex)
	    {
		IceInternal.Ex.throwUOE(type(), v.ice_id());
	    }
	}

	public String
	    type()
	{
	    return "::xce::TimeLine::TimeLineFeed";
	}
    }

    public Patcher
	getPatcher()
    {
	return new Patcher();
    }

    public TimeLineFeedHolder()
    {
    }

    public TimeLineFeedHolder(TimeLineFeed value)
    {
	this.value = value;
    }

    public TimeLineFeed value;
}
