/*
 * Wraps one replaceable map from Integer keys to int arrays, which is null until set.
 */
package xce.TimeLine;

public final class UidYearHolder
{
    public UidYearHolder()
    {
    }
    
    public UidYearHolder(java.util.Map<Integer, int[]> value)
    {
	this.value = value;
    }
    
    public java.util.Map<Integer, int[]> value;
}
