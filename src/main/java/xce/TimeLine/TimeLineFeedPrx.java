/*
 * Client view of the feed service, in which each of the five operations comes as a pair. One form
 * sends no explicit context, and the other takes a context map that is sent along with the call.
 */
package xce.TimeLine;

public interface TimeLineFeedPrx extends Ice.ObjectPrx
{
    public java.util.Map<Integer, int[]> query(int uid);

    public java.util.Map<Integer, int[]> query(int uid, java.util.Map<String, String> __ctx);

    public void insert(int uid, String str);

    public void insert(int uid, String str, java.util.Map<String, String> __ctx);

    public long[] QueryFeedId(int uid, int year, int month, int bg, int limit);

    public long[] QueryFeedId(int uid, int year, int month, int bg, int limit, java.util.Map<String, String> __ctx);

    public int QueryFeedSize(int uid, int year, int month);

    public int QueryFeedSize(int uid, int year, int month, java.util.Map<String, String> __ctx);

    public void Count(int uid);

    public void Count(int uid, java.util.Map<String, String> __ctx);
}
