/*
 * Saves and reads ForwardRecord documents in MongoDB through Morphia. addForward gives each record
 * a forwardId and a derived fentityId from KeysGenerator; the list methods filter by owner,
 * entity, time range or a forwardId cursor, and each sorts by descending forwardId. A
 * MongoException is logged and becomes 0, null or an empty list.
 */
package com.meltavex.ad.sns.dao.impl.mongo;

import com.google.code.morphia.Datastore;
import com.mongodb.MongoException;
import com.meltavex.ad.sns.dao.ForwardRecordDao;
import com.meltavex.ad.sns.data.ForwardRecord;
import com.meltavex.ad.sns.util.KeysGenerator;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class ForwardRecordDaoImpl implements ForwardRecordDao {
	private static final Log LOG = LogFactory.getLog(ForwardRecordDaoImpl.class);
	private KeysGenerator keysGenerator = KeysGenerator.getInstance();
	@Autowired
	private Datastore ds;

	@Override
	public long addForward(ForwardRecord forwardRecord) {
		long forwardId = 0;
		try {
			// A content id is drawn with owner 0 as forwardId; the entity id of kind 3 made from it
			// is fentityId.
			forwardId = keysGenerator.generatorContentId(0);
			forwardRecord.setForwardId(forwardId);
			// fentityId is derived from forwardId, so the id has to be drawn before this line.
			forwardRecord.setFentityId(keysGenerator.generateEntityId(forwardId, 3));
			ds.save(forwardRecord);
		} catch (MongoException e) {
			LOG.error("add forwardRecord " + forwardRecord + " error!!" + e.getMessage());
			e.printStackTrace();
			forwardId = 0;
		}
		// 0 when the save fails.
		return forwardId;
	}

	@Override
	public ForwardRecord getForwardRecord(long forwardId) {
		ForwardRecord forwardRecord = null;
		try {
			// First record with the given forwardId, or null when none exists or the query throws.
			forwardRecord = ds.find(ForwardRecord.class, "forwardId", forwardId).get();
		} catch (MongoException e) {
			LOG.error("get forwardRecord by forwardId " + forwardId + "error!!" + e.getMessage());
			e.printStackTrace();
		}
		return forwardRecord;
	}

	@Override
	public long getForwardCountByOwner(long ownerId) {
		try {
			// countAll counts on the server without loading records; 0 on error looks the same as
			// an owner with no forwards.
			return ds.find(ForwardRecord.class, "ownerId", ownerId).countAll();
		} catch (MongoException e) {
			LOG.error("get forwardRecord count by ownerId " + ownerId + "error!!" + e.getMessage());
			e.printStackTrace();
			return 0;
		}
	}

	@Override
	public List<ForwardRecord> getForwardListByOwner(long ownerId) {
		List<ForwardRecord> forwardList = new ArrayList<>();
		try {
			// All of the owner's records, newest forwardId first, with no limit.
			forwardList = ds.find(ForwardRecord.class, "ownerId", ownerId).order("-forwardId").asList();
		} catch (MongoException e) {
			LOG.error("get forwardList " + forwardList + " by ownerId " + ownerId + "error!!" + e.getMessage());
			e.printStackTrace();
		}
		return forwardList;
	}

	@Override
	public List<ForwardRecord> getForwardListByOwner(long ownerId, int offset, int limit) {
		List<ForwardRecord> forwardList = new ArrayList<>();
		try {
			// offset skips records after the descending sort; offset 10 and limit 10 give the 11th
			// to 20th newest.
			forwardList = ds.find(ForwardRecord.class, "ownerId", ownerId).offset(offset).limit(limit).order("-forwardId").asList();
		} catch (MongoException e) {
			LOG.error("get forwardList " + forwardList + " by ownerId " + ownerId + " and offset " + offset + " and limit " + limit
					+ "error!!" + e.getMessage());
			e.printStackTrace();
		}
		return forwardList;
	}

	@Override
	public List<ForwardRecord> getForwardListByEntityidAndTime(long entityId, String beginTime, String endTime) {
		List<ForwardRecord> result = new ArrayList<>();
		try {
			// Same scaling as the feed time queries: both bounds exclusive, from beginTime times
			// sufix to endTime times sufix plus 9999. Text that is not a number makes parseLong
			// throw NumberFormatException, which is not caught here.
			long start = Long.parseLong(beginTime) * KeysGenerator.sufix;
			long end = Long.parseLong(endTime) * KeysGenerator.sufix + 9999;
			result = ds.find(ForwardRecord.class, "entityId", entityId).filter("forwardId >", start).filter("forwardId <", end)
					.order("-forwardId").asList();
		} catch (MongoException e) {
			LOG.error("get forwardRecord by beginTime " + beginTime + " and endTime " + endTime + " error!!" + e.getMessage());
			e.printStackTrace();
		}
		return result;
	}

	@Override
	public List<ForwardRecord> getForwardListByTime(String beginTime, String endTime) {
		List<ForwardRecord> result = new ArrayList<>();
		try {
			long start = Long.parseLong(beginTime) * KeysGenerator.sufix;
			long end = Long.parseLong(endTime) * KeysGenerator.sufix + 9999;
			// Time range across all entities and owners, with no limit on how many are returned.
			result = ds.find(ForwardRecord.class).filter("forwardId >", start).filter("forwardId <", end).order("-forwardId")
					.asList();
		} catch (MongoException e) {
			LOG.error("get forwardRecord by beginTime " + beginTime + " and endTime " + endTime + " error!!" + e.getMessage());
			e.printStackTrace();
		}
		return result;
	}

	@Override
	public List<ForwardRecord> getForwardListFromFid(long lastFid, int limit) {
		List<ForwardRecord> result = new ArrayList<>();
		try {
			// The operator is part of the property string, so this finds records with forwardId
			// below lastFid; passing the last id of a page gives the next older page. Example: ids
			// 8, 6, 4, 2 with lastFid 6 and limit 2 give the records 4 and 2.
			result = ds.find(ForwardRecord.class, "forwardId <", lastFid).limit(limit).order("-forwardId").asList();
		} catch (MongoException e) {
			LOG.error("get forwardRecord by lastFid " + lastFid + " and limit " + limit + " error!!" + e.getMessage());
			e.printStackTrace();
		}
		return result;
	}

	@Override
	public List<ForwardRecord> getForwardListByEntityIdFromFid(long entityId, long lastFid, int limit) {
		List<ForwardRecord> result = new ArrayList<>();
		try {
			// Same cursor as getForwardListFromFid, limited to one entity.
			result = ds.find(ForwardRecord.class, "entityId", entityId).filter("forwardId <", lastFid).limit(limit)
					.order("-forwardId").asList();
		} catch (MongoException e) {
			LOG.error("get forwardRecord by entityId " + entityId + ", lastFid " + lastFid + " and limit " + limit
					+ " error!!" + e.getMessage());
			e.printStackTrace();
		}
		return result;
	}

	@Override
	public List<ForwardRecord> getForwardListByOwnerIdFromFid(long ownerId, long lastFid, int limit) {
		List<ForwardRecord> result = new ArrayList<>();
		try {
			// Same cursor, limited to one owner.
			result = ds.find(ForwardRecord.class, "ownerId", ownerId).filter("forwardId <", lastFid).limit(limit)
					.order("-forwardId").asList();
		} catch (MongoException e) {
			LOG.error("get forwardRecord by ownerId " + ownerId + ", lastFid " + lastFid + " and limit " + limit
					+ " error!!" + e.getMessage());
			e.printStackTrace();
		}
		return result;
	}

}
