/*
 * Looks up a user's feeds in a Morphia datastore, taken once from a Spring context when the class
 * loads. Feed ids come from two sources: the user's stored feedList, and feeds owned by the fixed
 * admin account. getFeedIdListByUserId merges them into one newest-first list. The paging methods
 * walk that list by position, then load each Feed by id. Lookups that hit a MongoException print
 * the trace and return an empty or partial result instead of throwing.
 */
package com.meltavex.ad.guangjie.service;

import com.google.code.morphia.Datastore;
import com.google.code.morphia.query.Criteria;
import com.google.code.morphia.query.Query;
import com.mongodb.MongoException;
import com.meltavex.ad.sns.data.Feed;
import com.meltavex.ad.sns.data.User;
import com.meltavex.ad.sns.data.WhiteList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class DemoTest {
	
	static Datastore ds;
	
	/**
	 * Static initializers run in order, so the context exists before the block below reads the
	 * datastore bean; loading the class needs this configuration on the classpath.
	 */
	static ApplicationContext context = new ClassPathXmlApplicationContext("applicationContext-service-rp.xml");
	
	static {
		ds = (Datastore)context.getBean("datastore");
	}
	
	private static final long GJ_ADMIN_USER_ID = 190256180L;
	
	public static void main(String[] args) {
	}
	
	static class AddRunnable implements Runnable{

		@Override
		public void run() {
			// Each run saves a WhiteList entry for one fixed user id.
			WhiteList wl = new WhiteList();
			wl.setUserId(264758983L);
			ds.save(wl);
		}
		
	}
	
	/**
	 * Orders ids largest first: compare(5, 9) returns 1, so 9 sorts before 5.
	 */
	static class IdComparator implements Comparator<Long> {
		@Override
		public int compare(Long id1, Long id2) {
			// Compares primitive values, because == on two Long objects tests identity.
			if (id2.longValue() == id1.longValue()) {
				return 0;
			} else if (id2 > id1) {
				return 1;
			} else {
				return -1;
			}
		}
	}
	
	private static void printFeedList(List<Feed> feeds) {
		System.out.println("size:" + feeds.size());
		for (Feed feed : feeds) {
			System.out.println("feed id:" + feed.getFeedId() + ", feed owner:" + feed.getOwnerId());
		}
	}
	
	public static List<Feed> getFeedListRange(Datastore ds, long uid, long from, long to) {
		List<Feed> feedList = new ArrayList<Feed>();
		try {
			Query<Feed> q = ds.createQuery(Feed.class);
			// Matches feeds of either uid or the admin account, with both feedId bounds exclusive,
			// newest first.
			q.or(q.criteria("ownerId").equal(uid), q.criteria("ownerId").equal(GJ_ADMIN_USER_ID));
			feedList = q.filter("feedId >", from).filter("feedId <", to).order("-feedId").asList();
		} catch (MongoException e) {
			e.printStackTrace();
		}
		return feedList;
	}
	
	/**
	 * Adds feeds at 1-based positions from through to of the merged list. With 10 ids, from=1 and
	 * to=5 read indexes 0 to 4 and return true, while to=10 returns false because the end is
	 * reached. A range with from below 1 or above to adds nothing.
	 */
	public static boolean getFeedListRange(Datastore ds, long uid, int from, int to, List<Feed> feeds) {
		boolean res = true;
		// A start id of 0 takes every admin feed.
		List<Long> fids = getFeedIdListByUserId(ds, uid, 0L, 0);
		try {
			if (from >= 1 && from <= to) {
				for (int i = (from - 1); i < to && i < fids.size(); i++) {
					long fid = fids.get(i);
					Feed feed = getFeed(ds, fid);
					if (feed != null && feed.getFeedId() != 0L) {
						feeds.add(feed);
					}
				}
			}
			if (to >= fids.size()) {
				res = false;
			}
		} catch (Exception e) {
			res = false;
			e.printStackTrace();
		}
		return res;
	}
	
	private static List<Long> getFeedIdListByAdminUserId(Datastore ds, long startFeedId, int limit) {
		// A start of 0 returns all admin ids. A non-positive limit returns ids above the start.
		// Otherwise it returns at most limit ids below the start, newest first.
		if (startFeedId == 0) {
			return getFeedListByOwner(ds, GJ_ADMIN_USER_ID);
		}
		if (limit <= 0){
			return getFeedListByOwner(ds, GJ_ADMIN_USER_ID, startFeedId);
		} else {
			return getFeedListByOwner(ds, GJ_ADMIN_USER_ID, startFeedId, limit);
		}
		
	}
	
	private static List<Long> getFeedIdListByUserId(Datastore ds, long uid, long startFeedId, int limit) {
		List<Long> fids = getFeedList(ds, uid);
		List<Long> adminFids = getFeedIdListByAdminUserId(ds, startFeedId, limit);
		// The descending comparator sorts the union and keeps one copy of ids found in both
		// sources.
		SortedSet<Long> fidSet = new TreeSet<Long>(new IdComparator());
		for (long fid : fids) {
			fidSet.add(fid);
		}
		for (long fid : adminFids) {
			fidSet.add(fid);
		}
		List<Long> fidList = new ArrayList<Long>();
		for (long fid : fidSet) {
			fidList.add(fid);
		}
		return fidList;
	}
	
	
	/**
	 * 获取index之后的最多limit条feed，之后还有更多feed时返回true
	 */
	public static boolean getBeforeFeeds(Datastore ds, long uid, long index, int limit, List<Feed> feeds) {
		boolean res = false;
		try {
			// Admin ids up to and including index, so an admin index is found too; one more to
			// make room for it.
			List<Long> fids = getFeedIdListByUserId(ds, uid, index + 1, limit + 1);
			// indexOf boxes index and matches by equals; when index is absent, nothing is added
			// and false is returned.
			if (fids == null || fids.indexOf(index) < 0) {
				System.out.println("not feed with id=" + index + " in User(" +uid + ")");
			} else {
				// Ids [50,40,30,20,10] with index 40 and limit 2 give from=2 and end=4, which adds
				// 30 and 20. Five ids exceed end, so the result is true.
				int from = fids.indexOf(index) + 1;
				int end = from + limit;
				for (int i = from; i < end && i < fids.size(); i++) {
					long fid = fids.get(i);
					Feed feed = getFeed(ds, fid);
					if (feed != null && feed.getFeedId() != 0L) {
						feeds.add(feed);
					}
				}
				if (fids.size() > end) {
					res = true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}
	
	/*
	 * 不包含index
	 */
	public static boolean getAfterFeeds(Datastore ds, long uid, long index, List<Feed> feeds) {
		boolean res = false;
		try {
			// Here the admin ids are those above index.
			List<Long> fids = getFeedIdListByUserId(ds, uid, index, 0);
			if (fids == null) {
				System.out.println("not feed with id=" + index + " in User(" +uid + ")");
			} else {
				int end = 0;
				// When index is absent, end counts the leading ids not below it: [90,70,50,30]
				// with index 60 gives end=2. Otherwise end is index's position, so index itself is
				// left out.
				if (!fids.contains(index)) {
					for (long fid : fids) {
						if (fid >= index) {
							end++;
						} else {
							break;
						}
					}
				} else {
					end = fids.indexOf(index);
				}
				for (int i = 0; i < end; i++) {
					long fid = fids.get(i);
					Feed feed = getFeed(ds, fid);
					if (feed != null && feed.getFeedId() != 0L) {
						feeds.add(feed);
					}
				}
				res = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}
	
	public static Feed getFeed(Datastore ds, long feedId) {
		Feed feed = new Feed();
		try {
			// On a MongoException the blank Feed is returned; callers skip results that are null
			// or have feedId 0.
			feed = ds.find(Feed.class, "feedId", feedId).get();
		} catch (MongoException e) {
			e.printStackTrace();
		}
		return feed;
	}
	
	public static List<Long> getFeedList(Datastore ds, long userId) {
		List<Long> feedList = new ArrayList<Long>();
		try {
			// Only feedList is loaded, and it is reversed in place so its last stored id comes
			// first.
			User user = ds.find(User.class, "userId", userId).retrievedFields(true, "feedList").get();
			if (user != null) {
				feedList = user.getFeedList();
				Collections.reverse(feedList);
			}
		} catch (MongoException e) {
			e.printStackTrace();
		}
		return feedList;
	}
	
	public static List<Long> getFeedListByOwner(Datastore ds, long userId) {
		List<Long> fidList = new ArrayList<Long>();
		try {
			List<Feed> list = ds.find(Feed.class, "ownerId", userId)
													.retrievedFields(true, "feedId").order("-feedId").asList();
			for (Feed feed : list) {
				fidList.add(feed.getFeedId());
			}
		} catch (MongoException e) {
			e.printStackTrace();
		}
		return fidList;
	}
	
	/**
	 * Ids strictly below startFeedId, at most limit of them.
	 */
	public static List<Long> getFeedListByOwner(Datastore ds, long userId, long startFeedId, int limit) {
		List<Long> fidList = new ArrayList<Long>();
		try {
			List<Feed> list = ds.find(Feed.class, "ownerId", userId).filter("feedId <", startFeedId)
													.retrievedFields(true, "feedId").limit(limit).order("-feedId").asList();
			for (Feed feed : list) {
				fidList.add(feed.getFeedId());
			}
		} catch (MongoException e) {
			e.printStackTrace();
		}
		return fidList;
	}

	/**
	 * Ids strictly above startFeedId, with no limit.
	 */
	public static List<Long> getFeedListByOwner(Datastore ds, long userId, long startFeedId) {
		List<Long> fidList = new ArrayList<Long>();
		try {
			List<Feed> list = ds.find(Feed.class, "ownerId", userId)
													.filter("feedId >", startFeedId)
													.retrievedFields(true, "feedId")
													.order("-feedId").asList();
			for (Feed feed : list) {
				fidList.add(feed.getFeedId());
			}
		} catch (MongoException e) {
			e.printStackTrace();
		}
		return fidList;
	}
}
