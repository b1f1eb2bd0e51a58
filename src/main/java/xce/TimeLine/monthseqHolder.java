/*
 * Wraps one replaceable int array in the public value field, which is null until set.
 */
package xce.TimeLine;

public final class monthseqHolder
{
    public monthseqHolder()
    {
    }
    
    public monthseqHolder(int[] value)
    {
	this.value = value;
    }
    
    public int[] value;
}
