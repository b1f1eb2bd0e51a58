/*
 * Delegate for Node, with no operations beyond Ice._ObjectDelD.
 */
package xce.TimeLine;

public final class _NodeDelD extends Ice._ObjectDelD implements _NodeDel
{
}
