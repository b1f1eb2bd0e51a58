package com.meltavex.ad.sns.dao;

import com.meltavex.ad.sns.data.WhiteList;

import java.util.List;

public interface WhiteListDao {

	public void addWhiteList(WhiteList mWhiteList);
	
	/**
	 * Answers membership only; use getWhiteList to get the entry itself.
	 */
	public boolean inWhiteList(long id);

	public WhiteList getWhiteList(long id);

	public void deleteWhiteList(long id);

	/**
	 * Pages by offset and size, with no filter.
	 */
	public List<WhiteList> getAllWhiteList(int start, int size);
}
