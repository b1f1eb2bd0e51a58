/*
 * Keeps, for each entity, one document holding the ids of users who liked it and a like counter,
 * and changes both in single update commands. The add methods first fetch the document and save an
 * empty one with count 0 if none exists, so the update that follows has a document to match; the
 * remove methods never create one. Counter steps come from the query filter or from the stored
 * list, so a user already in the list adds nothing and a user not in it removes nothing. A
 * MongoException is logged and becomes a false, null or -1 result.
 */
package com.meltavex.ad.sns.dao.impl.mongo;

import com.google.code.morphia.Datastore;
import com.google.code.morphia.query.Query;
import com.google.code.morphia.query.UpdateOperations;
import com.mongodb.MongoException;
import com.meltavex.ad.sns.dao.EntityLikedListDao;
import com.meltavex.ad.sns.data.EntityLikedList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class EntityLikedListDaoImpl implements EntityLikedListDao{
	private static final Log LOG = LogFactory.getLog(EntityLikedListDaoImpl.class);
	@Autowired
	private Datastore ds;
	/**
	 * Returns true whenever no MongoException is thrown, including when the user had already liked
	 * the entity and the update matched nothing.
	 */
	@Override
	public boolean addLikeToEntity(long entityId, long userId) {
		boolean flag = false;
		try {
			EntityLikedList ell = ds.find(EntityLikedList.class,"entityId",entityId).get();
			if(ell == null){
				ell = new EntityLikedList();
				ell.setEntityId(entityId);
				ell.setLikeCount(0);
				ell.setLikedUserList(new ArrayList<Long>());
				// Saving the empty document first gives the conditional update below something to
				// match; update here does not insert, so without it a first like would change
				// nothing.
				ds.save(ell);
			}
			Query<EntityLikedList> query = ds.createQuery(EntityLikedList.class).field("entityId").equal(entityId).field("likedUserList").notEqual(userId);
			// The counter is incremented under "likedCount" while the new document was set up with
			// setLikeCount. Renaming either side breaks the pairing. The query skips a user already
			// in the list, so the counter goes up only with the list.
			UpdateOperations<EntityLikedList> ops = ds.createUpdateOperations(EntityLikedList.class).add("likedUserList", userId).inc("likedCount");
			ds.update(query, ops);
			flag = true;
		} catch (MongoException e) {
			LOG.error("save entityLikeList "+e.getMessage());
			e.printStackTrace();
		}
		return flag;
	}

	@Override
	public boolean addLikeToEntity(List<Long> userId,long entityId) {
		boolean flag = false;
		try {
			EntityLikedList ell = ds.find(EntityLikedList.class,"entityId",entityId).get();
			if(ell == null){
				ell = new EntityLikedList();
				ell.setEntityId(entityId);
				ell.setLikeCount(0);
				ell.setLikedUserList(new ArrayList<Long>());
				ds.save(ell);
			}
			Query<EntityLikedList> query = ds.createQuery(EntityLikedList.class).field("entityId").equal(entityId);
			// The count rises by the number of distinct users not already stored, the ones the
			// set-add really adds.
			List<Long> added = new ArrayList<Long>(new LinkedHashSet<Long>(userId));
			// Example: stored [1, 2] and userId [2, 3, 3] give distinct [2, 3]; removing the
			// stored ids leaves [3], so the counter rises by 1. When the document was just
			// created, its list is the empty one set above and nothing is removed.
			if(ell.getLikedUserList() != null){
				added.removeAll(ell.getLikedUserList());
			}
			// addAll with false adds as a set, so ids already stored or repeated in userId are
			// stored once, which keeps the list in step with the size of added.
			UpdateOperations<EntityLikedList> ops = ds.createUpdateOperations(EntityLikedList.class).addAll("likedUserList", userId, false).inc("likedCount", added.size());
			ds.update(query, ops);
			flag = true;
		} catch (MongoException e) {
			LOG.error("save entityLikeList "+e.getMessage());
			e.printStackTrace();
		}
		return flag;
	}

	@Override
	public EntityLikedList getLikedList(long entityId) {
		EntityLikedList ell = null;
		try {
			ell = ds.find(EntityLikedList.class,"entityId",entityId).get();
		} catch (MongoException e) {
			LOG.error("get entityLikeList "+e.getMessage());
			e.printStackTrace();
		}
		return ell;
	}

	@Override
	public int getLikedCount(long entityId) {
		// -1 is returned both when no document exists and when the query throws, since count keeps
		// its starting value.
		int count = -1;
		try {
			// Only the counter field is loaded, so the user list of this object is not filled.
			EntityLikedList ell = ds.find(EntityLikedList.class,"entityId",entityId).retrievedFields(true, "likedCount").get();
			if(ell == null){
				return -1;
			}
			count = ell.getLikeCount();
		} catch (MongoException e) {
			LOG.error("get entityLikeList "+e.getMessage());
			e.printStackTrace();
		}
		return count;
	}

	/**
	 * Returns the list as loaded from the document, or null when the entity has no document or the
	 * query throws.
	 */
	@Override
	public List<Long> getLikedIdList(long entityId) {
		List<Long> list = null;
		try {
			EntityLikedList ell = ds.find(EntityLikedList.class,"entityId",entityId).get();
			if(ell == null){
				return null;
			}
			list = ell.getLikedUserList();
		} catch (MongoException e) {
			LOG.error("get entityLikeList "+e.getMessage());
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * Returns true on any run without MongoException, whether or not a like was removed.
	 */
	@Override
	public boolean removeLikeFromEntity(long entityId, long userId) {
		boolean flag = false;
		try {
			Query<EntityLikedList> query = ds.createQuery(EntityLikedList.class).field("entityId").equal(entityId).field("likedUserList").equal(userId);
			// No document is created here. If the user never liked the entity, the query matches
			// nothing and the counter stays.
			UpdateOperations<EntityLikedList> ops = ds.createUpdateOperations(EntityLikedList.class).removeAll("likedUserList", userId).dec("likedCount");
			ds.update(query, ops);
			flag = true;
		} catch (MongoException e) {
			LOG.error("save entityLikeList "+e.getMessage());
			e.printStackTrace();
		}
		return flag;
	}

	@Override
	public boolean removeLikeFromEntity(List<Long> userId, long entityId) {
		boolean flag = false;
		try {
			Query<EntityLikedList> query = ds.createQuery(EntityLikedList.class).field("entityId").equal(entityId);
			// The counter drops by the number of distinct users that the stored list holds.
			EntityLikedList ell = ds.find(EntityLikedList.class,"entityId",entityId).get();
			// Example: stored [1, 2, 3] and userId [2, 2, 4] give distinct [2, 4]; retaining the
			// stored ids leaves [2], so the counter moves by -1 while 2 is pulled from the list. A
			// missing document or list retains nothing, and the update then matches no document.
			List<Long> removed = new ArrayList<Long>(new LinkedHashSet<Long>(userId));
			removed.retainAll(ell == null || ell.getLikedUserList() == null ? Collections.<Long>emptyList() : ell.getLikedUserList());
			// removeAll with a list pulls every listed id; the step is negated and applied with
			// inc because its size is computed here rather than fixed at one.
			UpdateOperations<EntityLikedList> ops = ds.createUpdateOperations(EntityLikedList.class).removeAll("likedUserList", userId).inc("likedCount", 0-removed.size());
			ds.update(query, ops);
			flag = true;
		} catch (MongoException e) {
			LOG.error("save entityLikeList "+e.getMessage());
			e.printStackTrace();
		}
		return flag;
	}


	
}
