package com.meltavex.ad.sns.dao;

import com.meltavex.ad.sns.data.AtInfoQueue;

/**
 * Stores and reads AtInfoQueue records by user id.
 */
public interface AtInfoQueueDao {

	public boolean addAtInfoQueue(AtInfoQueue atInfoQueue);
	
	public AtInfoQueue getAtInfoQueue(long userId);
}
