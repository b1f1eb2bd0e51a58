/*
 * Declares the server side of the same transit service. A servant implements these methods, and
 * each receives an Ice.Current describing the incoming request, such as its operation name and
 * context. Method names and argument orders match _WTransitManagerDel one for one, so a change to
 * either interface must be made in both.
 */
package talk.wtransit;

import Ice.Current;

import com.evvotec.talk.common.Jid;

import java.util.Map;

import xce.feed.FeedSeed;
import xce.feed.ReplyData;

public interface _WTransitManagerOperations {
    void deliverFeed(FeedSeed cont, int[] receipts, Current __current);

    void deliverFeedWithFocusfriend(FeedSeed cont, int[] receipts, int[] focusFriendIds, Current __current);

    void deliverFeedReply(ReplyData cont, int[] receipts, Current __current);

    void loadOfflineFeed(Jid jid, long lastMsgId, long lastRoundId, int mode, Current __current);

    void deliverNotifyWebpager(int[] userIds, String pagerNotify, Current __current);

    void deliverNotifyClient(int[] userIds, String notify, Current __current);

    void deliverNotifyPhone(int[] userIds, String phoneNotify, Current __current);

    void deliverGroupNotifyPager(int[] gcs, int[] gps, int[] users, String pagerNotify, Current __current);

    void deliverGroupNotifyClient(int[] gcs, int[] users, int[] groupIds, String notify, Current __current);

    void deliverGroupNotifyPhone(int[] gcs, int[] gps, int[] users, String phoneNotify, Current __current);

    void deliverAppNotice(int appId, int fromId, String to, String title, String applink, Current __current);

    /**
     * Every other operation here is void, so this is the only one whose result travels back to the
     * caller.
     */
    Map<Long, Integer> getFeedReplyCount(long[] feedIds, Current __current);

    void deliverFeedReplyCount(Jid sendto, long[] results, String unvisitedReply, String newestInfo, Current __current);

    void loadOfflineFeedReply(Jid jid, int typemin, int typemax, long timestamp, String receiptor, Current __current);

    void CallFeedCache(Jid jid, long lastUpdateIndex, long curCacheLast, int type, Current __current);

    void CallFeedCacheAndContent(Jid jid, long lastUpdateIndex, long curCacheLast, int type, Current __current);

    /**
     * Unlike CallFeedCache and CallFeedCacheAndContent, this one takes lastRoundId in the second
     * position; the remaining parameters line up.
     */
    void CallNotifyGate(Jid jid, long lastRoundId, long curCacheLast, int type, Current __current);
}
