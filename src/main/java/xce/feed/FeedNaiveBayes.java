package xce.feed;

/**
 * Servant type of the scorer, combining the operations with and without the call context.
 */
public interface FeedNaiveBayes extends Ice.Object, _FeedNaiveBayesOperations, _FeedNaiveBayesOperationsNC
{
}
