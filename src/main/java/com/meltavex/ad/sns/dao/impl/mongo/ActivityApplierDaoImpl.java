/*
 * Reads and updates per-activity applier records in MongoDB through an injected Morphia datastore,
 * locating each record by the pair of userId and activityId. Authorising sets isAuthed to true and
 * stamps succTime, and the list and count methods filter and sort on those fields and on
 * applyTime. Every method but addApplier catches MongoException, logs it and falls back to false,
 * null or 0, so a database error looks the same as a missing record.
 */
package com.meltavex.ad.sns.dao.impl.mongo;

import com.google.code.morphia.Datastore;
import com.google.code.morphia.query.Query;
import com.google.code.morphia.query.UpdateOperations;
import com.mongodb.MongoException;
import com.meltavex.ad.sns.dao.ActivityApplierDao;
import com.meltavex.ad.sns.data.ActivityApplier;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.bson.types.ObjectId;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 活动申请者预选表
 */
public class ActivityApplierDaoImpl extends BaseDaoImpl<ActivityApplier, ObjectId> implements ActivityApplierDao {

	private static final Log LOG = LogFactory.getLog(ActivityApplierDaoImpl.class);
	@Autowired
	private Datastore ds;

	/**
	 * Marks the applier for this user and activity as authorised and stamps succTime with the
	 * current time, which getSuccApplier later sorts by. Returns true whenever the update raises
	 * no MongoException, even if no record matched.
	 */
	@Override
	public boolean authApplier(long userId, int actId) {
		boolean done = false;
		try {
			Query<ActivityApplier> query = ds.createQuery(ActivityApplier.class).filter("userId = ", userId).filter("activityId", actId);
			UpdateOperations<ActivityApplier> ops = ds.createUpdateOperations(ActivityApplier.class).set("isAuthed", true).set("succTime",
					System.currentTimeMillis());
			ds.update(query, ops);
			done = true;
		} catch (MongoException e) {
			LOG.error("save ActivityApplier " + e.getMessage());
			e.printStackTrace();
		}
		return done;
	}

	/**
	 * Same update as authApplier for all ids in the list in one query. Every record it changes
	 * gets the same succTime. An empty list matches nothing but still returns true.
	 */
	@Override
	public boolean authAppliers(List<Long> userIds, int actId) {
		boolean done = false;
		try {
			Query<ActivityApplier> query = ds.createQuery(ActivityApplier.class).filter("userId in", userIds).filter("activityId", actId);
			UpdateOperations<ActivityApplier> ops = ds.createUpdateOperations(ActivityApplier.class).set("isAuthed", true).set("succTime",
					System.currentTimeMillis());
			ds.update(query, ops);
			done = true;
		} catch (MongoException e) {
			LOG.error("save ActivityApplier " + e.getMessage());
			e.printStackTrace();
		}
		return done;
	}

	/**
	 * Returns the first record for this user and activity, or null when none exists or the query
	 * fails.
	 */
	@Override
	public ActivityApplier getApplier(long userId, int actId) {
		ActivityApplier app = null;
		try {
			app = ds.find(ActivityApplier.class, "userId", userId).filter("activityId = ", actId).get();
		} catch (MongoException e) {
			LOG.error("save ActivityApplier " + e.getMessage());
			e.printStackTrace();
		}
		return app;
	}

	/**
	 * Looks up several users of one activity at once, and returns null rather than an empty list
	 * if the query fails.
	 */
	@Override
	public List<ActivityApplier> getApplier(List<Long> userIds, int actId) {
		List<ActivityApplier> apps = null;
		try {
			Query<ActivityApplier> query = ds.createQuery(ActivityApplier.class).filter("userId in", userIds).filter("activityId = ", actId);
			apps = query.asList();
		} catch (MongoException e) {
			LOG.error("save ActivityApplier " + e.getMessage());
			e.printStackTrace();
		}
		return apps;
	}

