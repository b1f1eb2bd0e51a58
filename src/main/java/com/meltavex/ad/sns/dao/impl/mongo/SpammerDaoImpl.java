/*
 * Stores Spammer entities through Morphia's BasicDAO, keyed by Long, and lists those still in
 * force for a given time. add and del report failure as false instead of throwing, and
 * getAvailableSpammers falls back to an empty list.
 */
package com.meltavex.ad.sns.dao.impl.mongo;

import com.google.code.morphia.Datastore;
import com.google.code.morphia.dao.BasicDAO;
import com.google.code.morphia.query.Query;
import com.mongodb.MongoException;
import com.meltavex.ad.sns.dao.SpammerDao;
import com.meltavex.ad.sns.data.Spammer;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SpammerDaoImpl extends BasicDAO<Spammer, Long> implements
		SpammerDao {

	private static final Log LOG = LogFactory
			.getLog(SpammerDaoImpl.class);

	/**
	 * The Datastore passed here is kept by BasicDAO, whose ds field the query method below uses.
	 */
	protected SpammerDaoImpl(Datastore ds) {
		super(ds);
	}

	@Override
	public boolean add(Spammer spammer) {
		boolean res = true;
		try {
			super.save(spammer);
		} catch(Exception e){
			LOG.error(e, e);
			res = false;
		}
		return res;
	}

	@Override
	public boolean del(Spammer spammer) {
		boolean res = true;
		try {
			super.delete(spammer);
		} catch(Exception e){
			LOG.error(e, e);
			res = false;
		}
		return res;
	}

	@Override
	public List<Spammer> getAvailableSpammers(long expiredTime) {
		List<Spammer> spammers = new ArrayList<Spammer>();
		try {
			Query<Spammer> query = ds.createQuery(Spammer.class);
			// not yet expired, or never expires
			query.or(
				query.criteria("expiredTime").greaterThanOrEq(expiredTime),
				query.criteria("expiredTime").lessThanOrEq(0)
					);
			// For an expiredTime of 1000, spammers stored with 1500, 1000, 0 or -5 are returned,
			// and one with 999 is not.
			spammers = query.asList();
		} catch (MongoException e) {
			LOG.error("get Spammer by expiredTime " + expiredTime
					+ "error!!" + e.getMessage());
			e.printStackTrace();
		}
		return spammers;
	}

}
