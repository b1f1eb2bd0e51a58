/*
 * The same five feed operations without the Ice.Current parameter, which TimeLineFeed also
 * implements.
 */
package xce.TimeLine;

public interface _TimeLineFeedOperationsNC
{
    java.util.Map<Integer, int[]> query(int uid);

    void insert(int uid, String str);

    long[] QueryFeedId(int uid, int year, int month, int bg, int limit);

    int QueryFeedSize(int uid, int year, int month);

    void Count(int uid);
}
