/*
 * Declares storage for one activity's per-user info and its sections: @-friend records, heart
 * records, lottery entries and goods entries. The getLastFeed methods each take a user id and
 * return a long, and goods entries are listed, deleted and liked by goodsId.
 */
package com.meltavex.ad.sns.dao;

import com.meltavex.ad.sns.data.WhiteValGoodsInfo;
import com.meltavex.ad.sns.data.WhiteValHeartInfo;
import com.meltavex.ad.sns.data.WhiteValLotteryInfo;
import com.meltavex.ad.sns.data.WhiteValUserInfo;

import java.util.List;

public interface WhiteValentineDao {

    public void saveUserInfo(WhiteValUserInfo info);

    public WhiteValUserInfo getUserInfo(long uid);

    public boolean isUserInActivity(long uid);

    // === @ 好友 ================================================

    public void addAtFriend(long fromId, long toId);

    public void clearAtFriend();

    /**
     * Returns a long for a fromId and toId pair rather than a boolean.
     */
    public long checkAtFriends(long fromId, long toId);

    // == 加心 ===============================================
    public void addHeartInfo(WhiteValHeartInfo info);

    public void sendLove(long userId, long friendId);

    public long getLastFeedHeart(long uid);

    // === 抽大奖 ==============================================
    public long addLotteryInfo(WhiteValLotteryInfo info);

    /**
     * limit caps how many lottery entries come back; the call takes no user id.
     */
    public List<WhiteValLotteryInfo> getLotteryInfo(int limit);

    public long getLastFeedLottery(long uid);

    // === 拼人品 ========================================

    public void addGoodsInfo(WhiteValGoodsInfo info);

    public long getLastFeedGoods(long uid);

    public List<WhiteValGoodsInfo> getAllGoodsInfo();

    public boolean delGoodsInfo(long goodsId);

    public void updateGoodsLikeNum(long goodsId);

    public List<Long> getClipList(long uid);

    /**
     * type is an int; the overload below also takes a user id.
     */
    public int getPrideNum(int type);

    /**
     * Overload that also narrows the count to one user.
     */
    public int getPrideNum(int type, long uid);

    /**
     * isFeed is an int value, not a boolean, set on the entry with the given lotteryId.
     */
    public void updateIsFeed(long lotteryId, int isFeed);
}
