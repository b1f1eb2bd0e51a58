/*
 * Delegate contract for Node proxies, adding nothing beyond the base delegate.
 */
package xce.TimeLine;

public interface _NodeDel extends Ice._ObjectDel
{
}
