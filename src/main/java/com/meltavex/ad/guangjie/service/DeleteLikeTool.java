package com.meltavex.ad.guangjie.service;

import com.google.code.morphia.Datastore;
import com.google.code.morphia.query.Query;
import com.google.code.morphia.query.UpdateOperations;
import com.mongodb.MongoException;
import com.meltavex.ad.sns.data.Goods;
import com.meltavex.ad.sns.data.LikeRecord;
import com.meltavex.ad.sns.data.User;
import com.meltavex.ad.sns.data.UserAbsInfo;
import com.meltavex.ad.sns.util.KeysGenerator;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class DeleteLikeTool {

	static ApplicationContext context = new ClassPathXmlApplicationContext(
			"applicationContext-service-rp.xml");
	static Datastore ds;
	static {
		ds = (Datastore) context.getBean("datastore");
	}

	/**
	 * The input file starts with two numbers, beg and end, followed by user ids. Every like by
	 * each listed user whose likeId falls in that range is undone.
	 */
	public static void main(String[] args) throws FileNotFoundException {
	        Scanner cin = new Scanner(new FileInputStream(args[0]));
		long beg = cin.nextLong();
		long end = cin.nextLong();
		while (cin.hasNext()){
		long uid =  cin.nextLong();
		List<LikeRecord> rList = getShuaLikeRecord(beg, end, uid);
		System.out.println("processing uid = " + uid + " from " + beg + " to " + end + " with number(like) = " + rList.size());
		for (LikeRecord r: rList){
		    long userId = uid;
			long goodsId = r.getGoodsId();
			long ownerId = r.getOwnerId();
		//1.remove from goods' like list
			Goods goods = getGoods(goodsId);
			//check goods existance
			if(goods != null && (goods.getGoodsId() == goodsId || goods.getEntityId() == goodsId)){
				boolean removed = delUserLikeForGoods(userId,goodsId);
				System.out.println("remove goods " + goodsId + " likeList");
				//update owner's likecount
				User owner = getUser(ownerId);
				//check for user existance
				if(removed && owner != null && owner.getUserId() == ownerId){
					UserAbsInfo uab = owner.getUserAbsInfo();
					// The owner's likeCount drops by one only for a like removed from the goods now,
					// so a second run over the same records leaves it alone.
					int count = uab.getLikeCount()-1;
					uab.setLikeCount(count);
					owner.setUserAbsInfo(uab);
					// Saves the whole owner document, so changes other writers made since getUser
					// are overwritten.
					addUser(owner);
					System.out.println("remove owner " + ownerId + " likeCount");
				}
			}
			
		//2.remove from user's like list
			User user = getUser(userId);
			//check for user existance
			if(user != null && user.getUserId() == userId){
				delUserLikeForUser(userId,goodsId);
				System.out.println("remove user " + userId + " likeList");
			}
		}//like loop
		}
		
	    System.out.println("done");
	}//main

	/**
	 * A 19-digit id is treated as a goodsId and any other length as an entityId. For example,
	 * 1234567890123456789 gives "goodsId".
	 */
	private static String newField(long entityId) {
		String ids = String.valueOf(entityId);
		if (ids.length() == 19) {
			return "goodsId";
		} else {
			return "entityId";
		}
	}
	
	public static List<LikeRecord> getShuaLikeRecord(long beg,long end, long uid){
		List<LikeRecord> records = new ArrayList<LikeRecord>();
		try{
			// Like ids appear to be a time value times KeysGenerator.sufix plus a sequence part.
			// Adding 9999 to end covers the sequence range of the last unit. Both bounds are
			// exclusive.
			long fromLikeId = beg * KeysGenerator.sufix;
			long toLikeId = end * KeysGenerator.sufix + 9999;
			// Newest first. On a MongoException an empty list is returned, so that user is
			// skipped.
			records = ds.find(LikeRecord.class, "userId", uid).filter("likeId >", fromLikeId).filter("likeId <", toLikeId).order("-likeId").asList();
		}
		catch(MongoException e){
			e.printStackTrace();
		}
		return records;
	}
	
	public static Goods getGoods(long goodsId){
		Goods goods = new Goods();
		try{
			goods = ds.find(Goods.class, newField(goodsId), goodsId).get();
		}
		catch(MongoException e){
		}
		return goods;
	}

	
	public static boolean  delUserLikeForGoods(long userId, long goodsId){
		boolean res = false;
		try{
			// Pulls every copy of userId from the list, only if the list holds it, then resets
			// likeCount to the list's new size so the two agree. An exception, including a null
			// from the re-read, is printed.
			final Query<Goods> updateQuery = ds.createQuery(Goods.class).field(newField(goodsId)).equal(goodsId);
			final UpdateOperations<Goods> ops = ds.createUpdateOperations(Goods.class).removeAll("userLikeList", userId);
			res = ds.update(ds.createQuery(Goods.class).field(newField(goodsId)).equal(goodsId).field("userLikeList").equal(userId), ops).getUpdatedCount() > 0;
			int likeCount = ds.find(Goods.class, newField(goodsId), goodsId).get().getUserLikeList().size();
			final UpdateOperations<Goods> op = ds.createUpdateOperations(Goods.class).set("likeCount",likeCount);
			ds.update(updateQuery, op);
    	}
		catch(Exception e){
			e.printStackTrace();
		}
		// True when userId was in the goods' like list and is pulled now.
		return res;
	}
	
	
	public static User getUser(long userId){
		User user = new User();
		try{
			user = ds.find(User.class, "userId", userId).get();
		}
		catch(MongoException e){
		}
		return user;
	}
	
	public static void addUser(User user){
		try{
			ds.save(user);
		}
		catch(MongoException e){
		}
	}
	
	public static boolean delUserLikeForUser(long userId, long goodsId){
		boolean flag = false;
		try{
			final Query<User> query = ds.createQuery(User.class).field("userId").equal(userId);
			final UpdateOperations<User> ops = ds.createUpdateOperations(User.class).removeAll("likeList",goodsId);
			ds.update(query, ops);
			flag = true;
		}
		catch(MongoException e){
		}
		return flag;
	}
	
}
