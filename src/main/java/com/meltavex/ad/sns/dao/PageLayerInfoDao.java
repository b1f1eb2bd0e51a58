package com.meltavex.ad.sns.dao;

import com.meltavex.ad.sns.data.PageLayerInfo;

/**
 * Attention-layer info for a page.
 */
public interface PageLayerInfoDao {

	/**
	 * Returns a boolean for a user id rather than the record itself.
	 */
	public boolean getAttentionInfo(long userId);
	
	public void addAttentionInfo(PageLayerInfo pageLayerInfo);
}
