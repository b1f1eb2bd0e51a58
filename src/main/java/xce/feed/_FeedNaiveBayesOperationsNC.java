/*
 * The same five FeedNaiveBayes calls with neither a context map nor an Ice.Current.
 */
package xce.feed;

import java.util.Map;

public interface _FeedNaiveBayesOperationsNC {
	public Map<Integer, Integer> GetScoreDict(int accepter, int[] senders, int stype);
	public Map<Integer, Integer> GetScoreDictReverse(int accepter, int[] senders, int stype);
	public int GetSendFrequency(int stype);
	public void MergeNew(String type, String index);
	public void ReloadWhitelist();
}
