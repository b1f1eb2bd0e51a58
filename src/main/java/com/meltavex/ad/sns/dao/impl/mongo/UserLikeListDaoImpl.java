/*
 * Keeps one Morphia-mapped document per user holding a list of liked entity ids and a likeCount
 * kept in step with that list. The add methods create an empty document on first use, then apply a
 * MongoDB update that grows the list and the count together. The remove methods shrink both
 * together, and the getters read the document back by userId. Every method catches only
 * MongoException, logs it and reports failure through its return value (false, -1 or null).
 */
package com.meltavex.ad.sns.dao.impl.mongo;

import com.google.code.morphia.Datastore;
import com.google.code.morphia.query.UpdateOperations;
import com.mongodb.MongoException;
import com.meltavex.ad.sns.dao.UserLikeListDao;
import com.meltavex.ad.sns.data.UserLikeList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class UserLikeListDaoImpl implements UserLikeListDao {

	private static final Log LOG = LogFactory.getLog(UserLikeListDaoImpl.class);

	@Autowired
	private Datastore ds;
	/**
	 * Returns true whenever no MongoException occurs, even when the id was already liked and the
	 * update changed nothing.
	 */
	@Override
	public boolean addLikeEntity(long userId, long entityId) {
		boolean flag =false;
		try{
			UserLikeList ull=ds.find(UserLikeList.class, "userId", userId).get();
			// The empty document is saved first so the conditional update below has a document to
			// match, since this update() call does not insert one.
			if(ull==null){
				ull=new UserLikeList();
				ull.setUserId(userId);
				ull.setLikeCount(0);
				ull.setLikeList(new ArrayList<Long>());
				ds.save(ull);
			}
			// An entity already in the list matches nothing, so the count moves only with the list.
			com.google.code.morphia.query.Query<UserLikeList> query = 
			    ds.createQuery(UserLikeList.class).field("userId").equal(userId).field("likeList").notEqual(entityId);
			UpdateOperations<UserLikeList> ops = 
			    ds.createUpdateOperations(UserLikeList.class).add("likeList", entityId).inc("likeCount");
			ds.update(query, ops);
			flag=true;
		}catch(MongoException e){
			LOG.error("save userLikeList "+e.getMessage());
			e.printStackTrace();
		}
		return flag;
	}

	@Override
	public boolean addLikeEntity(long userId, List<Long> entityId) {
		boolean flag =false;
		try{
			UserLikeList ull=ds.find(UserLikeList.class, "userId", userId).get();
			if(ull==null){
				ull=new UserLikeList();
				ull.setUserId(userId);
				ull.setLikeCount(0);
				ull.setLikeList(new ArrayList<Long>());
				ds.save(ull);
			}
			// Only the distinct ids not yet stored are added and counted.
			List<Long> added = new ArrayList<Long>(new LinkedHashSet<Long>(entityId));
			if(ull.getLikeList()!=null)added.removeAll(ull.getLikeList());
			com.google.code.morphia.query.Query<UserLikeList> query = 
			    ds.createQuery(UserLikeList.class).field("userId").equal(userId);
			UpdateOperations<UserLikeList> ops = 
			    ds.createUpdateOperations(UserLikeList.class).addAll("likeList", entityId,false).inc("likeCount",added.size());
			ds.update(query, ops);
			flag =true;
		}catch(MongoException e){
			LOG.error("save userLikeList "+e.getMessage());
			e.printStackTrace();
		}
		return flag;
	}

	@Override
	public int getLikeCount(long userId) {
		int count = -1;
		try{
			// Only likeCount is loaded, so -1 means no document or a query error and 0 is a real
			// empty count.
			UserLikeList ull=ds.find(UserLikeList.class, "userId", userId).retrievedFields(true, "likeCount").get();
			if(ull==null)return -1;
			count=ull.getLikeCount();
		}catch(MongoException e){
			LOG.error("get userLikeCount "+e.getMessage());
			e.printStackTrace();
		}
		return count;
	}

	@Override
	public List<Long> getLikeEntityList(long userId) {
		List<Long> likeList=null;
		try{
			UserLikeList ull=ds.find(UserLikeList.class, "userId", userId).get();
			if(ull==null)return null;
			likeList=ull.getLikeList();
		}catch(MongoException e){
			LOG.error("get userLikeList<Long> "+e.getMessage());
			e.printStackTrace();
		}
		return likeList;
	}
	@Override
	public UserLikeList getLikedList(long userId) {
		UserLikeList ull=null;
		try{
			ull=ds.find(UserLikeList.class, "userId", userId).get();
		}catch(MongoException e){
			LOG.error("get userLikeList "+e.getMessage());
			e.printStackTrace();
		}
		return ull;
	}

	@Override
	public boolean removeLikeEntity(long userId, long entityId) {
		boolean flag =false;
		try{
			// An entity not in the list matches nothing, so the count moves only with the list.
			com.google.code.morphia.query.Query<UserLikeList> query = 
			    ds.createQuery(UserLikeList.class).field("userId").equal(userId).field("likeList").equal(entityId);
			UpdateOperations<UserLikeList> ops = 
			    ds.createUpdateOperations(UserLikeList.class).removeAll("likeList", entityId).dec("likeCount");
			ds.update(query, ops);
			flag=true;
		}catch(MongoException e){
			LOG.error("save userLikeList "+e.getMessage());
			e.printStackTrace();
		}
		return flag;
	}

	@Override
	public boolean removeLikeEntity(long userId, List<Long> entityId) {
		boolean flag =false;
		try{
			// The count drops by the distinct ids that the stored list holds.
			UserLikeList ull=ds.find(UserLikeList.class, "userId", userId).get();
			List<Long> removed = new ArrayList<Long>(new LinkedHashSet<Long>(entityId));
			// Example: stored [1, 2, 3] and input [3, 4, 3] give distinct [3, 4], retained [3], so
			// likeCount falls by 1. With no document the change is 0.
			removed.retainAll(ull==null||ull.getLikeList()==null ? Collections.<Long>emptyList() : ull.getLikeList());
			com.google.code.morphia.query.Query<UserLikeList> query = 
			    ds.createQuery(UserLikeList.class).field("userId").equal(userId);
			UpdateOperations<UserLikeList> ops = 
			    ds.createUpdateOperations(UserLikeList.class).removeAll("likeList", entityId).inc("likeCount",0-removed.size());
			ds.update(query, ops);
			flag=true;
		}catch(MongoException e){
			LOG.error("save userLikeList "+e.getMessage());
			e.printStackTrace();
		}
		return flag;
	}

}