	@Override
	public ActivityApplier getApplierByFields(long userId, String[] fields, int actId) {
		ActivityApplier app = null;
		try {
			app = ds.find(ActivityApplier.class, "userId", userId).filter("activityId = ", actId).get();
		} catch (MongoException e) {
			LOG.error("save ActivityApplier " + e.getMessage());
			e.printStackTrace();
		}
		return app;
	}

	/**
	 * Loads only the isAuthed field to keep the read small. A missing record and a failed query
	 * both give false.
	 */
	@Override
	public boolean isAuthApplier(long userId, int actId) {
		boolean isAuthed = false;
		try {
			ActivityApplier app = ds.find(ActivityApplier.class, "userId", userId).filter("activityId = ", actId).retrievedFields(true, "isAuthed")
					.get();
			if (app != null) {
				isAuthed = app.isAuthed();
			}
		} catch (MongoException e) {
			LOG.error("save ActivityApplier " + e.getMessage());
			e.printStackTrace();
		}
		return isAuthed;
	}

	@Override
	public boolean isExist(long userId, int actId) {
		ActivityApplier app = null;
		try {
			app = ds.find(ActivityApplier.class, "userId", userId).filter("activityId = ", actId).get();
		} catch (MongoException e) {
			LOG.error("save ActivityApplier " + e.getMessage());
			e.printStackTrace();
		}
		return app != null;
	}

	/**
	 * Unlike the other methods, this one logs a MongoException and then rethrows it, so a failed
	 * save reaches the caller.
	 */
	@Override
	public void addApplier(ActivityApplier app) {
		try {
			ds.save(app);
		} catch (MongoException e) {
			LOG.error("save ActivityApplier " + e.getMessage());
			e.printStackTrace();
			throw e;
		}
	}

	@Override
	public long getApplierCount(int actId) {
		long count = 0l;
		try {
			count = ds.find(ActivityApplier.class, "activityId", actId).countAll();
		} catch (MongoException e) {
			LOG.error("save ActivityApplier " + e.getMessage());
			e.printStackTrace();
		}
		return count;
	}

	/**
	 * Returns at most limit authorised records with a nonzero succTime, newest first. For example,
	 * limit 3 over succTimes 50, 90, 70 and 20 gives 90, 70 and 50.
	 */
	@Override
	public List<ActivityApplier> getSuccApplier(int actId, int limit) {
		List<ActivityApplier> apps = null;
		try {
			Query<ActivityApplier> query = ds.createQuery(ActivityApplier.class).filter("activityId = ", actId).filter("isAuthed", true)
					.filter("succTime !=", 0).order("-succTime").limit(limit);
			apps = query.asList();
		} catch (MongoException e) {
			LOG.error("save ActivityApplier " + e.getMessage());
			e.printStackTrace();
		}
		return apps;
	}

	/**
	 * Works like getSuccApplier but keys on applyTime: it takes records with a nonzero applyTime,
	 * most recent first, up to limit.
	 */
	@Override
	public List<ActivityApplier> getLatestApplier(int actId, int limit) {
		List<ActivityApplier> apps = null;
		try {
			Query<ActivityApplier> query = ds.createQuery(ActivityApplier.class).filter("activityId = ", actId).filter("applyTime != ", 0)
					.order("-applyTime").limit(limit);
			apps = query.asList();
		} catch (MongoException e) {
			LOG.error("save ActivityApplier " + e.getMessage());
			e.printStackTrace();
		}
		return apps;
	}

	/**
	 * Requires only isAuthed and not a nonzero succTime, so this count can exceed what
	 * getSuccApplier would list.
	 */
	@Override
	public long getSuccApplierCount(int actId) {
		long count = 0l;
		try {
			count = ds.find(ActivityApplier.class, "activityId", actId).filter("isAuthed", true).countAll();
		} catch (MongoException e) {
			LOG.error("save ActivityApplier " + e.getMessage());
			e.printStackTrace();
		}
		return count;
	}

}
