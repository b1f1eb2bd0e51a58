/*
 * Server-side form of these five calls, each receiving the Ice.Current of the incoming request
 * instead of a context map.
 */
package xce.feed;

import Ice.Current;

import java.util.Map;

public interface _FeedNaiveBayesOperations {
	public Map<Integer, Integer> GetScoreDict(int accepter, int[] senders, int stype, Current __current);
	public Map<Integer, Integer> GetScoreDictReverse(int accepter, int[] senders, int stype, Current __current);
	public int GetSendFrequency(int stype, Current __current);
	public void MergeNew(String type, String index,  Current __current);
	public void ReloadWhitelist(Current __current);
}
