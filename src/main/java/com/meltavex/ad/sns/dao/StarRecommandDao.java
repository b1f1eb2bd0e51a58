/*
 * Reads and saves a StarRecommand; neither method takes an id or key.
 */
package com.meltavex.ad.sns.dao;

import com.meltavex.ad.sns.data.StarRecommand;

public interface StarRecommandDao {

    public StarRecommand getStarRecommand();

    public void saveStarRecommand(StarRecommand mStarRecommand);
}
