/*
 * Recomputes each user's liked-goods list and received-like count from the like lists stored on
 * goods, then writes back only the values whose stored size differs. main gets the Morphia
 * Datastore from a Spring context, loads every user and every goods into maps keyed by id, and
 * derives both per-user aggregates from the goods map alone. Each aggregate is compared with the
 * matching user, and every comparison is logged. Ids found in the goods data but missing from the
 * user map are logged as lost and skipped.
 */
package com.meltavex.ad.guangjie.service;

import com.google.code.morphia.Datastore;
import com.google.code.morphia.query.Query;
import com.google.code.morphia.query.UpdateOperations;
import com.meltavex.ad.sns.data.Goods;
import com.meltavex.ad.sns.data.User;
import com.meltavex.ad.sns.data.UserAbsInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class UserLikeDataRepairTool {

	
	public static void main(String[] args) throws Exception {
		ApplicationContext context = new ClassPathXmlApplicationContext("applicationContext-service-rp.xml");
		Datastore ds = (Datastore) context.getBean("datastore");
		
		// Four logs: every comparison, lost user ids, mismatches only, and each like list that
		// gets written.
		LogUtil output = new LogUtil("D:/sampleuser/userLike.txt");
		LogUtil outputInfo = new LogUtil("D:/sampleuser/userLikeInfo.txt");
		LogUtil outputDiff = new LogUtil("D:/sampleuser/userLikeDiff.txt");
		LogUtil outputUpdated = new LogUtil("D:/sampleuser/userLikeUpdated.txt");
		
		Map<Long, User> userMap = getUserData(ds);
		Map<Long, Goods> goodsMap = getGoodsData(ds);
		// Example: goods 7 liked by [1,2] and goods 9 liked by [1] give {1:[7,9], 2:[7]}. Goods
		// order inside a list follows HashMap iteration over goods ids.
		Map<Long, List<Long>> userToLikeGoodsIdsMap = getUserLikeListFromGoodsMap(goodsMap);
		// Example: goods 7 owned by user 5 with likers [1,2], and goods 9 owned by 5 with a null
		// list, give {5:2}.
		Map<Long, Integer> userBeenLikedCountMap = getUserBeenLikedCount(goodsMap);
		
		// Only users who like at least one goods are visited, so a stored likeList for any other
		// user is left as it is.
		for(long userId : userToLikeGoodsIdsMap.keySet()) {
			
			if(!userMap.containsKey(userId)) {
				outputInfo.log("userId:"+userId+" lost");
				continue;
			}
			// A null stored likeList counts as size 0.
			int originalSize = (userMap.get(userId).getLikeList() == null) ? 0 : userMap.get(userId).getLikeList().size();
			int currentSize = userToLikeGoodsIdsMap.get(userId).size();
			String info = "userId:"+userId+";; likeSize:"+originalSize+"=>"+currentSize;
			System.out.println(info);
			output.log(info);
			
			// Only lengths are compared, so a stored list with the same length but different ids
			// is not rewritten.
			if(originalSize != currentSize) {
				
				outputDiff.log(info);
				outputUpdated.log("userId:"+userId+";;likeList;;"+userToLikeGoodsIdsMap.get(userId));
				updateUserLikeList(ds, userId, userToLikeGoodsIdsMap.get(userId));
			}
		}
		
		output.log("-------------userBeenLikedCount----------");
		outputDiff.log("-------------userBeenLikedCount----------");
		for(long userId : userBeenLikedCountMap.keySet()) {
			if(!userMap.containsKey(userId)) {
				outputInfo.log("userId:"+userId+" lost");
				continue;
			}
			
			// A null userAbsInfo counts as a like count of 0.
			int originalSize =(userMap.get(userId).getUserAbsInfo() == null) ? 0 : userMap.get(userId).getUserAbsInfo().getLikeCount();
			int currentSize = userBeenLikedCountMap.get(userId);
			String info = "userId:"+userId+";; beenLikedSize:"+originalSize+"=>"+currentSize;
			System.out.println(info);
			output.log(info);
			
			if(originalSize != currentSize) {
				
				outputDiff.log(info);
				updateUserBeenLikedCount(ds, userId, userBeenLikedCountMap.get(userId));
			}
		}
		
	}
	
	/**
	 * Inverts goods→likers into user→liked goods ids. The contains check keeps each goods id once
	 * per user even if a liker appears twice in one goods list.
	 */
	private static Map<Long, List<Long>> getUserLikeListFromGoodsMap(Map<Long, Goods> map) {
	
		Map<Long, List<Long>> result = new HashMap<Long, List<Long>>();
	
		for(long goodsId : map.keySet()) {
			List<Long> usersWhoLikeThisGoods = map.get(goodsId).getUserLikeList();
			
			if(usersWhoLikeThisGoods == null) {
				continue;
			}
			
			for(long userId : usersWhoLikeThisGoods) {
				if(!result.containsKey(userId))
					result.put(userId, new ArrayList<Long>());
				
				if(!result.get(userId).contains(goodsId))
					result.get(userId).add(goodsId);
			}
		}
		
		return result;
	}
	
	/**
	 * Sums like-list sizes per goods owner, so duplicates inside one list are each counted. The
	 * owner entry is created with 0 before the null check, which gives owners whose goods have no
	 * likes a 0 to compare against.
	 */
	private static Map<Long, Integer> getUserBeenLikedCount(Map<Long, Goods> map) {
		
		Map<Long, Integer> result = new HashMap<Long, Integer>();
		
		for(long goodsId : map.keySet()) {
			Goods goods = map.get(goodsId);
			
			if(!result.containsKey(goods.getOwnerId()))
				result.put(goods.getOwnerId(), 0);
			
			List<Long> usersWhoLikeThisGoods = map.get(goodsId).getUserLikeList();
			
			if(usersWhoLikeThisGoods == null) {
				continue;
			}
			
			result.put(goods.getOwnerId(), result.get(goods.getOwnerId())+usersWhoLikeThisGoods.size());
		}
		
		return result;
	}
	
	/**
	 * Replaces the whole likeList field on every user document with this userId.
	 */
	private static void updateUserLikeList(Datastore ds, long userId, List<Long> likeList) {
		
		Query<User> query = ds.createQuery(User.class).field("userId").equal(userId);
		UpdateOperations<User> ops = ds.createUpdateOperations(User.class).set("likeList", likeList);
		ds.update(query, ops);
	}
	
	/**
	 * Re-reads userAbsInfo and changes only likeCount, so its other fields are written back as
	 * read. main calls this only for ids present in userMap.
	 */
	private static void updateUserBeenLikedCount(Datastore ds, long userId, int count) {
		
		User user = getUserAbsInfo(ds, userId);
		if(user.getUserAbsInfo() == null)
			user.setUserAbsInfo(new UserAbsInfo());
		user.getUserAbsInfo().setLikeCount(count);
		
		updateUserAbsInfo(ds, userId, user.getUserAbsInfo());
	}
	
	/**
	 * Sets the entire embedded userAbsInfo, not just one sub-field.
	 */
	private static void updateUserAbsInfo(Datastore ds, long userId, UserAbsInfo userAbsInfo) {
		Query<User> query = ds.createQuery(User.class).field("userId").equal(userId);
		UpdateOperations<User> ops = ds.createUpdateOperations(User.class).set("userAbsInfo", userAbsInfo);
		ds.update(query, ops);
	}
	
	private static Map<Long, User> getUserData(Datastore ds) {
		Map<Long, User> map = new HashMap<Long, User>();
		// Loads only the three fields the comparisons use. A repeated userId keeps the last user
		// read.
		List<User> list = ds.find(User.class).retrievedFields(true, "userId", "likeList", "userAbsInfo").asList();
		for(User user : list)
			map.put(user.getUserId(), user);
		return map;
	}
	
	private static User getUserAbsInfo(Datastore ds, long userId) {
		return ds.find(User.class, "userId", userId).retrievedFields(true, "userId", "userAbsInfo").get();
	}
	
	private static Map<Long, Goods> getGoodsData(Datastore ds) {
		Map<Long, Goods> map = new HashMap<Long, Goods>();
		// Full goods documents are loaded and kept in memory for both aggregates.
		List<Goods> list = ds.find(Goods.class).asList();
		for(Goods goods : list)
			map.put(goods.getGoodsId(), goods);
		return map;
	}
}
