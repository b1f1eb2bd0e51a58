/*
 * Finds user ids that appear in some user's fansList or followList but have no user document of
 * their own. All users are loaded once into a map keyed by userId, and every referenced id is
 * checked against that map. The missing ids are collected without duplicates, counted on stdout
 * and written one per line to a log file.
 */
package com.meltavex.ad.guangjie.service;

import com.google.code.morphia.Datastore;
import com.mongodb.MongoException;
import com.meltavex.ad.sns.data.User;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class UserDataRepairTool {

	public static void main(String[] args) {
		ApplicationContext context = new ClassPathXmlApplicationContext(
				"applicationContext-service-rp.xml");

		Datastore ds = (Datastore) context.getBean("datastore");

		// Used as a set: key and value are the same id, so an id referenced by many users is
		// stored and logged once.
		Map<Long, Long> lostMap = new HashMap<Long, Long>();

		Map<Long, User> map = getAllUserIds(ds);

		for (long userId : map.keySet()) {
			User user = map.get(userId);

			for (long fansId : user.getFansList()) {
				if (!map.containsKey(fansId)) {
					lostMap.put(fansId, fansId);
				}
			}

			for (long followId : user.getFollowList()) {
				if (!map.containsKey(followId)) {
					lostMap.put(followId, followId);
				}
			}
		}

		System.out.println(map.size());
		System.out.println(lostMap.size());

		try {
			LogUtil output = new LogUtil("D:/sampleuser/lostUserId.txt");

			for (long userId : lostMap.keySet()) {
				output.log(String.valueOf(userId));
				System.out.println(userId);

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static Map<Long, User> getAllUserIds(Datastore ds) {
		Map<Long, User> userIds = new HashMap<Long, User>();
		try {
			// Only the three fields the scan reads are fetched; a MongoException is printed and
			// rethrown, which ends the run.
			List<User> list = ds.find(User.class).retrievedFields(true,
					"userId", "followList", "fansList").asList();
			for (User user : list) {
				userIds.put(user.getUserId(), user);
			}

			return userIds;
		} catch (MongoException e) {
			e.printStackTrace();
			throw e;
		}
	}

}
