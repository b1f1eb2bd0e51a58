/*
 * Declares the delegate contract for a transit service that pushes feeds, feed replies,
 * notifications and app notices to users, and that loads offline feed data. Each operation matches
 * one in _WTransitManagerOperations. Instead of an Ice.Current, each takes the request context
 * map, a set of string keys and values sent along with the call. Local failures are reported
 * through LocalExceptionWrapper so the proxy layer above can handle them. All but one operation
 * return nothing.
 */
package talk.wtransit;

import Ice._ObjectDel;

import IceInternal.LocalExceptionWrapper;

import com.evvotec.talk.common.Jid;

import java.util.Map;

import xce.feed.FeedSeed;
import xce.feed.ReplyData;

public interface _WTransitManagerDel extends _ObjectDel {
    void deliverFeed(FeedSeed cont, int[] receipts, Map<String, String> __ctx) throws LocalExceptionWrapper;

    void deliverFeedWithFocusfriend(FeedSeed cont, int[] receipts, int[] focusFriendIds, Map<String, String> __ctx)
            throws LocalExceptionWrapper;

    void deliverFeedReply(ReplyData cont, int[] receipts, Map<String, String> __ctx) throws LocalExceptionWrapper;

    void loadOfflineFeed(Jid jid, long lastMsgId, long lastRoundId, int mode, Map<String, String> __ctx)
            throws LocalExceptionWrapper;

    void deliverNotifyWebpager(int[] userIds, String pagerNotify, Map<String, String> __ctx)
            throws LocalExceptionWrapper;

    void deliverNotifyClient(int[] userIds, String notify, Map<String, String> __ctx) throws LocalExceptionWrapper;

    void deliverNotifyPhone(int[] userIds, String phoneNotify, Map<String, String> __ctx)
            throws LocalExceptionWrapper;

    /**
     * The second array here is gps and users comes third, unlike deliverGroupNotifyClient below,
     * so arrays passed by position must follow each signature.
     */
    void deliverGroupNotifyPager(int[] gcs, int[] gps, int[] users, String pagerNotify, Map<String, String> __ctx)
            throws LocalExceptionWrapper;

    /**
     * Here users is the second array and groupIds the third, the reverse of where the pager and
     * phone variants put users.
     */
    void deliverGroupNotifyClient(int[] gcs, int[] users, int[] groupIds, String notify, Map<String, String> __ctx)
            throws LocalExceptionWrapper;

    void deliverGroupNotifyPhone(int[] gcs, int[] gps, int[] users, String phoneNotify, Map<String, String> __ctx)
            throws LocalExceptionWrapper;

    void deliverAppNotice(int appId, int fromId, String to, String title, String applink, Map<String, String> __ctx)
            throws LocalExceptionWrapper;

    /**
     * The only operation with a result: a map keyed by Long feed ids with Integer counts.
     */
    Map<Long, Integer> getFeedReplyCount(long[] feedIds, Map<String, String> __ctx) throws LocalExceptionWrapper;

    void deliverFeedReplyCount(Jid sendto, long[] results, String unvisitedReply, String newestInfo,
            Map<String, String> __ctx) throws LocalExceptionWrapper;

    void loadOfflineFeedReply(Jid jid, int typemin, int typemax, long timestamp, String receiptor,
            Map<String, String> __ctx) throws LocalExceptionWrapper;

    void CallFeedCache(Jid jid, long lastUpdateIndex, long curCacheLast, int type, Map<String, String> __ctx)
            throws LocalExceptionWrapper;

    void CallFeedCacheAndContent(Jid jid, long lastUpdateIndex, long curCacheLast, int type, Map<String, String> __ctx)
            throws LocalExceptionWrapper;

    /**
     * Same shape as the two CallFeedCache operations, except that the first long is a round id
     * rather than an update index.
     */
    void CallNotifyGate(Jid jid, long lastRoundId, long curCacheLast, int type, Map<String, String> __ctx)
            throws LocalExceptionWrapper;
}
