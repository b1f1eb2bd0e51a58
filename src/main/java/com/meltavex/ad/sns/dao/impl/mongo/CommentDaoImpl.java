/*
 * Stores Comment records in MongoDB through an injected Morphia datastore, addressing each one by
 * a commentId that KeysGenerator derives from the owner id when the comment is added. The
 * single-record methods look up, delete or update by commentId. The list methods page either by an
 * id cursor or by a time window, owner and state, newest commentId first. Database errors are
 * caught and turned into 0, false, an empty list or an empty object, so callers get defaults
 * rather than exceptions.
 */
package com.meltavex.ad.sns.dao.impl.mongo;

import com.google.code.morphia.Datastore;
import com.google.code.morphia.query.Query;
import com.google.code.morphia.query.UpdateOperations;
import com.mongodb.MongoException;
import com.meltavex.ad.sns.dao.CommentDao;
import com.meltavex.ad.sns.data.Comment;
import com.meltavex.ad.sns.util.KeysGenerator;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class CommentDaoImpl  implements CommentDao{
	
	private static final Log LOG = LogFactory.getLog(CommentDaoImpl.class);
	/**
	 * Singleton that produces comment ids. Its only caller here is addComment.
	 */
	private KeysGenerator keysGenerator = KeysGenerator.getInstance();
	@Autowired
	private Datastore ds;
	@Override
	public long addComment(Comment comment) {
		// Returns 0 when saving fails; the comment object still carries the generated id.
		long commentId = 0l ;
		try {
			 // The id is generated and set on the comment before the save, so the stored document
			 // and the caller's object carry the same id.
			 commentId = keysGenerator.generatorCommentId(comment.getOwnerId());
			 comment.setCommentId(commentId);
			 ds.save(comment);
		} catch (MongoException e) {
			e.printStackTrace();
			commentId = 0l ;
		}
		return commentId;
	}

	/**
	 * Removes one document with this commentId. Returns true even when none matched.
	 */
	@Override
	public boolean delComment(long cid) {
		boolean flag = false ;
		try {
			Query<Comment> query = ds.createQuery(Comment.class).field("commentId").equal(cid);
			ds.findAndDelete(query);
			flag =  true ;
		} catch (MongoException e) {
			e.printStackTrace();
		}
		return flag;
	}

	/**
	 * Returns null when no comment matches, but an empty Comment when the query fails, so callers
	 * must handle both cases.
	 */
	@Override
	public Comment getComment(long commentId) {
		Comment comment = new Comment();
		try {
			comment= ds.find(Comment.class, "commentId", commentId).get();
		} catch (MongoException e) {
			e.printStackTrace();
		}
		return comment;
	}

	/**
	 * Gives 0 both for a missing comment and for a failed query.
	 */
	@Override
	public long getContentId(long commentId) {
		long contentId = 0l ;
		try {
			Comment comment = ds.find(Comment.class,"commentId",commentId).get();
			if (comment != null ) {
				contentId = comment.getContentId();
			}
		} catch (MongoException e) {
			LOG.error("Get getContentId  with commentId="+ commentId + " error!", e);
		}
		return contentId;
	}

	/**
	 * Does the same lookup as getContentId but returns the owner id, or 0.
	 */
	@Override
	public long getOwnerId(long commentId) {
		long ownerId = 0l ;
		try {
			Comment comment = ds.find(Comment.class,"commentId",commentId).get();
			if (comment != null ) {
				ownerId = comment.getOwnerId();
			}
		} catch (MongoException e) {
			LOG.error("Get getOwnerId  with commentId="+ commentId + " error!", e);
		}
		return ownerId;
	}

	/**
	 * Writes state on the records matching this commentId. True means no MongoException, not that
	 * a record changed.
	 */
	@Override
	public boolean setState(long commentId, int state) {
		boolean flag = false;
		try {
			Query<Comment> query = ds.createQuery(Comment.class).field("commentId").equal(commentId);
			UpdateOperations<Comment> ops = ds.createUpdateOperations(Comment.class).set("state", state);
			ds.update(query, ops);
			flag = true;
		} catch (MongoException e) {
			LOG.error("Set isAd flag to comment with id " + commentId + " error!!" + e.getMessage());
			e.printStackTrace();
		}
		return flag;
	}

	/**
	 * Pages by cursor: returns up to size comments whose commentId is strictly greater than the
	 * given one, in ascending order. With ids 10, 11, 12 and 15, commentId 11 and size 2 give 12
	 * and 15. Passing 15 next fetches the following page.
	 */
	@Override
	public List<Comment> getCommentsSeries(long commentId, int size) {
		List<Comment> comments;
		try {
			comments = ds.find(Comment.class)
					     .filter("commentId >", commentId)
					     .order("commentId")
					     .offset(0)
					     .limit(size).asList();	
		} catch (MongoException e) {
			comments = new LinkedList<Comment>();
			LOG.error("Get comments with commentId more than " + commentId + " with size " + size + " error!!" + e.getMessage());
			e.printStackTrace();
		}
		return comments;
	}

	/**
	 * Both time bounds are exclusive: from 100 and to 200 skip comments timed exactly 100 or 200.
	 * Matches the owner and one exact state, orders by newest commentId first, then applies offset
	 * and limit. On failure it returns the empty list created at the start.
	 */
	@Override
	public List<Comment> getCommentsByTimeUserState(long from, long to, long uid, int state, int offset, int limit) {
		List<Comment> comments = new ArrayList<Comment>();
		try {
			comments = ds.createQuery(Comment.class)
							.filter("time >", from)
							.filter("time <", to)
							.filter("ownerId =", uid)
							.filter("state =", state)
							.order("-commentId")
							.offset(offset)
							.limit(limit)
							.asList();
		} catch (MongoException e) {
			LOG.error("get feedList by beginTime " + from+ " and endTime " + to+ " and start "+ offset + " and size " + limit +"error!!" + e.getMessage());
			e.printStackTrace();
		}
		return comments;
	}

	/**
	 * The state range is half-open: stateFrom 1 and stateTo 3 match states 1 and 2 but not 3. The
	 * filters and paging are otherwise the same as the single-state overload.
	 */
	@Override
	public List<Comment> getCommentsByTimeUserState(long from, long to, long uid, int stateFrom, int stateTo, int offset, int limit) {
		List<Comment> comments = new ArrayList<Comment>();
		try {
			comments = ds.createQuery(Comment.class)
							.filter("time >", from)
							.filter("time <", to)
							.filter("ownerId =", uid)
							.filter("state >=", stateFrom)
							.filter("state <", stateTo)
							.order("-commentId")
							.offset(offset)
							.limit(limit)
							.asList();
		} catch (MongoException e) {
			LOG.error("get feedList by beginTime " + from+ " and endTime " + to+ " and start "+ offset + " and size " + limit +"error!!" + e.getMessage());
			e.printStackTrace();
		}
		return comments;
		
	}

	/**
	 * Same as the owner-filtered single-state query without the owner condition, so it covers all
	 * users.
	 */
	@Override
	public List<Comment> getCommentsByTimeState(long from, long to, int state, int offset, int limit) {
		List<Comment> comments = new ArrayList<Comment>();
		try {
			comments = ds.createQuery(Comment.class)
							.filter("time >", from)
							.filter("time <", to).filter("state =", state)
							.order("-commentId")
							.offset(offset)
							.limit(limit)
							.asList();
		} catch (MongoException e) {
			LOG.error("get feedList by beginTime " + from+ " and endTime " + to+ " and start "+ offset + " and size " + limit +"error!!" + e.getMessage());
			e.printStackTrace();
		}
		return comments;
		
	}

	/**
	 * Version of the half-open state range query that covers all users.
	 */
	@Override
	public List<Comment> getCommentsByTimeState(long from, long to, int stateFrom, int stateTo, int offset, int limit) {
		List<Comment> comments = new ArrayList<Comment>();
		try {
			comments = ds.createQuery(Comment.class)
							.filter("time >", from)
							.filter("time <", to)
							.filter("state >=", stateFrom)
							.filter("state <", stateTo)
							.order("-commentId")
							.offset(offset)
							.limit(limit)
							.asList();
		} catch (MongoException e) {
			LOG.error("get feedList by beginTime " + from+ " and endTime " + to+ " and start "+ offset + " and size " + limit +"error!!" + e.getMessage());
			e.printStackTrace();
		}
		return comments;
	}

	/**
	 * Catches any Exception here, not only MongoException, and returns true once the update call
	 * returns.
	 */
	@Override
	public boolean setCommentDescById(long cid, String desc) {
		boolean res = false;
		try {
			Query<Comment> updateQuery = ds.createQuery(Comment.class).field("commentId").equal(cid);
			UpdateOperations<Comment> ops = ds.createUpdateOperations(Comment.class).set("desc", desc);
			ds.update(updateQuery, ops);
			res = true;
		} catch(Exception e) {
			LOG.error("update comment field[desc] to " + desc + " error", e);
		}
		return res;
	}

	/**
	 * Sets desc on comments of this owner with this state inside the exclusive time window, then
	 * returns countAll on the same query as the result. desc is not one of the filters, so the
	 * update does not change which records match. Any exception, including one thrown by the count
	 * after the update, yields 0.
	 */
	@Override
	public long updateAllCommentsByTimeUserState(long from, long to, long uid, int state, String desc) {
		long res = 0;
		try {
			Query<Comment> updateQuery = ds.createQuery(Comment.class)
										   .filter("time >", from)
				     					   .filter("time <", to)
				     					   .filter("ownerId =", uid)
				     					   .filter("state =", state);
			UpdateOperations<Comment> ops = ds.createUpdateOperations(Comment.class).set("desc", desc);
			ds.update(updateQuery, ops);
			res =  updateQuery.countAll();
		} catch(Exception e) {
			LOG.error("update comment field [desc] to " + desc + "by beginTime "+ from + " and endTime " + to + " error", e);
		}
		return res;	
	}
	
}
