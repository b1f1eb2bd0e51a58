/*
 * Wraps one replaceable Node proxy in the public value field, which is null until set.
 */
package xce.TimeLine;

public final class NodePrxHolder
{
    public NodePrxHolder()
    {
    }

    public NodePrxHolder(NodePrx value)
    {
	this.value = value;
    }

    public NodePrx value;
}
