/*
 * Wraps one replaceable feed proxy in the public value field, which is null until set.
 */
package xce.TimeLine;

public final class TimeLineFeedPrxHolder
{
    public TimeLineFeedPrxHolder()
    {
    }

    public TimeLineFeedPrxHolder(TimeLineFeedPrx value)
    {
	this.value = value;
    }

    public TimeLineFeedPrx value;
}
