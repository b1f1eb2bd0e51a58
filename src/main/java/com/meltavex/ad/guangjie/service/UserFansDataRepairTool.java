/*
 * Makes fan and follow relations between users symmetric: if A lists B as a fan, B's followList
 * gets A, and if A follows B, B's fansList gets A. All users are loaded into memory, two passes
 * patch the in-memory lists and note which users changed, and only then are the changed lists
 * written back, so the self-reference check can abort the run before any write. Each write also
 * refreshes the stored fansCount or followCount in userAbsInfo. Three log files receive the size
 * changes, the per-link notes and the new lists.
 */
package com.meltavex.ad.guangjie.service;

import com.google.code.morphia.Datastore;
import com.google.code.morphia.query.Query;
import com.google.code.morphia.query.UpdateOperations;
import com.meltavex.ad.sns.data.User;
import com.meltavex.ad.sns.data.UserAbsInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class UserFansDataRepairTool {

	public static void main(String[] args) throws Exception {
		ApplicationContext context = new ClassPathXmlApplicationContext(
				"applicationContext-service-rp.xml");

		Datastore ds = (Datastore) context.getBean("datastore");

		LogUtil output = new LogUtil("D:/sampleuser/userFansFollow.txt");
		LogUtil outputInfo = new LogUtil("D:/sampleuser/userFansFollowInfo.txt");
		LogUtil outputUpdated = new LogUtil("D:/sampleuser/userFansFollowUpdated.txt");

		Map<Long, User> userMap = getUserData(ds);
		Map<Long, User> needUpdateFansListUserMap = new HashMap<Long, User>();
		Map<Long, User> needUpdateFollowListUserMap = new HashMap<Long, User>();
		Map<Long, User> needUpdateFansAndFollowListUserMap = new HashMap<Long, User>();
		// Sizes are taken before any patching, because the passes below mutate these same User
		// objects; a null list counts as 0.
		Map<Long, Integer> userOriginFansSizeMap = new HashMap<Long, Integer>();
		Map<Long, Integer> userOriginFollowSizeMap = new HashMap<Long, Integer>();

		System.out.println(userMap.size());
		// 记录所有user的fansList size和followList size
		for (long userId : userMap.keySet()) {

			userOriginFansSizeMap
					.put(userId,
							userMap.get(userId).getFansList() == null ? 0 : userMap
									.get(userId).getFansList().size());
			userOriginFollowSizeMap.put(
					userId,
					userMap.get(userId).getFollowList() == null ? 0 : userMap
							.get(userId).getFollowList().size());
		}

		// Pass 1: every fan of userId must follow userId. Ids with no user document are only
		// logged as lost.
		for (long userId : userMap.keySet()) {

			User user = userMap.get(userId);

			List<Long> fansList = user.getFansList();
			if (fansList == null || fansList.size() <= 0) {
				continue;
			}

			for (long fansId : fansList) {
				// A user listing itself aborts the whole run, and since nothing has been written
				// yet the database is left unchanged.
				if (userId == fansId) {
					System.out.println("userId == fansId:" + fansId);
					throw new RuntimeException("userId==fansId:" + fansId);
				}
				if (userMap.containsKey(fansId)) {
					User fans = userMap.get(fansId);

					// A fan with no followList gets an empty one so the add below works; the
					// contains check means a fan who already follows userId is left alone and
					// repeated runs add no duplicates.
					if (fans.getFollowList() == null) {
						fans.setFollowList(new ArrayList<Long>());
					}

					if (!fans.getFollowList().contains(userId)) {
						fans.getFollowList().add(userId);
						needUpdateFollowListUserMap.put(fansId, fans);

						String info = "put userid:" + userId + " to fans:"
								+ fansId + " 's followList";
						System.out.println(info);
						outputInfo.log(info);
					}
				} else {
					outputInfo.log("user:" + fansId + " lost");
				}

			}
		}

		// Pass 2 mirrors pass 1: everyone a user follows must list that user as a fan. It sees the
		// followLists extended by pass 1, but each of those additions already has the matching fan
		// entry, so they cause no extra change.
		for (long userId : userMap.keySet()) {

			User user = userMap.get(userId);

			List<Long> followList = user.getFollowList();
			if (followList == null || followList.size() <= 0) {
				continue;
			}

			for (long followId : followList) {
				if (userId == followId) {
					System.out.println("userId == followId:" + followId);
					throw new RuntimeException("userId==followId:" + followId);
				}

				if (userMap.containsKey(followId)) {
					User follow = userMap.get(followId);

					if (follow.getFansList() == null) {
						follow.setFansList(new ArrayList<Long>());
					}

					if (!follow.getFansList().contains(userId)) {
						follow.getFansList().add(userId);
						needUpdateFansListUserMap.put(followId, follow);

						String info = "put userid:" + userId + " to follow:"
								+ followId + " 's fansList";
						System.out.println(info);
						outputInfo.log(info);
					}
				} else {
					outputInfo.log("user:" + followId + " lost");
				}

			}
		}

		// Users changed in one direction only are written here; users changed in both are moved to
		// the combined map so both of their lists are written together. The fixed id 223949875 is
		// skipped in all three write loops.
		output.log("--------------needUpdateFansListUsers----------------");
		System.out.println(needUpdateFansListUserMap.size());
		int needUpdateFansListCount = 0;
		for (long userId : needUpdateFansListUserMap.keySet()) {
			if (userId == 223949875) {
				continue;
			}
			User user = needUpdateFansListUserMap.get(userId);
			if (needUpdateFollowListUserMap.containsKey(userId)) {
				needUpdateFansAndFollowListUserMap.put(userId, user);
				continue;
			}
			needUpdateFansListCount++;

			updateUserFansList(ds, userId, user.getFansList());

			// getFansList is non-null here because pass 2 created it before putting the user in
			// this map, while followList may still be null. The line reads like fansSize:3=>5,
			// followSize:2=>2.
			String info = "fansSize:"
					+ userOriginFansSizeMap.get(userId) + "=>"
					+ user.getFansList().size() + ", followSize:"
					+ userOriginFollowSizeMap.get(userId) + "=>"
					+ (user.getFollowList() == null ? 0 : user.getFollowList().size());
			output.log(userId + ";; " + info);
			outputUpdated.log("userId;;" + userId + ";;fansList;;"
					+ user.getFansList());
			System.out.println(userId + ";; " + info);
		}
		output.log("--needUpdateFansListOnly count:" + needUpdateFansListCount);

		output.log("--------------needUpdateFollowListUsers----------------");
		System.out.println(needUpdateFollowListUserMap.size());
		int needUpdateFollowListCount = 0;
		for (long userId : needUpdateFollowListUserMap.keySet()) {
			if (userId == 223949875) {
				continue;
			}
			User user = needUpdateFollowListUserMap.get(userId);
			if (needUpdateFansListUserMap.containsKey(userId)) {
				needUpdateFansAndFollowListUserMap.put(userId, user);
				continue;
			}
			needUpdateFollowListCount++;

			updateUserFollowList(ds, userId, user.getFollowList());

			// Mirror of the fans-only case: pass 1 created followList before adding the user,
			// while fansList may be null.
			String info = "fansSize:"
					+ userOriginFansSizeMap.get(userId) + "=>"
					+ (user.getFansList() == null ? 0 : user.getFansList().size())
					+ ", followSize:"
					+ userOriginFollowSizeMap.get(userId) + "=>"
					+ user.getFollowList().size();
			output.log(userId + ";; " + info);
			outputUpdated.log("userId;;" + userId + ";;followList;;"
					+ user.getFollowList());
			System.out.println(userId + ";; " + info);
		}
		output.log("--needUpdateFollowListOnly count:"
				+ needUpdateFollowListCount);

		int needUpdateFansAndFollowListCount = 0;

		output.log("--------------needUpdateFansAndFollowListUsers----------------");
		for (long userId : needUpdateFansAndFollowListUserMap.keySet()) {
			if (userId == 223949875) {
				continue;
			}

			User user = needUpdateFansAndFollowListUserMap.get(userId);

			needUpdateFansAndFollowListCount++;

			// pause briefly every 1000 updates
			if (needUpdateFansAndFollowListCount % 1000 == 0) {
				try {
					Thread.sleep(1000);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Both lists are non-null here because the user was put in both change maps.
			updateUserFansList(ds, userId, user.getFansList());
			updateUserFollowList(ds, userId, user.getFollowList());

			String info = "fansSize:"
					+ userOriginFansSizeMap.get(userId) + "=>"
					+ user.getFansList().size() + ", followSize:"
					+ userOriginFollowSizeMap.get(userId) + "=>"
					+ user.getFollowList().size();
			output.log(userId + ";; " + info);
			outputUpdated.log("userId;;" + userId + ";;fansList;;"
					+ user.getFansList());
			outputUpdated.log("userId;;" + userId + ";;followList;;"
					+ user.getFollowList());
			System.out.println(userId + ";; " + info);
		}
		output.log("--needUpdateFansAndFollowList count:"
				+ needUpdateFansAndFollowListCount);

		output.log("--needUpdate total count:"
				+ (needUpdateFansListCount + needUpdateFollowListCount + needUpdateFansAndFollowListCount));
	}

	/**
	 * Replaces the whole stored fansList with the in-memory one. It then reads back userAbsInfo,
	 * creates it if absent, sets fansCount to the list size and writes the object back, so the
	 * count matches the list.
	 */
	private static void updateUserFansList(Datastore ds, long userId,
			List<Long> fansIdList) {

		Query<User> query = ds.createQuery(User.class).field("userId")
				.equal(userId);
		UpdateOperations<User> ops = ds.createUpdateOperations(User.class)
				.set("fansList", fansIdList);

		ds.update(query, ops);

		User user = getUserAbsInfo(ds, userId);
		if (user.getUserAbsInfo() == null) {
			user.setUserAbsInfo(new UserAbsInfo());
		}
		user.getUserAbsInfo().setFansCount(fansIdList.size());

		updateUserAbsInfo(ds, userId, user.getUserAbsInfo());
	}

	/**
	 * Same sequence as updateUserFansList, applied to followList and followCount.
	 */
	private static void updateUserFollowList(Datastore ds, long userId,
			List<Long> followIdList) {

		Query<User> query = ds.createQuery(User.class).field("userId")
				.equal(userId);
		UpdateOperations<User> ops = ds.createUpdateOperations(User.class)
				.set("followList", followIdList);

		ds.update(query, ops);

		User user = getUserAbsInfo(ds, userId);
		if (user.getUserAbsInfo() == null) {
			user.setUserAbsInfo(new UserAbsInfo());
		}
		user.getUserAbsInfo().setFollowCount(followIdList.size());
		updateUserAbsInfo(ds, userId, user.getUserAbsInfo());
	}

	/**
	 * Overwrites the embedded userAbsInfo as a whole, so the object passed in must be the complete
	 * one read by getUserAbsInfo, not a partial one.
	 */
	private static void updateUserAbsInfo(Datastore ds, long userId,
			UserAbsInfo userAbsInfo) {
		Query<User> query = ds.createQuery(User.class).field("userId")
				.equal(userId);
		UpdateOperations<User> ops = ds.createUpdateOperations(User.class)
				.set("userAbsInfo", userAbsInfo);

		ds.update(query, ops);

	}

	/**
	 * Loads every user with only userId, fansList and followList; if two documents share a userId,
	 * the later one in the result wins.
	 */
	private static Map<Long, User> getUserData(Datastore ds) {
		Map<Long, User> map = new HashMap<Long, User>();

		List<User> list = ds.find(User.class)
				.retrievedFields(true, "userId", "fansList", "followList")
				.asList();

		for (User user : list) {
			map.put(user.getUserId(), user);
		}
		return map;
	}

	private static User getUserAbsInfo(Datastore ds, long userId) {
		return ds.find(User.class, "userId", userId)
				.retrievedFields(true, "userId", "userAbsInfo").get();
	}
}
