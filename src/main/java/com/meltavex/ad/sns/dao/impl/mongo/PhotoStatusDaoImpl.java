/*
 * Reads and writes PhotoStatus documents in MongoDB through an injected Morphia Datastore.
 * Documents are keyed mostly by the numeric photoId rather than the Mongo _id, which only
 * updatePhoto uses. Tags and likes live in the array fields tagList and userLikeList, changed in
 * place with server-side update operators instead of load-modify-save, and likeCount moves in the
 * same update as userLikeList. Reads either load whole documents or project a few fields.
 */
package com.meltavex.ad.sns.dao.impl.mongo;

import com.google.code.morphia.Datastore;
import com.google.code.morphia.query.Query;
import com.google.code.morphia.query.UpdateOperations;
import com.mongodb.MongoException;
import com.meltavex.ad.sns.dao.PhotoStatusDao;
import com.meltavex.ad.sns.data.PhotoStatus;
import com.meltavex.ad.sns.util.KeysGenerator;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.bson.types.ObjectId;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Methods return a default value on failure (0, false, null or an empty list) instead of
 * throwing.
 */
public class PhotoStatusDaoImpl implements PhotoStatusDao {

	private static final Log LOG=LogFactory.getLog(StatusDaoImpl.class);
	@Autowired
	private Datastore ds;
	@Override
	public long addPhoto(PhotoStatus photo) {
		long photoId=0;
		try{
			// The id is generated from the owner before saving; if the save fails, the return is 0.
			photoId = KeysGenerator.getInstance().generatorGoodsId(photo.getOwnerId());
			// The id is stored on the caller's object before the save, so after a failed save the
			// object still carries it while the method returns 0.
			photo.setPhotoId(photoId);
			ds.save(photo);
		}catch(MongoException e){
			LOG.error("add photo "+photo+" error!!"+e.getMessage());
			e.printStackTrace();
			photoId=0;
		}
		return photoId;
	}
	/**
	 * Matches by photoId. True means only that no MongoException was thrown, even when no photo
	 * had that id.
	 */
	@Override
	public boolean addPhotoTag(long photoId, long tagId) {
		boolean flag=false;
		try{
			Query<PhotoStatus> query=ds.createQuery(PhotoStatus.class).field("photoId").equal(photoId);
			UpdateOperations<PhotoStatus> ops=ds.createUpdateOperations(PhotoStatus.class).add("tagList", tagId);
			ds.update(query, ops);
			flag=true;
		}catch(MongoException e){
			LOG.error("add tag tagId "+tagId+" to photo photoId "+photoId +"error!!"+e.getMessage());
			e.printStackTrace();
		}
		return flag;
	}

	/**
	 * Removes a photo found by photoId through findAndDelete. As with the other writes, true does
	 * not confirm that a photo existed.
	 */
	@Override
	public boolean delPhoto(long photoId) {
		boolean flag=false;
		try{
			Query<PhotoStatus> query=ds.createQuery(PhotoStatus.class).field("photoId").equal(photoId);
			ds.findAndDelete(query);
			flag=true;
		}catch(MongoException e){
			LOG.error("del photo by photoId "+photoId+"error!!"+e.getMessage());
			e.printStackTrace();
		}
		return flag;
	}

	/**
	 * removeAll pulls every occurrence of tagId from tagList, so duplicate entries all go in one
	 * call.
	 */
	@Override
	public boolean delPhotoTag(long photoId, long tagId) {
		boolean flag=false;
		try{
			Query<PhotoStatus> query=ds.createQuery(PhotoStatus.class).field("photoId").equal(photoId);
			UpdateOperations<PhotoStatus> ops=ds.createUpdateOperations(PhotoStatus.class).removeAll("tagList", tagId);
			ds.update(query, ops);
			flag=true;
		}catch(MongoException e){
			LOG.error("del tag tagId "+tagId+" from photo photoId "+photoId +"error!!"+e.getMessage());
			e.printStackTrace();
		}
		return flag;
	}

	@Override
	public PhotoStatus getPhoto(long photoId) {
		// A database error gives null, as does a photoId that matches no photo.
		PhotoStatus photo=null;
		try{
		 photo=ds.find(PhotoStatus.class,"photoId",photoId).get();
		}catch(MongoException e){
			LOG.error("get photo by photoId "+photoId+"error!!"+e.getMessage());
			e.printStackTrace();
		}
		return photo;
	}

