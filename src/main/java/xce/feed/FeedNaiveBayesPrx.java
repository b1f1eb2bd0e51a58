/*
 * Declares the client-side operations of the FeedNaiveBayes Ice interface: int-to-int maps
 * computed for one fromid and many toids or the reverse, an int query per fromid, and two void
 * operations. Each operation also has a second form that takes an Ice request context.
 */
package xce.feed;

public interface FeedNaiveBayesPrx extends Ice.ObjectPrx
{

    public java.util.Map<Integer, Integer> GetScoreDict(int fromid, int[] toids, int stype);

    public java.util.Map<Integer, Integer> GetScoreDict(int fromid, int[] toids, int stype, java.util.Map<String, String> __ctx);

    public java.util.Map<Integer, Integer> GetScoreDictReverse(int to, int[] fromids, int stype);

    public java.util.Map<Integer, Integer> GetScoreDictReverse(int to, int[] fromids, int stype, java.util.Map<String, String> __ctx);

    public int GetSendFrequency(int fromid);

    public int GetSendFrequency(int fromid, java.util.Map<String, String> __ctx);

    public void MergeNew(String score, String dump);

    public void MergeNew(String score, String dump, java.util.Map<String, String> __ctx);

    public void ReloadWhitelist();

    public void ReloadWhitelist(java.util.Map<String, String> __ctx);
}
