/*
 * Lists the same transit operations as _WTransitManagerOperations but without the trailing Current
 * parameter, for implementations that need no details of the request being served. Names,
 * parameter lists and order must stay in step with the other two interfaces.
 */
package talk.wtransit;

import com.evvotec.talk.common.Jid;

import java.util.Map;

import xce.feed.FeedSeed;
import xce.feed.ReplyData;

public interface _WTransitManagerOperationsNC {
    void deliverFeed(FeedSeed cont, int[] receipts);

    void deliverFeedWithFocusfriend(FeedSeed cont, int[] receipts, int[] focusFriendIds);

    void deliverFeedReply(ReplyData cont, int[] receipts);

    void loadOfflineFeed(Jid jid, long lastMsgId, long lastRoundId, int mode);

    void deliverNotifyWebpager(int[] userIds, String pagerNotify);

    void deliverNotifyClient(int[] userIds, String notify);

    void deliverNotifyPhone(int[] userIds, String phoneNotify);

    void deliverGroupNotifyPager(int[] gcs, int[] gps, int[] users, String pagerNotify);

    void deliverGroupNotifyClient(int[] gcs, int[] users, int[] groupIds, String notify);

    void deliverGroupNotifyPhone(int[] gcs, int[] gps, int[] users, String phoneNotify);

    void deliverAppNotice(int appId, int fromId, String to, String title, String applink);

    /**
     * As in the other interfaces, the result maps Long feed ids to Integer counts.
     */
    Map<Long, Integer> getFeedReplyCount(long[] feedIds);

    void deliverFeedReplyCount(Jid sendto, long[] results, String unvisitedReply, String newestInfo);

    void loadOfflineFeedReply(Jid jid, int typemin, int typemax, long timestamp, String receiptor);

    void CallFeedCache(Jid jid, long lastUpdateIndex, long curCacheLast, int type);

    void CallFeedCacheAndContent(Jid jid, long lastUpdateIndex, long curCacheLast, int type);

    /**
     * Takes lastRoundId where the CallFeedCache pair take lastUpdateIndex.
     */
    void CallNotifyGate(Jid jid, long lastRoundId, long curCacheLast, int type);
}
