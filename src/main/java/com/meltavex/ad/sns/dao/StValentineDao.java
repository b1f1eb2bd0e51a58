package com.meltavex.ad.sns.dao;

import com.meltavex.ad.sns.data.ActivityGoodsInfo;
import com.meltavex.ad.sns.data.ActivityRoseInfo;
import com.meltavex.ad.sns.data.ActivityRosePossibility;

import java.util.List;

public interface StValentineDao {
    /**
     * 获取全部有效名单
     */
    public List<ActivityGoodsInfo> getAllActivityGoodsInfo();

    public List<ActivityGoodsInfo> getActivityGoodsInfoByUid(long uid);

    /**
     * Paged read: goodsId is the starting point and limit caps the result size.
     */
    public List<ActivityGoodsInfo> getLimitedActivityGoodsInfo(long goodsId, int limit);

    /**
     * Looked up by goodsId; getActivityGoodsInfoByUid returns the list of one owner.
     */
    public ActivityGoodsInfo getActivityGoodsInfo(long goodsId);

    public boolean addActivityGoodsInfo(ActivityGoodsInfo info);

    public boolean delActivityGoodsInfo(long goodsId);

    public boolean addBoysLike(long goodsId);

    public boolean addGirlsLike(long goodsId);
    
    /**
     * Returns the numeric id of the new rose record, which setRoseOwner then takes.
     */
    public long createRoseInfo();
    
    public long getRoseInfoCountByUid(long uid);
    
    public boolean setRoseOwner(long roseId, long ownerId);
    
    public List<ActivityRosePossibility> getAllRosePossibilityList();
    
    /**
     * Shields by goods id; shieldActivityGoodsByUid does the same by user id. The status is an int,
     * not a boolean.
     */
    public boolean shieldActivityGoodsInfo(long goodsId, int status);
    
    public boolean shieldActivityGoodsByUid(long uid, int status);
    
    public List<ActivityRoseInfo> getAllRoseInfo();
}
