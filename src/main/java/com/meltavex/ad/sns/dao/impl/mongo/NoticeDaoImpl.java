/*
 * Stores and looks up notices and per-user notice tags in MongoDB through Morphia. Each new notice
 * gets its noticeId from the shared KeysGenerator before it is saved. Notices are read by id, as
 * pages sorted by descending noticeId, or in batches by id with a field projection. Field updates
 * map operate names to Morphia operations as NoticeBoxDaoImpl.updateNoticeBoxById does. Each uid
 * keeps one tag, which is replaced by deleting the old one and then saving the new one.
 */
package com.meltavex.ad.sns.dao.impl.mongo;

import com.google.code.morphia.Datastore;
import com.google.code.morphia.query.Query;
import com.google.code.morphia.query.UpdateOperations;
import com.mongodb.MongoException;
import com.meltavex.ad.sns.dao.NoticeDao;
import com.meltavex.ad.sns.data.Notice;
import com.meltavex.ad.sns.data.NoticeTag;
import com.meltavex.ad.sns.data.UpdateParam;
import com.meltavex.ad.sns.util.KeysGenerator;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.bson.types.ObjectId;
import org.springframework.beans.factory.annotation.Autowired;

public class NoticeDaoImpl implements NoticeDao {

	private static final Log LOG = LogFactory.getLog(NoticeDaoImpl.class);
	/**
	 * Shared singleton, used only to produce notice ids.
	 */
	private KeysGenerator keysGenerator = KeysGenerator.getInstance();
	@Autowired
	private Datastore ds;

	@Override
	public long addNotice(Notice notice) {
		long id = 0;
		try {
			// The id is set on the notice before save, so after a failed save the object keeps
			// that id even though 0 is returned as the failure signal.
			id = keysGenerator.generatorNoticeId(notice.getActor());
			notice.setNoticeId(id);
			ds.save(notice);
		} catch (Exception e) {
			id = 0;
			LOG.error("add notice [" + notice + " ] to db errror!", e);
		}
		return id;
	}

	@Override
	public Notice findNoticeById(long id) {
		// An empty Notice with id 0 is returned only on MongoException; when no document matches,
		// get() yields null.
		Notice notice = new Notice();
		try {
			notice = ds.find(Notice.class, "noticeId", id).get();
		} catch (MongoException e) {
			notice.setNoticeId(0);
			LOG.error("get msg by id=" + id + " from db errror!", e);
		}
		return notice;
	}

	@Override
	public List<Notice> findAllNotices(int start, int size) {
		List<Notice> notices = new LinkedList<Notice>();
		try {
			// Newest first by noticeId, where start skips that many documents. For example,
			// start=20 and size=10 return the 21st to 30th newest notices.
			notices = ds.find(Notice.class).offset(start).limit(size).order("-noticeId").asList();
		} catch (MongoException e) {
			LOG.error("findAllNotices, start:" + start + "size:" + size + " from db errror!", e);
		}
		return notices;
	}
	
	@Override
	public List<Notice> findAllNotices() {
		List<Notice> notices = new LinkedList<Notice>();
		try {
			notices = ds.find(Notice.class).order("-noticeId").asList();
		} catch (MongoException e) {
			LOG.error("findAllNotices  from db errror!", e);
		}
		return notices;
	}

	@Override
	public List<Notice> findAllNotices(List<Long> noticeIds, String... retrievedFields) {
		List<Notice> notices = new LinkedList<Notice>();
		try {
			// Filters with $in on noticeId and loads only the named fields plus _id, which MongoDB
			// includes by default. Ids with no stored notice are simply absent from the result.
			notices = ds.find(Notice.class).filter("noticeId in", noticeIds).retrievedFields(true, retrievedFields).asList();
		} catch (MongoException e) {
			LOG.error("findAllNotices  from db errror!", e);
		}
		return notices;
	}

	@Override
	public boolean updateNoticeById(ObjectId objectId, UpdateParam[] params) {
		boolean res = true;
		try {
			Query<Notice> updateQuery = ds.createQuery(Notice.class).field(
					"_id").equal(objectId);
			UpdateOperations<Notice> ops = ds
					.createUpdateOperations(Notice.class);
			// Same operate mapping as NoticeBoxDaoImpl.updateNoticeBoxById: null or set, add,
			// addToSet, unset, remove, pop and dequeue, with other names ignored.
			for (UpdateParam p : params) {
				if (null == p.getOperate()
						|| p.getOperate().trim().equalsIgnoreCase("set")) {
					ops = ops.set(p.getField(), p.getValue());
				} else if (p.getOperate().trim().equalsIgnoreCase("add")) {
					ops = ops.add(p.getField(), p.getValue(), true);
				} else if (p.getOperate().trim().equalsIgnoreCase("addToSet")) {
					ops = ops.add(p.getField(), p.getValue(), false);
				} else if (p.getOperate().trim().equalsIgnoreCase("unset")) {
					ops = ops.unset(p.getField());
				} else if (p.getOperate().trim().equalsIgnoreCase("remove")) {
					ops = ops.removeAll(p.getField(), p.getValue());
				} else if (p.getOperate().trim().equalsIgnoreCase("pop")) {
					ops = ops.removeLast(p.getField());
				} else if (p.getOperate().trim().equalsIgnoreCase("dequeue")) {
					ops = ops.removeFirst(p.getField());
				}
			}
			ds.update(updateQuery, ops);
		} catch (Exception e) {
			res = false;
			LOG.error("update [" + Arrays.toString(params) + "] error", e);
		}
		return res;
	}

	@Override
	public void saveNoticeTag(NoticeTag tag) {
		long uid = tag.getUid();
		// Delete-then-save, not atomic. The delete sits outside the try block, so a Mongo failure
		// there propagates to the caller. Because getNoticeTag returns an empty NoticeTag on
		// error, a failed lookup also triggers a delete of that placeholder. A failed save puts
		// the old tag back and is passed on to the caller.
		NoticeTag oldTag = this.getNoticeTag(uid);
		if(oldTag != null) {
			ds.delete(oldTag);
		}
		try {
			ds.save(tag);
		} catch (MongoException e) {
			LOG.error(e.getMessage(), e);
			if(oldTag != null) {
				ds.save(oldTag);
			}
			throw e;
		}
	}

	@Override
	public NoticeTag getNoticeTag(long uid) {
		// Returns null when the uid has no tag, and a new empty NoticeTag when the lookup throws.
		NoticeTag retObj = null;
		try {
			retObj = ds.find(NoticeTag.class, "uid", uid).get();
		} catch (Exception e) {
			LOG.error(e.getMessage(), e);
			retObj = new NoticeTag();
		}
		return retObj;
	}

}
