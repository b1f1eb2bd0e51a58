package com.meltavex.ad.sns.dao;

import com.meltavex.ad.sns.data.Visual;

public interface VisualDao {
	public void save(Visual visual);
	/**
	 * Visuals are looked up by user id.
	 */
	public Visual get(long userId);
}
