/*
 * Compares users between two MongoDB datastores, each built from its own Spring context, and
 * prints the differences without writing anything. Both stores are read into maps keyed by userId,
 * with only userId and goodsList loaded. For each user in the current store, main prints each
 * goods id that the other store's list holds and the current list lacks. It calls printInfo when
 * the other store has no such user or its list is null. The remaining helpers build similar
 * id-keyed maps or push a single id into a Goods or User array field.
 */
package com.meltavex.ad.guangjie.service;

import com.google.code.morphia.Datastore;
import com.google.code.morphia.query.Query;
import com.google.code.morphia.query.UpdateOperations;
import com.meltavex.ad.sns.data.Goods;
import com.meltavex.ad.sns.data.LikeRecord;
import com.meltavex.ad.sns.data.User;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * 比较和修复回档用户和未回档用户的数据
 */
public class DataDiffRepairTool {

	public static void main(String[] args) throws Exception {
		ApplicationContext context=new ClassPathXmlApplicationContext("applicationContext-service.xml");
		Datastore ds = (Datastore) context.getBean("datastore");

		ApplicationContext contextRP=new ClassPathXmlApplicationContext("applicationContext-service-rp.xml");
		Datastore dsRP = (Datastore) contextRP.getBean("datastore");
		
		new LogUtil("D:/datafix/lostUserId.txt");

		Map<Long, User> mapCurrent = getUserData(ds);
		Map<Long, User> mapRP = getUserData(dsRP);

		// 比较当前库与RP库中用户的goodsList
		String LIST_NAME = "goodsList";
		String ID_NAME = "goodsId";
		// Replaces the userId-only maps loaded above with maps that also carry goodsList, which
		// the loop below reads.
		mapCurrent = getUserData(ds, LIST_NAME);
		mapRP = getUserData(dsRP, LIST_NAME);
		// Example: current user 5 has [1, 2] and the RP map has [2, 3], so only goodsId 3 is
		// printed for user 5.
		for (long uid : mapCurrent.keySet()) {
			if (mapRP.containsKey(uid) && mapRP.get(uid).getGoodsList() != null) {
				for (long gId : mapRP.get(uid).getGoodsList()) {
					// A null current goodsList skips no ids, so every RP goods id is printed for
					// that user.
					if(mapCurrent.get(uid).getGoodsList() != null && mapCurrent.get(uid).getGoodsList().contains(gId)){
						continue;
					}
					System.out.println("add RP goodsId to user " + uid + " goodsList, goodsId: " + gId);
				}
				// Skips printInfo once the RP data was compared, so the message only follows for
				// users absent from mapRP or with a null RP goodsList.
				continue;
			}
			printInfo(uid);
		}
	}


	private static void printInfo(long userId) {
		System.out.println("mapRP not contains userId: " + userId);
	}

	private static Map<Long,User> getUserDataFullinfo(Datastore ds){
		Map<Long,User> map = new HashMap<Long,User>();
		List<User> list = ds.find(User.class).asList();
		for (User user : list) {
			map.put(user.getUserId(), user);
		}
		return map;
	}

	/**
	 * Only userId is projected, so other User fields in these objects stay unloaded. A later user
	 * with the same id replaces an earlier one in the map.
	 */
	private static Map<Long,User> getUserData(Datastore ds){
		Map<Long,User> map = new HashMap<Long,User>();
		List<User> list = ds.find(User.class).retrievedFields(true,"userId").asList();
		for (User user : list) {
			map.put(user.getUserId(), user);
		}
		return map;
	}

	private static User getUserFullInfo(Datastore ds, long userId){
		// get() gives the first match for userId, or null when none exists.
		return ds.find(User.class, "userId", userId).get();
	}

	private static Map<Long,User> getUserData(Datastore ds, String retrievedField){
		Map<Long,User> map = new HashMap<Long,User>();
		List<User> list = ds.find(User.class).retrievedFields(true,"userId",retrievedField).asList();
		for (User user : list) {
			map.put(user.getUserId(), user);
		}
		return map;
	}

	private static Map<Long,Goods> getGoodsData(Datastore ds){
		Map<Long,Goods> map = new HashMap<Long,Goods>();
		List<Goods> list = ds.find(Goods.class).asList();
		for (Goods goods : list) {
			map.put(goods.getGoodsId(), goods);
		}
		return map;
	}

	private static Map<Long,LikeRecord> getLikeData(Datastore ds){
		Map<Long,LikeRecord> map = new HashMap<Long,LikeRecord>();
		List<LikeRecord> list = ds.find(LikeRecord.class).asList();
		for (LikeRecord like : list) {
			map.put(like.getLikeId(), like);
		}
		return map;
	}

	/**
	 * Adds gid to the named array field of the user matched by userId, in one update against ds.
	 */
	private static void addToList(Datastore ds, long uid, final String list, long gid) {
		final Query<User> query = ds.createQuery(User.class).field("userId").equal(uid);
		final UpdateOperations<User> ops = ds.createUpdateOperations(User.class);
		ops.add(list, gid);
		ds.update(query, ops);
	}

	private static void addToListGoods(Datastore ds, long gid, long uid) {
		final Query<Goods> query = ds.createQuery(Goods.class).field("goodsId").equal(gid);
		final UpdateOperations<Goods> ops = ds.createUpdateOperations(Goods.class);
		ops.add("userLikeList", uid);
		ds.update(query, ops);
	}

}
