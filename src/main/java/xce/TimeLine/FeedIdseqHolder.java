/*
 * Wraps one replaceable long array in the public value field, which stays null unless a
 * constructor or caller sets it.
 */
package xce.TimeLine;

public final class FeedIdseqHolder
{
    public FeedIdseqHolder()
    {
    }
    
    public FeedIdseqHolder(long[] value)
    {
	this.value = value;
    }
    
    public long[] value;
}
