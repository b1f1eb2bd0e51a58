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
     * Paged read: id is the starting point and limit caps the result size.
     */
    public List<ActivityGoodsInfo> getLimitedActivityGoodsInfo(long id, int limit);

    /**
     * Looked up by uid, yet returns one record while getActivityGoodsInfoByUid returns a list.
     */
    public ActivityGoodsInfo getActivityGoodsInfo(long uid);

    public boolean addActivityGoodsInfo(ActivityGoodsInfo info);

    public boolean delActivityGoodsInfo(long uid);

    public boolean addBoysLike(long id);

    public boolean addGirlsLike(long id);
    
    /**
     * Returns the numeric id of the new rose record, which setRoseOwner then takes.
     */
    public long createRoseInfo();
    
    public long getRoseInfoCountByUid(long uid);
    
    public boolean setRoseOwner(long id, long uid);
    
    public List<ActivityRosePossibility> getAllRosePossibilityList();
    
    /**
     * Shields by record id; shieldActivityGoodsByUid does the same by user id. The flag is an int,
     * not a boolean.
     */
    public boolean shieldActivityGoodsInfo(long id, int flag);
    
    public boolean shieldActivityGoodsByUid(long uid, int flag);
    
    public List<ActivityRoseInfo> getAllRoseInfo();
}
