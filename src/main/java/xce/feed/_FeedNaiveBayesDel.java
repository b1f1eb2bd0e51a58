/*
 * Client-side calls of the FeedNaiveBayes service, each sent with a __ctx context map. The two
 * score-dict calls take one accepter, an array of senders and an stype and return an
 * Integer-to-Integer map. GetSendFrequency returns an int for an stype.
 */
package xce.feed;

import java.util.Map;

public interface _FeedNaiveBayesDel extends Ice._ObjectDel {
	public Map<Integer, Integer> GetScoreDict(int accepter, int[] senders, int stype, java.util.Map<String, String> __ctx) throws IceInternal.LocalExceptionWrapper;
	public Map<Integer, Integer> GetScoreDictReverse(int accepter, int[] senders, int stype, java.util.Map<String, String> __ctx) throws IceInternal.LocalExceptionWrapper;
	public int GetSendFrequency(int stype, java.util.Map<String, String> __ctx) throws IceInternal.LocalExceptionWrapper;
	public void MergeNew(String type, String index, java.util.Map<String, String> __ctx) throws IceInternal.LocalExceptionWrapper;
	public void ReloadWhitelist(java.util.Map<String, String> __ctx) throws IceInternal.LocalExceptionWrapper;
}