	/**
	 * Returns every photo whose isTag equals 1, newest photoId first, with no paging. An error
	 * leaves the initial empty list.
	 */
	@Override
	public List<PhotoStatus> getTagedPhoto() {
		List<PhotoStatus> photoList=new ArrayList<PhotoStatus>();
		try{
			photoList=ds.find(PhotoStatus.class,"isTag",1).order("-photoId").asList();
		}catch(MongoException e){
			LOG.error("get photo list error!!"+e.getMessage());
			e.printStackTrace();
		}
		return photoList;
	}
	/**
	 * Finds a photo with this photoId whose tagList contains tagId. Any result means the tag is
	 * present; no match or an error gives false.
	 */
	@Override
	public boolean isPhotoHaveTag(long photoId, long tagId) {
		boolean flag=false;
		try{
			PhotoStatus photo=ds.find(PhotoStatus.class,"photoId",photoId).field("tagList").hasThisOne(tagId).get();
			if(photo!=null){
				flag=true;
			}
		}catch(MongoException e){
			LOG.error("is tag tagId "+tagId+" in photo photoId "+photoId +"error!!"+e.getMessage());
			e.printStackTrace();
		}
		return flag;
	}
	/**
	 * Sets one field, named by the caller, on the photo whose Mongo _id matches. Unlike most
	 * methods here, it catches every Exception and passes it to the logger instead of printing the
	 * stack trace.
	 */
	@Override
	public boolean updatePhoto(ObjectId objectId, String field, Object value) {
		boolean res = false;
		try {
			Query<PhotoStatus> updateQuery = ds.createQuery(PhotoStatus.class)
					.field("_id").equal(objectId);
			UpdateOperations<PhotoStatus> ops = ds.createUpdateOperations(
					PhotoStatus.class).set(field, value);
			ds.update(updateQuery, ops);
			res = true;
		} catch (Exception e) {
			LOG.error("update photo field[" + field + "] to " + value
					+ " error", e);
		}
		return res;
	}
	@Override
	public boolean addUserLike(long userId, long photoId) {
		boolean res = false;
		try {
			Query<PhotoStatus> updateQuery = ds
					.createQuery(PhotoStatus.class).field("photoId").equal(photoId).field("userLikeList").notEqual(userId);
			// Like-list update and counter increment are one write; a user already in the list
			// matches nothing, so likeCount stays in step with userLikeList.
			UpdateOperations<PhotoStatus> ops = ds.createUpdateOperations(
					PhotoStatus.class).add("userLikeList",userId).inc("likeCount");
			ds.update(updateQuery, ops);
			// This is true even when the notEqual filter skipped the update because the user had
			// already liked the photo.
			res = true;
		} catch (Exception e) {
			LOG.error("add user like by userId "+userId+" and photoId "+photoId +" error!!"+e.getMessage());
			e.printStackTrace();
		}
		return res;
	}
	@Override
	public boolean delUserLike(long userId, long photoId) {
		boolean res = false;
		try {
			// A user not in the list matches nothing, so likeCount moves only with userLikeList.
			Query<PhotoStatus> updateQuery = ds
					.createQuery(PhotoStatus.class).field("photoId").equal(photoId).field("userLikeList").equal(userId);
			UpdateOperations<PhotoStatus> ops = ds.createUpdateOperations(
					PhotoStatus.class).removeAll("userLikeList",userId).dec("likeCount");
			ds.update(updateQuery, ops);
			// Likewise true when the user had not liked the photo and nothing changed.
			res = true;
		} catch (Exception e) {
			LOG.error("del user like by userId "+userId+" and photoId "+photoId +" error!!"+e.getMessage());
			e.printStackTrace();
		}
		return res;
	}
	/**
	 * Projects only photoId, ownerId, ownerName and likeCount, so the other fields of the returned
	 * entity are not loaded.
	 */
	@Override
	public PhotoStatus getPhotoBasic(long photoId){
		PhotoStatus photo=null;
		try{
			photo=ds.find(PhotoStatus.class,"photoId",photoId).retrievedFields(true, "photoId","ownerId","ownerName","likeCount").get();
		}catch(MongoException e){
			LOG.error("get photo basic by photoId "+photoId+"error!!"+e.getMessage());
			e.printStackTrace();
		}
		return photo;
	}
	/**
	 * Loads only photoId, userLikeList and ownerId, enough to see who liked a photo and who owns
	 * it without fetching the rest.
	 */
	@Override
	public PhotoStatus getPhotoLikeListAndOwnerId(long photoId){
		PhotoStatus photo=null;
		try{
			photo=ds.find(PhotoStatus.class,"photoId",photoId).retrievedFields(true, "photoId","userLikeList","ownerId").get();
		}catch(MongoException e){
			LOG.error("get photo likeList and ownerId by photoId "+photoId+"error!!"+e.getMessage());
			e.printStackTrace();
		}
		return photo;
	}

	/**
	 * Counts all photos with this ownerId on the server without loading them. A result of 0 can
	 * also mean an error.
	 */
	@Override
	public long getPhotoCountByUid(long ownerId) {
		long result = 0;
		try {
			result = ds.find(PhotoStatus.class, "ownerId", ownerId).countAll();
		} catch(MongoException e){
			LOG.error("get photo count by ownerId "+ownerId+" error!!"+e.getMessage());
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Pages an owner's photos by a photoId cursor: only ids below beforePhotoId, newest first, at
	 * most limit of them. With ids 99, 97 and 95, beforePhotoId 100 and limit 2, it returns 99 and
	 * 97, and the caller passes 97 next to get 95.
	 */
	@Override
	public List<PhotoStatus> getLimitPhotoListByUid(long ownerId,
			long beforePhotoId, int limit) {
		List<PhotoStatus> photoList=new ArrayList<PhotoStatus>();
		try{
			photoList=ds.find(PhotoStatus.class,"ownerId",ownerId).filter("photoId < ", beforePhotoId).limit(limit).order("-photoId").asList();
		}catch(MongoException e){
			LOG.error("get photo list by ownerId "+ownerId+" error!!"+e.getMessage());
			e.printStackTrace();
		}
		return photoList;
	}
}
