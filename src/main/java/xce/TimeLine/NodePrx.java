/*
 * Typed proxy for a remote Node, with no operations of its own.
 */
package xce.TimeLine;

public interface NodePrx extends Ice.ObjectPrx
{
}
