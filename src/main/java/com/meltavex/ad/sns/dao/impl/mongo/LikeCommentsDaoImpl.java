/*
 * Stores, counts and removes LikeComments documents keyed by contentId, each holding a comments
 * list, and turns every MongoException into a logged null, 0 or false result.
 */
package com.meltavex.ad.sns.dao.impl.mongo;

import com.google.code.morphia.Datastore;
import com.google.code.morphia.query.Query;
import com.google.code.morphia.query.UpdateOperations;
import com.mongodb.MongoException;
import com.meltavex.ad.sns.dao.LikeCommentsDao;
import com.meltavex.ad.sns.data.LikeComments;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class LikeCommentsDaoImpl implements LikeCommentsDao {
	private static final Log LOG = LogFactory.getLog(LikeCommentsDaoImpl.class);
	@Autowired
	private Datastore ds;

	@Override
	public LikeComments getLikeComments(long cid) {
		// Replaced by the query result, which is null when no document has this contentId; the
		// empty object survives only when the query throws.
		LikeComments lcs = new LikeComments();
		try{
			lcs = ds.find(LikeComments.class, "contentId", cid).get();
		} catch (MongoException e){
			LOG.error("Get commnets with contentId=" + cid +" error!",e);
		}
		return   lcs;
	}

	@Override
	public int getCommentsNum(long cid) {
		int number = 0;
		try{
			LikeComments lcs = ds.find(LikeComments.class, "contentId", cid).get();
			// A missing document, a null list and an empty list all give 0; otherwise the count is
			// the list size.
			if(lcs != null && lcs.getComments() != null && !lcs.getComments().isEmpty()){
				number = lcs.getComments().size();
			}
		} catch (MongoException e) {
			LOG.error("Get commnets number with contentId=" + cid +" error!",e);
		}
		return number;
	}

	@Override
	public boolean addLikeComments(LikeComments lcs) {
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
	public boolean delLikeComments(long cid) {
		boolean res =false;
		try {
			Query<LikeComments> query = ds.createQuery(LikeComments.class).field(
					"contentId").equal(cid);
			// findAndDelete removes at most one matching document, and the result is true even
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
	public boolean delLikeComments(long contentId, long commentId) {
		boolean flag = false;
		try {
			Query<LikeComments> query = ds.createQuery(LikeComments.class).field(
					"contentId").equal(contentId);
			UpdateOperations<LikeComments> ops = ds.createUpdateOperations(LikeComments.class).removeAll("comments", commentId);
			ds.update(query, ops);
			flag = true;
		} catch (MongoException e) {
			LOG.error("save entityLikeList "+e.getMessage());
			e.printStackTrace();
		}
		return flag;
	}

}
