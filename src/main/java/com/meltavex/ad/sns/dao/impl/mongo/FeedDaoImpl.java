/*
 * Stores and queries Feed documents in MongoDB through Morphia, and reads the feed ids held in
 * FeedAdmin documents. addFeed gives each feed a feedId from KeysGenerator before saving, and
 * every list query sorts by descending feedId, so feedId is both the lookup key and the page
 * order; the time-range queries compare feedId against scaled time bounds. A MongoException is
 * logged and becomes 0, false, null or an empty list, except in saveFeedAdmin, which passes it on.
 * Paging comes in two forms: offset and limit, or a feedId cursor with strict or inclusive bounds.
 */
package com.meltavex.ad.sns.dao.impl.mongo;

import com.google.code.morphia.Datastore;
import com.google.code.morphia.query.Query;
import com.google.code.morphia.query.UpdateOperations;
import com.mongodb.MongoException;
import com.meltavex.ad.sns.dao.FeedDao;
import com.meltavex.ad.sns.data.Feed;
import com.meltavex.ad.sns.data.FeedAdmin;
import com.meltavex.ad.sns.util.KeysGenerator;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.bson.types.ObjectId;
import org.springframework.beans.factory.annotation.Autowired;

public class FeedDaoImpl extends BaseDaoImpl<Feed, ObjectId> implements FeedDao {
	private static final Log LOG = LogFactory.getLog(FeedDaoImpl.class);
	/**
	 * Instance from KeysGenerator.getInstance; addFeed draws feed ids from it.
	 */
	private KeysGenerator keysGenerator = KeysGenerator.getInstance();
	@Autowired
	private Datastore ds;

	@Override
	public long addFeed(Feed feed) {
		long feedId = 0;
		try {
			// The id is assigned before saving; a failed save returns 0.
			feedId = keysGenerator.generatorFeedId(feed.getOwnerId());
			feed.setFeedId(feedId);
			ds.save(feed);
		} catch (MongoException e) {
			LOG.error("save feed " + feed + " error!!" + e.getMessage());
			e.printStackTrace();
			feedId = 0;
		}
		return feedId;
	}

	/**
	 * findAndDelete removes at most one feed with the id; true means only that no MongoException
	 * was thrown, even when nothing matched.
	 */
	@Override
	public boolean delFeed(long feedId) {
		boolean flag = false;
		try {
			Query<Feed> query = ds.createQuery(Feed.class).field("feedId").equal(feedId);
			ds.findAndDelete(query);
			flag = true;
		} catch (MongoException e) {
			LOG.error("del Feed by feedId " + feedId + "error!!" + e.getMessage());
			e.printStackTrace();
		}
		return flag;
	}

	/**
	 * Catches every Exception, not only MongoException, so any failure while building or running
	 * the update yields false.
	 */
	@Override
	public boolean updateFeed(ObjectId objectId, String field, Object value) {
		boolean res = true;
		try {
			// field and value go straight into $set, so a caller can overwrite any field, including
			// feedId.
			Query<Feed> updateQuery = ds.createQuery(Feed.class).field("_id").equal(objectId);
			UpdateOperations<Feed> ops = ds.createUpdateOperations(Feed.class).set(field, value);
			ds.update(updateQuery, ops);
		} catch (Exception e) {
			res = false;
			e.printStackTrace();
			LOG.error("update feed by objectId " + objectId + " and field " + field + " and desc " + value + "error!!" + e.getMessage());
		}
		return res;
	}

	@Override
	public Feed getFeed(long feedId) {
		// null when no feed has the id or the query throws.
		Feed feed = null;
		try {
			feed = ds.find(Feed.class, "feedId", feedId).get();
		} catch (MongoException e) {
			LOG.error("get feed by feedId " + feedId + "error!!" + e.getMessage());
			e.printStackTrace();
		}
		return feed;
	}

	@Override
	public List<Feed> getFeedByTime(String beginTime, String endTime, int start, int size) {
		List<Feed> feedList = new ArrayList<>();
		try {
			// Both bounds are exclusive: with beginTime "5" and endTime "6" the match is feedId
			// above 5 times sufix and below 6 times sufix plus 9999. Text that is not a number
			// makes parseLong throw NumberFormatException, which is not caught here and reaches
			// the caller.
			long begin = Long.parseLong(beginTime) * KeysGenerator.sufix;
			long end = Long.parseLong(endTime) * KeysGenerator.sufix + 9999;
			// offset skips that many matches after the descending feedId sort, then at most size
			// are returned.
			feedList = ds.createQuery(Feed.class).filter("feedId >", begin).filter("feedId <", end).offset(start)
					.limit(size).order("-feedId").asList();
		} catch (MongoException e) {
			LOG.error("get feedList by beginTime " + beginTime + " and endTime " + endTime + " and start " + start
					+ " and size " + size + "error!!" + e.getMessage());
			e.printStackTrace();
		}
		return feedList;
	}

