/*
 * Stores and reads SubjectAdmin records in MongoDB through the injected Morphia Datastore, each
 * addressed by its userId field. Only the save path passes a MongoException on to the caller. The
 * read and delete methods log it and fall back to null, an empty list or doing nothing.
 */
package com.meltavex.ad.sns.dao.impl.mongo;

import com.google.code.morphia.Datastore;
import com.mongodb.MongoException;
import com.meltavex.ad.sns.dao.SubjectAdminDao;
import com.meltavex.ad.sns.data.SubjectAdmin;

import java.util.LinkedList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * SubjectAdmin 实现
 * 
 */
public class SubjectAdminDaoImpl implements SubjectAdminDao {

	private static final Log LOG = LogFactory.getLog(SubjectAdminDaoImpl.class);

	@Autowired
	private Datastore ds;

	/**
	 * Save failures are logged and passed on to the caller.
	 */
	@Override
	public void addSubjectAdmin(SubjectAdmin entity) {
		try {
			ds.save(entity);
		} catch (MongoException e) {
			LOG.error("save SubjectAdmin " + entity + " error!!" + e.getMessage());
			e.printStackTrace();
			throw e;
		}
	}

	@Override
	public SubjectAdmin getSubjectAdmin(long userId) {
		SubjectAdmin entity = null;
		try {
			// null when no document matches or the query throws.
			entity = ds.find(SubjectAdmin.class, "userId", userId).get();
		} catch (MongoException e) {
			LOG.error("get SubjectAdmin by userId " + userId + "error!!" + e.getMessage());
			e.printStackTrace();
		}
		return entity;
	}

	@Override
	public List<SubjectAdmin> getAllSubjectAdmin() {
		// Starts empty so that a failed query still returns an empty list rather than null; a
		// successful query replaces it with the query's own list.
		List<SubjectAdmin> list = new LinkedList<SubjectAdmin>();
		try {
			list = ds.find(SubjectAdmin.class).asList();
		} catch (MongoException e) {
			LOG.error("get SubjectAdmin error!!" + e.getMessage());
			e.printStackTrace();
		}
		return list;
	}

	@Override
	public void deleteSubjectAdmin(long userId) {
		try {
			// findAndDelete removes at most one document whose userId matches; no match and a
			// failed delete both end without any signal to the caller.
			ds.findAndDelete(ds.find(SubjectAdmin.class, "userId", userId));
		} catch (MongoException e) {
			LOG.error("delete SubjectAdmin with userId " + userId + "error!!" + e.getMessage());
			e.printStackTrace();
		}
	}

}
