package com.meltavex.ad.sns.dao;

import com.meltavex.ad.sns.data.StarRecommandInfo;

public interface StarRecommandInfoDao {
    /**
     * Takes a time and gives back a boolean, not a StarRecommandInfo.
     */
    public boolean getStarRecommandInfo(long time);

    public void saveStarRecommandInfo(StarRecommandInfo mStarRecommandInfo);
}
