/*
 * Stores, counts and removes FwdComments documents, each keyed by a contentId and holding a
 * comments list. Each method catches MongoException, logs it, and reports failure through its
 * return value (null, 0 or false) rather than throwing.
 */
package com.meltavex.ad.sns.dao.impl.mongo;

import com.google.code.morphia.Datastore;
import com.google.code.morphia.query.Query;
import com.google.code.morphia.query.UpdateOperations;
import com.mongodb.MongoException;
import com.meltavex.ad.sns.dao.FwdCommentsDao;
import com.meltavex.ad.sns.data.FwdComments;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class FwdCommentsDaoImpl implements FwdCommentsDao {
	private static final Log LOG = LogFactory.getLog(FwdCommentsDaoImpl.class);
	@Autowired
	private Datastore ds;
	@Override
	public FwdComments getFwdComments(long cid) {
		// This empty instance is overwritten by the query result, so a missing contentId returns
		// null; the empty object is returned only when the query throws.
		FwdComments lcs = new FwdComments();
		try{
			lcs = ds.find(FwdComments.class, "contentId", cid).get();
		} catch (MongoException e){
			LOG.error("Get commnets with contentId=" + cid +" error!",e);
		}
		return   lcs;
	}
	@Override
	public int getCommentsNum(long cid) {
		int number = 0;
		try{
			FwdComments lcs = ds.find(FwdComments.class, "contentId", cid).get();
			// A missing document and a null comments list both leave the count at 0, as does an
			// empty list.
			if(lcs != null && lcs.getComments() != null && !lcs.getComments().isEmpty()){
				number = lcs.getComments().size();
			}
		} catch (MongoException e) {
			LOG.error("Get commnets number with contentId=" + cid +" error!",e);
		}
		return number;
	}
	@Override
	public boolean addFwdComments(FwdComments lcs) {
		boolean res =false;
		try {
			ds.save(lcs);
			// true only means save returned without a MongoException.
			res = true;
		} catch (MongoException e) {
			res = false;
			LOG.error("Save commnets " + lcs + " error!",e);
		}
		return res;
	}
	@Override
	public boolean delFwdComments(long cid) {
		boolean res =false;
		try {
			Query<FwdComments> query = ds.createQuery(FwdComments.class).field(
					"contentId").equal(cid);
			// findAndDelete removes at most one document matching contentId, and res is still true
			// when nothing matched.
			ds.findAndDelete(query);
			res =true;
		} catch (MongoException e) {
			LOG.error("del commnets with contentId =" + cid +" error!",e);
		}
		return res;
	}
	/**
	 * Removes every occurrence of commentId from the comments array of the document for contentId.
	 * Returns true even if nothing was removed.
	 */
	@Override
	public boolean delFwdComments(long contentId, long commentId) {
		boolean flag = false;
		try {
			Query<FwdComments> query = ds.createQuery(FwdComments.class).field(
					"contentId").equal(contentId);
			UpdateOperations<FwdComments> ops = ds.createUpdateOperations(FwdComments.class).removeAll("comments", commentId);
			ds.update(query, ops);
			flag = true;
		} catch (MongoException e) {
			LOG.error("save entityLikeList "+e.getMessage());
			e.printStackTrace();
		}
		return flag;
	}
}
