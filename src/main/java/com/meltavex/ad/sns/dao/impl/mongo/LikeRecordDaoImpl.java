/*
 * Records likes as LikeRecord documents whose likeId comes from KeysGenerator, and reads them back
 * by id, by owner, and by goods or time window. The time queries treat likeId as a time value
 * scaled by KeysGenerator.sufix, turning begin and end strings into a likeId range. MongoException
 * is logged and turned into -1, 0, an empty list or the prior default object.
 */
package com.meltavex.ad.sns.dao.impl.mongo;

import com.google.code.morphia.Datastore;
import com.mongodb.MongoException;
import com.meltavex.ad.sns.dao.LikeRecordDao;
import com.meltavex.ad.sns.data.LikeRecord;
import com.meltavex.ad.sns.util.KeysGenerator;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class LikeRecordDaoImpl implements LikeRecordDao {
	private static final Log LOG = LogFactory.getLog(LikeRecordDaoImpl.class);
	private KeysGenerator keysGenerator = KeysGenerator.getInstance();
	@Autowired
	private Datastore ds;
	
	@Override
	public long addLikeRecord(LikeRecord likeRecord) {
		// Stays -1 only if id generation throws; when save fails afterwards the generated likeId
		// is still returned.
		long likeId = -1;
		try {
			 likeId = keysGenerator.generatorContentId(0l);
			 // entityId is derived from likeId with the argument 4, and both keys are set before
			 // save so the stored document carries both.
			 long id = keysGenerator.generateEntityId(likeId, 4);
			 likeRecord.setLikeId(likeId);
			 likeRecord.setEntityId(id);
			ds.save(likeRecord);
		} catch (MongoException e) {
			LOG.error("add likeRecord " + likeRecord + " error!!" + e.getMessage());
			e.printStackTrace();
		}

		return likeId;
	}

	@Override
	public LikeRecord getLikeRecord(long likeId) {
		LikeRecord likeRecord = new LikeRecord();
		try{
			// newField chooses the field from the id's digit count, letting this one lookup match
			// either likeId or entityId.
			likeRecord = ds.find(LikeRecord.class, newField(likeId),likeId).get();
		} catch(MongoException e){
			LOG.error("get likeRecord by likeId " + likeId + "error!!" + e.getMessage());
			e.printStackTrace();
		}
		return likeRecord;
	}

	@Override
	public long getLikeListCountByOwner(long ownerId){
		try{
		// countAll counts every record for the owner, independent of any paging.
		return ds.find(LikeRecord.class, "ownerId", ownerId).countAll();
		}catch(MongoException e){
			LOG.error("get likeRecord count by ownerId " + ownerId + "error!!" + e.getMessage());
			e.printStackTrace();
			return 0l;
		}
	}
	
	@Override
	public List<LikeRecord> getLikeListByOwner(long ownerId) {
		List<LikeRecord> likeList = new ArrayList<LikeRecord>();
		try {
			// Ordered by likeId, highest first.
			likeList = ds.find(LikeRecord.class, "ownerId", ownerId)
					.order("-likeId").asList();
		} catch (MongoException e) {
			LOG.error("get likeList " + likeList + " by ownerId " + ownerId
					+ "error!!" + e.getMessage());
			e.printStackTrace();
		}
		return likeList;
	}
	@Override
	public List<LikeRecord> getLikeListByOwner(long ownerId, int offset, int limit) {
		List<LikeRecord> likeList = new ArrayList<LikeRecord>();
		try {
			// MongoDB sorts before applying skip and limit, so each page comes from the
			// likeId-descending order despite the call order.
			likeList = ds.find(LikeRecord.class, "ownerId", ownerId)
					.offset(offset).limit(limit).order("-likeId").asList();
		} catch (MongoException e) {
			LOG.error("get likeList " + likeList + "by likeList " + likeList + " and offset " + offset
					+ " and limit " +limit+ "error!!" + e.getMessage());
			e.printStackTrace();
		}
		return likeList;
	}

	@Override
	public List<LikeRecord> getLikeListByGoodsidAndTime(long goodsId,
			String beginTime, String endTime) {
		List<LikeRecord> result = new ArrayList<LikeRecord>();
		try {
			// Example: begin "20" and end "21" give likeId > 20*sufix and likeId < 21*sufix+9999,
			// both bounds exclusive. A non-numeric string throws NumberFormatException out of the
			// method, since only MongoException is caught.
			long start = Long.parseLong(beginTime) * KeysGenerator.sufix;
			long end = Long.parseLong(endTime) * KeysGenerator.sufix + 9999;
			result = ds.find(LikeRecord.class, "goodsId", goodsId)
			.filter("likeId >", start)
			.filter("likeId <", end).order("-likeId").asList();
		} catch (MongoException e) {
			LOG.error("get likerecord by beginTime " + beginTime + " and endTime "
					+ endTime + " error!!" + e.getMessage());
			e.printStackTrace();
		}

		return result;
	}

	@Override
	public List<LikeRecord> getLikeListByTime(String beginTime, String endTime) {
		List<LikeRecord> result = new ArrayList<LikeRecord>();
		try {
			long start = Long.parseLong(beginTime) * KeysGenerator.sufix;
			long end = Long.parseLong(endTime) * KeysGenerator.sufix + 9999;
			// Same window as above without the goodsId filter, covering likes of every goods.
			result = ds.find(LikeRecord.class)
					.filter("likeId >", start)
					.filter("likeId <", end).order("-likeId").asList();
		} catch (MongoException e) {
			LOG.error("get likerecord by beginTime " + beginTime + " and endTime "
					+ endTime + " error!!" + e.getMessage());
			e.printStackTrace();
		}
		return result;
	}
	
	private String newField(long entityId) {
		String ids = String.valueOf(entityId);
		// Ids of exactly 19 characters map to likeId and any other length to entityId; a minus
		// sign counts toward the length.
		if (ids.length() == 19)
			return "likeId";
		else
			return "entityId";
	}
}
