/*
 * Rebuilds each user's goodsList from the goods collection, where every goods document names its
 * owner. The goods are grouped by ownerId into id lists and compared with the goodsList stored on
 * each user. A missing list is written as derived, and a list whose length differs is replaced by
 * the derived list reversed. Users owning no goods, users whose list already has the right length,
 * and the fixed id 264721226 are left untouched; each change is logged to a file.
 */
package com.meltavex.ad.guangjie.service;

import com.google.code.morphia.Datastore;
import com.google.code.morphia.query.Query;
import com.google.code.morphia.query.UpdateOperations;
import com.meltavex.ad.sns.data.Goods;
import com.meltavex.ad.sns.data.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class UserGoodsDataRepairTool {

	public static void main(String[] args) throws Exception {
		ApplicationContext context = new ClassPathXmlApplicationContext(
				"applicationContext-service-rp.xml");

		Datastore ds = (Datastore) context.getBean("datastore");

		LogUtil output = new LogUtil("D:/sampleuser/userGoodsListDiff.txt");

		Map<Long, Goods> goodsMap = getGoodsData(ds);
		// Only userId and goodsList are fetched, through the overload that takes one extra field
		// name.
		Map<Long, User> userMap = getUserData(ds, "goodsList");
		Map<Long, List<Long>> userGoodsListMap = getOwnerToGoodsListMap(goodsMap);

		System.out.println(goodsMap.size());
		System.out.println(userMap.size());
		System.out.println(userGoodsListMap.size());

		for (long userId : userMap.keySet()) {

			User user = userMap.get(userId);
			if (userId==264721226) {
				continue;
			}
			// Users with no goods documents are skipped rather than cleared, so their stored
			// goodsList stays as it is.
			if (!userGoodsListMap.containsKey(userId)) {
				continue;
			}

			List<Long> goodsIdList = userGoodsListMap.get(userId);
			if (user.getGoodsList() == null) {
				System.out.println("user goodsList null");

				// A missing goodsList is written and logged as an empty one would be.
				user.setGoodsList(goodsIdList);
				updateUserGoodsIdList(ds, userId, goodsIdList);
				output.log("userId:" + userId + ", user goodsList size: 0, real goodsList size: " + goodsIdList.size());

				continue;
			} else if (goodsIdList.size() != user.getGoodsList().size()) {
				String info = "userId:" + userId + ", user goodsList size: "
						+ user.getGoodsList().size() + ", " +

						"real goodsList size: " + goodsIdList.size();
				System.out.println(info);
				System.out.println("user goodsList: " + user.getGoodsList()
						+ ", real goodsList: " + goodsIdList);
				// The derived order follows the iteration order of goodsMap, a HashMap, and the
				// reverse happens in place on the list held in userGoodsListMap.
				Collections.reverse(goodsIdList);
				user.setGoodsList(goodsIdList);

				updateUserGoodsIdList(ds, userId, goodsIdList);

				output.log(info);
			}
		}

	}

	private static void updateUserGoodsIdList(Datastore ds, long userId,
			List<Long> goodsIdList) {
		Query<User> query = ds.createQuery(User.class).field("userId")
				.equal(userId);

		UpdateOperations<User> ops = ds.createUpdateOperations(User.class)
				.set("goodsList", goodsIdList);

		ds.update(query, ops);
	}

	/**
	 * Groups goods ids by ownerId, creating each owner's list the first time that owner is seen;
	 * the contains check stops an id from being added twice to one owner.
	 */
	private static Map<Long, List<Long>> getOwnerToGoodsListMap(
			Map<Long, Goods> map) {

		Map<Long, List<Long>> result = new HashMap<Long, List<Long>>();

		for (long goodsId : map.keySet()) {
			Goods goods = map.get(goodsId);

			if (!result.containsKey(goods.getOwnerId())) {
				result.put(goods.getOwnerId(), new ArrayList<Long>());
			}
			if (!result.get(goods.getOwnerId()).contains(goodsId)) {
				result.get(goods.getOwnerId()).add(goodsId);
			}
		}

		return result;
	}

	private static Map<Long, Goods> getGoodsData(Datastore ds) {
		Map<Long, Goods> map = new HashMap<Long, Goods>();

		List<Goods> list = ds.find(Goods.class).asList();

		for (Goods goods : list) {
			map.put(goods.getGoodsId(), goods);
		}
		return map;
	}

	private static Map<Long, User> getUserData(Datastore ds) {
		Map<Long, User> map = new HashMap<Long, User>();

		List<User> list = ds.find(User.class).retrievedFields(true, "userId")
				.asList();

		for (User user : list) {
			map.put(user.getUserId(), user);
		}
		return map;
	}

	private static User getUserFullInfo(Datastore ds, long userId) {
		return ds.find(User.class, "userId", userId).get();
	}

	private static Map<Long, User> getUserData(Datastore ds, String retrievedField) {
		Map<Long, User> map = new HashMap<Long, User>();

		List<User> list = ds.find(User.class)
				.retrievedFields(true, "userId", retrievedField).asList();

		for (User user : list) {
			map.put(user.getUserId(), user);
		}
		return map;
	}
}
