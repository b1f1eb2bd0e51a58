/*
 * Declares the client proxy for a friend cache. Each of its twelve remote operations appears
 * twice: once bare and once with a context map sent along with the request. Reads return friend
 * counts, id lists or BuddyByAddTimeNode arrays. The batch forms take an int array of user ids and
 * return a map keyed by user id. load, remove, setValid and setData send changes to the server,
 * and isValid with setValid read and write a boolean status.
 */
package xce.buddy;

public interface BuddyByAddTimeCacheManagerPrx extends Ice.ObjectPrx
{
    public int getFriendCount(int userId);
    /**
     * The overloads without __ctx send the proxy's default context instead.
     */
    public int getFriendCount(int userId, java.util.Map<String, String> __ctx);
    public java.util.Map<Integer, Integer> getFriendCounts(int[] userIds);
    public java.util.Map<Integer, Integer> getFriendCounts(int[] userIds, java.util.Map<String, String> __ctx);
    /**
     * getFriendList bounds its result with one count, while getFriendListN takes a begin and end
     * pair.
     */
    public int[] getFriendList(int userId, int limit);
    public int[] getFriendList(int userId, int limit, java.util.Map<String, String> __ctx);
    /**
     * The result maps each user id to its friend list.
     */
    public java.util.Map<Integer, int[]> getFriendLists(int[] userIds);
    public java.util.Map<Integer, int[]> getFriendLists(int[] userIds, java.util.Map<String, String> __ctx);
    public int[] getFriendListN(int userId, int begin, int end);
    public int[] getFriendListN(int userId, int begin, int end, java.util.Map<String, String> __ctx);
    /**
     * start and end here are longs, unlike the int positions of getFriendListN, and the result
     * carries BuddyByAddTimeNode entries instead of bare ids.
     */
    public BuddyByAddTimeNode[] getFriendListWithinTime(int userId, long start, long end);
    public BuddyByAddTimeNode[] getFriendListWithinTime(int userId, long start, long end, java.util.Map<String, String> __ctx);
    public BuddyByAddTimeNode[] getFriendListAndTime(int userId, int limit);
    public BuddyByAddTimeNode[] getFriendListAndTime(int userId, int limit, java.util.Map<String, String> __ctx);
    /**
     * load sends an Ice.Object for the given user id as its payload.
     */
    public void load(int userId, Ice.Object obj);
    public void load(int userId, Ice.Object obj, java.util.Map<String, String> __ctx);
    /**
     * remove names both users, so it removes one friend entry rather than a whole list.
     */
    public void remove(int userId, int friendId);
    public void remove(int userId, int friendId, java.util.Map<String, String> __ctx);
    public boolean isValid();
    public boolean isValid(java.util.Map<String, String> __ctx);
    public void setValid(boolean newStatus);
    public void setValid(boolean newStatus, java.util.Map<String, String> __ctx);
    /**
     * setData takes a MyUtil.ObjectResult, named bnList, as its payload.
     */
    public void setData(MyUtil.ObjectResult bnList);
    public void setData(MyUtil.ObjectResult bnList, java.util.Map<String, String> __ctx);
}