	@Override
	public List<Feed> getFeedListByType(int type, int start, int size) {
		List<Feed> feedList = new ArrayList<>();
		try {
			// Type equality only, returned as a page of newest feed ids first.
			feedList = ds.createQuery(Feed.class).filter("type =", type).offset(start).limit(size).order("-feedId")
					.asList();
		} catch (MongoException e) {
			LOG.error("get feedList by type " + type + " and start " + start + " and size " + size + "error!!"
					+ e.getMessage());
			e.printStackTrace();
		}
		return feedList;
	}

	@Override
	public List<Feed> getFeedListByOffset(int offset, int limit) {
		List<Feed> feedList = new ArrayList<>();
		try {
			// Types 1 and 2 inclusive, the same filter as getAllFeedCount, so that count is the
			// total these pages cover. Example: offset 20 and limit 10 return the 21st through
			// 30th feed by descending feedId. Errors here are logged without a stack trace.
			feedList = ds.createQuery(Feed.class).filter("type >= ", 1).filter("type <= ", 2).order("-feedId")
					.offset(offset).limit(limit).asList();
		} catch (MongoException e) {
			LOG.error("get feedList by offset " + offset + " and limit " + limit + " error!!" + e.getMessage());
		}
		return feedList;
	}

	@Override
	public List<Feed> getFeedListByTypeAndTime(int type, String beginTime, String endTime, int start, int size) {
		List<Feed> feedList = new ArrayList<>();
		try {
			// Same exclusive scaled bounds as getFeedByTime, with a type filter added.
			long begin = Long.parseLong(beginTime) * KeysGenerator.sufix;
			long end = Long.parseLong(endTime) * KeysGenerator.sufix + 9999;
			feedList = ds.createQuery(Feed.class).filter("feedId >", begin).filter("feedId <", end)
					.filter("type =", type).offset(start).limit(size).order("-feedId").asList();
		} catch (MongoException e) {
			LOG.error("get feedList by type " + type + " beginTime " + beginTime + " and endTime " + endTime
					+ " and start " + start + " and size " + size + "error!!" + e.getMessage());
			e.printStackTrace();
		}
		return feedList;
	}

	@Override
	public List<Feed> getFeedListByTypeAndId(int type, long ownerId, int start, int size) {
		List<Feed> feedList = new ArrayList<>();
		try {
			// Owner and type must both match.
			feedList = ds.createQuery(Feed.class).filter("ownerId =", ownerId).filter("type =", type).offset(start)
					.limit(size).order("-feedId").asList();
		} catch (MongoException e) {
			LOG.error("get feedList by type " + type + " and ownerId " + ownerId + " and start " + start + " and size "
					+ size + "error!!" + e.getMessage());
			e.printStackTrace();
		}
		return feedList;
	}

	@Override
	public List<Feed> getFeedListByAll(int type, long ownerId, String beginTime, String endTime, int start, int size) {
		List<Feed> feedList = new ArrayList<>();
		try {
			// Combines the owner, type and time-range filters of the methods above; all must
			// match.
			long begin = Long.parseLong(beginTime) * KeysGenerator.sufix;
			long end = Long.parseLong(endTime) * KeysGenerator.sufix + 9999;
			feedList = ds.createQuery(Feed.class).filter("ownerId =", ownerId).filter("type =", type)
					.filter("feedId >", begin).filter("feedId <", end).offset(start).limit(size).order("-feedId")
					.asList();
		} catch (MongoException e) {
			LOG.error("update feedList by type " + type + " and ownerId " + ownerId + " beginTime " + beginTime
					+ " and endTime " + endTime + " and start " + start + " and size " + size + "error!!"
					+ e.getMessage());
			e.printStackTrace();
		}
		return feedList;
	}

	@Override
	public List<Long> getFeedListByOwner(long userId) {
		List<Long> fidList = new ArrayList<>();
		try {
			// Only feedId is loaded from each document, and all the owner's ids come back newest
			// first with no limit.
			List<Feed> list = ds.find(Feed.class, "ownerId", userId).retrievedFields(true, "feedId").order("-feedId")
					.asList();
			for (Feed feed : list) {
				fidList.add(feed.getFeedId());
			}
		} catch (MongoException e) {
			e.printStackTrace();
		}
		return fidList;
	}

