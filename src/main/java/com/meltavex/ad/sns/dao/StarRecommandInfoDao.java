package com.meltavex.ad.sns.dao;

import com.meltavex.ad.sns.data.StarRecommandInfo;

public interface StarRecommandInfoDao {
    /**
     * Takes a user id and gives back a boolean, not a StarRecommandInfo.
     */
    public boolean getStarRecommandInfo(long userId);

    public void saveStarRecommandInfo(StarRecommandInfo mStarRecommandInfo);
}
