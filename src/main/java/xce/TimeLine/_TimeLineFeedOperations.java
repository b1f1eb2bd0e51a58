/*
 * Servant-side feed operations, each receiving an Ice.Current that describes the request being
 * dispatched.
 */
package xce.TimeLine;

public interface _TimeLineFeedOperations
{
    java.util.Map<Integer, int[]> query(int uid, Ice.Current __current);

    void insert(int uid, String str, Ice.Current __current);

    long[] QueryFeedId(int uid, int year, int month, int bg, int limit, Ice.Current __current);

    int QueryFeedSize(int uid, int year, int month, Ice.Current __current);

    void Count(int uid, Ice.Current __current);
}