	@Override
	public List<Long> getFeedListByOwner(long userId, long startFeedId, int limit) {
		List<Long> fidList = new ArrayList<>();
		try {
			// Cursor page with ids strictly below startFeedId, so passing the last id of one page
			// gives the next older page without repeating it. Example: ids 9, 7, 5, 3 with
			// startFeedId 7 and limit 2 give [5, 3].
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

	@Override
	public List<Long> getFeedListByOwner(long userId, long startFeedId) {
		List<Long> fidList = new ArrayList<>();
		try {
			// Ids strictly above startFeedId, with no limit and still newest first; startFeedId
			// itself is left out.
			List<Feed> list = ds.find(Feed.class, "ownerId", userId).filter("feedId >", startFeedId)
					.retrievedFields(true, "feedId").order("-feedId").asList();
			for (Feed feed : list) {
				fidList.add(feed.getFeedId());
			}
		} catch (MongoException e) {
			e.printStackTrace();
		}
		return fidList;
	}

	@Override
	public List<Long> getFeedAdminListByOwner(long userId) {
		List<Long> fidList = new ArrayList<>();
		try {
			// Reads FeedAdmin documents rather than Feed, returning their feedId values the same
			// way.
			List<FeedAdmin> list = ds.find(FeedAdmin.class, "ownerId", userId).retrievedFields(true, "feedId")
					.order("-feedId").asList();
			for (FeedAdmin feed : list) {
				fidList.add(feed.getFeedId());
			}
		} catch (MongoException e) {
			e.printStackTrace();
		}
		return fidList;
	}

	@Override
	public List<Long> getFeedAdminListByOwner(long userId, long startFeedId, int limit) {
		List<Long> fidList = new ArrayList<>();
		try {
			// The bound here is inclusive, unlike getFeedListByOwner: ids 9, 7, 5 with startFeedId
			// 7 and limit 2 give [7, 5].
			List<FeedAdmin> list = ds.find(FeedAdmin.class, "ownerId", userId).filter("feedId <=", startFeedId)
					.retrievedFields(true, "feedId").limit(limit).order("-feedId").asList();
			for (FeedAdmin feed : list) {
				fidList.add(feed.getFeedId());
			}
		} catch (MongoException e) {
			e.printStackTrace();
		}
		return fidList;
	}

	@Override
	public List<Long> getFeedAdminListByOwner(long userId, long startFeedId) {
		List<Long> fidList = new ArrayList<>();
		try {
			// Inclusive lower bound, so startFeedId itself is returned when present.
			List<FeedAdmin> list = ds.find(FeedAdmin.class, "ownerId", userId).filter("feedId >=", startFeedId)
					.retrievedFields(true, "feedId").order("-feedId").asList();
			for (FeedAdmin feed : list) {
				fidList.add(feed.getFeedId());
			}
		} catch (MongoException e) {
			e.printStackTrace();
		}
		return fidList;
	}
	
	@Override
	public void saveFeedAdmin(FeedAdmin feedAdmin){
		try{
			ds.save(feedAdmin);
		}catch(MongoException e){
			// Failures are logged and passed on to the caller.
			LOG.error("save feedAdmin "+feedAdmin+" error!!",e);	
			throw e;
		}
	}

	@Override
	public long getAllFeedCount() {
		long count = 0;
		try {
			// Counts feeds of types 1 to 2 inclusive; a failure returns 0 and is logged without
			// the exception.
			count = ds.getCount(ds.find(Feed.class).filter("type >= ", 1).filter("type <= ", 2));
		} catch (MongoException e) {
			LOG.error("get all feed count error!");
		}
		return count;
	}
	
	@Override
	public List<Feed> getTopicFeedList(List<Long> feedIds){
		List<Feed> feedList = new ArrayList<Feed>();
		try {
			// Results follow descending feedId, not the order of feedIds; ids with no feed are
			// absent, and an empty feedIds list matches nothing.
			feedList = ds.createQuery(Feed.class).filter("feedId in",feedIds).order("-feedId").asList();
		} catch (MongoException e) {
			LOG.error("getTopicFeedList "+feedIds+"error!!" + e.getMessage(),e);
		}
		return feedList;
	}

	@Override
	public long getFeedIdByGoodsId(long gid) {
		List<Feed> feedList = new ArrayList<>();
		try {
			// Matches feeds with contentType 1 whose contentId equals gid; no order is set, so
			// with several matches the feedId of whichever comes first is returned, and 0 means
			// none or an error.
			feedList = ds.find(Feed.class, "contentId", gid).filter("contentType =", 1).asList();
			
		} catch (MongoException e) {
			e.printStackTrace();
		}
		if(feedList != null && !feedList.isEmpty()){
			return feedList.get(0).getFeedId();
		}
		return 0;
	}
	
}
