/*
 * Holds a Node reference that its inner Patcher fills in once the stream delivers the object. A
 * null object casts cleanly and sets value to null, while an object of another type raises an
 * error through throwUOE naming both type ids.
 */
package xce.TimeLine;

public final class NodeHolder
{
    public NodeHolder()
    {
    }

    public NodeHolder(Node value)
    {
	this.value = value;
    }

    public class Patcher implements IceInternal.Patcher
    {
	public void
	    patch(Ice.Object v)
	{
	    try
	    {
		value = (Node)v;
	    }
	    catch(ClassCastException ex)
	    {
		IceInternal.Ex.throwUOE(type(), v.ice_id());
	    }
	}

	public String
	    type()
	{
	    return "::xce::TimeLine::Node";
	}
    }

    public Patcher
	getPatcher()
    {
	return new Patcher();
    }

    public Node value;
}
