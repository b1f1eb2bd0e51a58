/*
 * Servant type for the feed service, combining Ice.Object with the operations both with and
 * without Ice.Current.
 */
package xce.TimeLine;

public interface TimeLineFeed extends Ice.Object, _TimeLineFeedOperations, _TimeLineFeedOperationsNC
{
}
