/*
 * Saves and looks up AtInfoQueue records by userId in MongoDB through an injected Morphia
 * datastore, turning any MongoException into a logged false or null result.
 */
package com.meltavex.ad.sns.dao.impl.mongo;

import com.google.code.morphia.Datastore;
import com.mongodb.MongoException;
import com.meltavex.ad.sns.dao.AtInfoQueueDao;
import com.meltavex.ad.sns.data.AtInfoQueue;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class AtInfoQueueDaoImpl  implements AtInfoQueueDao{
	
	private static final Log LOG = LogFactory.getLog(AtInfoQueueDaoImpl.class);
	@Autowired
	private Datastore ds;

	/**
	 * Returns true only when the save completes without a MongoException.
	 */
	@Override
	public boolean addAtInfoQueue(AtInfoQueue atInfoQueue) {
		boolean flag = false;
		try {
			ds.save(atInfoQueue);
			flag = true ;
		} catch (MongoException e) {
			LOG.error("save atInfoQueue " + atInfoQueue+ " error!!" + e.getMessage());
			e.printStackTrace();
		}
		return flag;
	}

	/**
	 * Returns the first record whose userId matches, or null when there is none or the query
	 * fails.
	 */
	@Override
	public AtInfoQueue getAtInfoQueue(long userId) {
		AtInfoQueue atInfoQueue = null;
		try {
			atInfoQueue = ds.find(AtInfoQueue.class,"userId",userId).get();
		} catch (MongoException e) {
			LOG.error("get atInfoQueue by userId " + userId+ " error!!" + e.getMessage());
			e.printStackTrace();
		}
		return atInfoQueue;
	}

}
