/*
 * Keeps CombiComments documents, each holding the comments list for one contentId, in MongoDB
 * through an injected Morphia datastore. Each method catches MongoException, logs it and returns a
 * default value instead of throwing.
 */
package com.meltavex.ad.sns.dao.impl.mongo;

import com.google.code.morphia.Datastore;
import com.google.code.morphia.query.Query;
import com.google.code.morphia.query.UpdateOperations;
import com.mongodb.MongoException;
import com.meltavex.ad.sns.dao.CombiCommentsDao;
import com.meltavex.ad.sns.data.CombiComments;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class CombiCommentsDaoImpl implements CombiCommentsDao{

	private static final Log LOG = LogFactory.getLog(CombiCommentsDaoImpl.class);
	@Autowired
	private Datastore ds;

	/**
	 * The query result replaces the empty object, so a missing document yields null. A failed
	 * query leaves the empty CombiComments in place.
	 */
	@Override
	public CombiComments getCombiComments(long cid) {
		CombiComments ccs = new CombiComments();
		try {
			ccs = ds.find(CombiComments.class,"contentId",cid).get();
		} catch (MongoException e) {
			LOG.error("Get commnets with contentId=" + cid + " error!", e);
		}
		return ccs;
	}

	/**
	 * Counts the entries in the stored comments list. A missing document, a null or empty list,
	 * and a failed query all give 0.
	 */
	@Override
	public int getCommentsNum(long cid) {
		int number = 0;
		try {
			CombiComments ccs = ds.find(CombiComments.class,"contentId",cid).get();
			if (ccs != null && ccs.getComments() != null
					&& !ccs.getComments().isEmpty()) {
				number = ccs.getComments().size();
			}
		} catch (MongoException e) {
			LOG.error("Get commnets number with contentId=" + cid + " error!", e);
		}
		return number;
	}

	@Override
	public boolean addCombiComments(CombiComments ccs) {
		boolean res = false;
		try {
			ds.save(ccs);
			res = true;
		} catch (MongoException e) {
			res = false ;
			LOG.error("Save commnets " + ccs + " error!", e);
		}
		return res;
	}

	/**
	 * findAndDelete removes a single document matching contentId. The result is true even when
	 * nothing matched.
	 */
	@Override
	public boolean delCombiComments(long cid) {
		boolean res = false;
		try {
			Query<CombiComments> query = ds.createQuery(CombiComments.class).field("contentId").equal(cid);
			ds.findAndDelete(query);
			res  = true;
		}catch (MongoException e) {
			LOG.error("del commnets with contentId =" + cid + " error!", e);
		}
		return res;
	}

	/**
	 * Here commentId is removed from the comments array of the document with this contentId.
	 */
	@Override
	public boolean delCombiComments(long contentId, long commentId) {
		boolean flag = false ;
		try {
			Query<CombiComments> query = ds.createQuery(CombiComments.class).field("contentId").equal(contentId);
			// removeAll drops every occurrence of commentId from the array.
			UpdateOperations<CombiComments> ops = ds.createUpdateOperations(CombiComments.class).removeAll("comments", commentId);
			ds.update(query, ops);
			// True means only that the update raised no MongoException. It does not show that a
			// document or a comment was found.
			flag = true;
		} catch (MongoException e) {
			LOG.error("save entityLikeList "+   e.getMessage());
			e.printStackTrace();
		}
		return flag;
	}

}
