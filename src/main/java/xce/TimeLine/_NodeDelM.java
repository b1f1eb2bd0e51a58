/*
 * Delegate for Node, with no operations beyond Ice._ObjectDelM.
 */
package xce.TimeLine;

public final class _NodeDelM extends Ice._ObjectDelM implements _NodeDel
{
}
