package xce.feed;

/**
 * Servant type of the feed reader, combining the operations with and without the call context.
 */
public interface FeedItemWrapper extends Ice.Object, _FeedItemWrapperOperations, _FeedItemWrapperOperationsNC
{
}
