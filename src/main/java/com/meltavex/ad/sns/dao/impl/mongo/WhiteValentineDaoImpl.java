/*
 * Reads and writes the MongoDB records of a White Valentine activity through a Spring-injected
 * Morphia Datastore. A user's WhiteValUserInfo document holds the atFriends list, the clipList of
 * ids of users who called sendLove for that user, and the heartPatch and lotteryNum counters.
 * Heart, lottery and goods records are separate documents looked up by userId. User, heart and
 * lottery ids come from the shared KeysGenerator, and the getLastFeed methods return the highest
 * id among a user's records whose isFeed is 1. Most methods log a MongoException and return null,
 * false, 0 or an empty list, while saveUserInfo, addHeartInfo and addGoodsInfo log it and rethrow
 * it.
 */
package com.meltavex.ad.sns.dao.impl.mongo;

import com.google.code.morphia.Datastore;
import com.google.code.morphia.query.Query;
import com.google.code.morphia.query.UpdateOperations;
import com.mongodb.MongoException;
import com.meltavex.ad.sns.dao.WhiteValentineDao;
import com.meltavex.ad.sns.data.User;
import com.meltavex.ad.sns.data.WhiteValGoodsInfo;
import com.meltavex.ad.sns.data.WhiteValHeartInfo;
import com.meltavex.ad.sns.data.WhiteValLotteryInfo;
import com.meltavex.ad.sns.data.WhiteValUserInfo;
import com.meltavex.ad.sns.util.KeysGenerator;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class WhiteValentineDaoImpl implements WhiteValentineDao {

	/**
	 * Shared logger; every catch block writes the exception message here before it returns a
	 * neutral value or rethrows.
	 */
	private static final Log LOG = LogFactory
			.getLog(WhiteValentineDaoImpl.class);

	/**
	 * Singleton key source used for user, heart and lottery records; all three take their ids from
	 * the same generateLotteryId call.
	 */
	private KeysGenerator keysGenerator = KeysGenerator.getInstance();

	@Autowired
	private Datastore ds;

	/**
	 * Overwrites any infoId the caller set with a freshly generated one before saving, so calling
	 * it twice on one object gives it a new infoId the second time.
	 */
	@Override
	public void saveUserInfo(WhiteValUserInfo whiteValUserInfo) {

		try {
			whiteValUserInfo.setInfoId(keysGenerator.generateLotteryId());
			ds.save(whiteValUserInfo);
		} catch (MongoException e) {
			LOG.error("save activity user info " + whiteValUserInfo + " error!!"
					+ e.getMessage());
			throw e;
		}

	}

	/**
	 * Returns the user's activity record. When no record exists but a User document with that
	 * userId does, it creates one with empty friend and clip lists and zero counters. If no User
	 * exists either, it returns null and saves nothing. A MongoException from either lookup, or
	 * one rethrown by saveUserInfo, is logged and turns into null.
	 */
	@Override
	public WhiteValUserInfo getUserInfo(long userId) {

		WhiteValUserInfo whiteValUserInfo = null;
		try {
			whiteValUserInfo = ds.find(WhiteValUserInfo.class, "userId", userId)
					.get();
			// Only userId is fetched, since the User document is used just to test whether the
			// user exists.
			User user = ds.find(User.class, "userId", userId)
							.retrievedFields(true, "userId").get();
			// create the activity record on first access for an existing user
			if(whiteValUserInfo == null && user != null){
				whiteValUserInfo = new WhiteValUserInfo();
				whiteValUserInfo.setAtFriends(new ArrayList<Long>());
				whiteValUserInfo.setClipList(new ArrayList<Long>());
				whiteValUserInfo.setHeartPatch(0L);
				whiteValUserInfo.setUserId(userId);
				whiteValUserInfo.setLotteryNum(0L);
				this.saveUserInfo(whiteValUserInfo);
			}
			return whiteValUserInfo;
		} catch (MongoException e) {
			LOG.error("get activity user info " + whiteValUserInfo + " error!!"
					+ e.getMessage());
		}
		return null;
	}

	/**
	 * False means either that there is no activity record or that the lookup failed; callers
	 * cannot tell these apart.
	 */
	@Override
	public boolean isUserInActivity(long userId) {
		try {
			WhiteValUserInfo user = ds.find(WhiteValUserInfo.class, "userId",
					userId).get();
			if (user == null) {
				return false;
			}
			return true;
		} catch (MongoException e) {
			LOG.error("get is user attend activity by userId " + userId
					+ " error!!" + e.getMessage());
		}

		return false;
	}

	/**
	 * Adds friendId to atFriends without repeating an id already there, yet raises heartPatch by
	 * one on every call, even when the friend was already listed. No record is created if the user
	 * has none.
	 */
	@Override
	public void addAtFriend(long userId, long friendId) {
		try {
			Query<WhiteValUserInfo>  querys = ds.createQuery(
					WhiteValUserInfo.class).field("userId").equal(userId);
			UpdateOperations<WhiteValUserInfo> ops = ds
					.createUpdateOperations(WhiteValUserInfo.class).add(
							"atFriends", friendId).inc("heartPatch");
			ds.update(querys, ops);
		} catch (MongoException e) {
			LOG.error("user " + userId + " add at friend " + friendId
					+ " error!!" + e.getMessage());
		}

	}

	/**
	 * The query has no filter, so every WhiteValUserInfo document has atFriends reset to an empty
	 * list; heartPatch and the other fields are left as they are.
	 */
	@Override
	public void clearAtFriend() {
		try{
			Query<WhiteValUserInfo>  querys = ds.createQuery(
					WhiteValUserInfo.class);
			List<Long> newList = new ArrayList<Long>();
			UpdateOperations<WhiteValUserInfo> ops = ds
					.createUpdateOperations(WhiteValUserInfo.class).set("atFriends", newList);
			ds.update(querys, ops);
		} catch (MongoException e) {
			LOG.error("clear user's atFriend list every day error!!"
					+ e.getMessage());
		}
	}

	/**
	 * Returns the infoId of the user's record when its atFriends array contains friendId, fetching
	 * only infoId. It returns 0 otherwise, and a lookup error also yields 0, so 0 means not found
	 * or failed.
	 */
	@Override
	public long checkAtFriends(long userId, long friendId) {
		long infoId = 0;
		try {
			WhiteValUserInfo user = ds.find(WhiteValUserInfo.class, "userId",
					userId)
					.field("atFriends").hasThisOne(friendId)
					.retrievedFields(true, "infoId").get();
			if (user != null) {
				infoId =  user.getInfoId();
			}

		} catch (MongoException e) {
			LOG.error("check user " + userId + " have at friend " + friendId
					+ " error!!" + e.getMessage());
		}

		return infoId;
	}

	/**
	 * Like saveUserInfo, it replaces heartId with a generated id and rethrows a MongoException
	 * after logging it.
	 */
	@Override
	public void addHeartInfo(WhiteValHeartInfo whiteValHeartInfo) {
		try {
			whiteValHeartInfo.setHeartId(keysGenerator.generateLotteryId());
			ds.save(whiteValHeartInfo);
		} catch (MongoException e) {
			LOG.error("save whiteValHeartInfo " + whiteValHeartInfo + " error!!"
					+ e.getMessage());
			throw e;
		}

	}

	/**
	 * Appends userId to the friend's clipList, not the sender's own. The third argument of add
	 * keeps duplicates, so three sends from one user leave three copies, and getClipList returns
	 * all of them.
	 */
	@Override
	public void sendLove(long userId, long friendId) {
		try{
			Query<WhiteValUserInfo>  querys = ds.createQuery(WhiteValUserInfo.class)
					.field("userId").equal(friendId);
			UpdateOperations<WhiteValUserInfo> ops = ds.createUpdateOperations(
					WhiteValUserInfo.class).add("clipList", userId, true);

			ds.update(querys,ops);
		} catch (MongoException e) {
			LOG.error("user " + userId + " send love heart to friend "
					+ friendId + " error!!" + e.getMessage());
		}
	}

	/**
	 * Sorts the user's heart records that have isFeed equal to 1 by heartId, descending, and takes
	 * the first. It returns 0 when none matches or on error.
	 */
	@Override
	public long getLastFeedHeart(long userId) {
		try {
			WhiteValHeartInfo heartInfo = ds
					.find(WhiteValHeartInfo.class, "userId", userId)
					.field("isFeed").equal(1).order("-heartId")
					.retrievedFields(true, "heartId").get();
			if (heartInfo == null) {
				return 0l;
			}
			return heartInfo.getHeartId();
		} catch (MongoException e) {
			LOG.error("user " + userId + " last feed heart info error!!"
					+ e.getMessage());
		}

		return 0l;
	}

	/**
	 * Takes one of the user's lottery chances before storing the record, then saves the record
	 * under a new lotteryId and returns that id. Example: with lotteryNum 3 the update leaves 2.
	 * If the save then fails, the inner catch raises it back to 3 and rethrows, the outer catch
	 * logs, and 0 is returned. If the first update throws, lotteryId is still 0.
	 */
	@Override
	public long addLotteryInfo(WhiteValLotteryInfo whiteValLotteryInfo) {
		long lotteryId = 0;
		try{
			Query<WhiteValUserInfo>  query = ds.createQuery(WhiteValUserInfo.class)
					.field("userId").equal( whiteValLotteryInfo.getUserId());
			UpdateOperations<WhiteValUserInfo> op = ds.createUpdateOperations(
					WhiteValUserInfo.class).inc("lotteryNum", -1);
			
			ds.update(query,op);
			lotteryId = keysGenerator.generateLotteryId();
			whiteValLotteryInfo.setLotteryId(lotteryId);
			try {
				ds.save(whiteValLotteryInfo);
			} catch (MongoException e) {
				// the chance taken above is given back
				lotteryId = 0;
				ds.update(query, ds.createUpdateOperations(WhiteValUserInfo.class).inc("lotteryNum", 1));
				throw e;
			}
		} catch (MongoException e) {
			LOG.error("add lottery info " + whiteValLotteryInfo + " error!!"
					+ e.getMessage());
		}
		return lotteryId;
	}

	/**
	 * Lists only records with prideType above 0, newest lotteryId first, at most limit of them. An
	 * error or a null result gives an empty list.
	 */
	@Override
	public List<WhiteValLotteryInfo> getLotteryInfo(int limit) {
		List<WhiteValLotteryInfo> infoList = new ArrayList<WhiteValLotteryInfo>();
		try {
			infoList = ds.find(WhiteValLotteryInfo.class).field("prideType")
					.greaterThan(0).order("-lotteryId").limit(limit).asList();
			if(infoList == null){
				infoList = new ArrayList<WhiteValLotteryInfo>();
			}
		} catch (MongoException e) {
			LOG.error("get lottery info by limit " + limit + " error!!"
					+ e.getMessage());
		}

		return infoList;
	}

	/**
	 * Same lookup as getLastFeedHeart, over lottery records; updateIsFeed sets the isFeed value
	 * this filters on.
	 */
	@Override
	public long getLastFeedLottery(long userId) {
		try {
			WhiteValLotteryInfo info = ds
					.find(WhiteValLotteryInfo.class, "userId", userId).field("isFeed")
					.equal(1).order("-lotteryId").retrievedFields(true, "lotteryId").get();
			if (info == null) {
				return 0l;
			}
			return info.getLotteryId();
		} catch (MongoException e) {
			LOG.error("user " + userId + " last feed heart info error!!"
					+ e.getMessage());
		}

		return 0l;
	}

	/**
	 * Unlike the other save methods, no id is generated here, so the caller must already have set
	 * goodsId for getLastFeedGoods, delGoodsInfo and updateGoodsLikeNum to find the record.
	 */
	@Override
	public void addGoodsInfo(WhiteValGoodsInfo whiteValGoodsInfo) {
		try {
			ds.save(whiteValGoodsInfo);
		} catch (MongoException e) {
			LOG.error("save whiteValGoodsInfo " + whiteValGoodsInfo + " error!!"
					+ e.getMessage());
			throw e;
		}

	}

	/**
	 * Returns the highest goodsId among the user's goods with isFeed 1, or 0 when there is none or
	 * on error.
	 */
	@Override
	public long getLastFeedGoods(long userId) {
		try {
			WhiteValGoodsInfo info = ds
					.find(WhiteValGoodsInfo.class, "userId", userId)
					.field("isFeed").equal(1).order("-goodsId")
					.retrievedFields(true, "goodsId").get();
			if (info == null) {
				return 0l;
			}
			return info.getGoodsId();
		} catch (MongoException e) {
			LOG.error("user " + userId + " last feed heart info error!!"
					+ e.getMessage());
		}

		return 0l;
	}

	/**
	 * Returns every goods record, largest goodsId first; an error leaves the initial empty list.
	 */
	@Override
	public List<WhiteValGoodsInfo> getAllGoodsInfo() {
		List<WhiteValGoodsInfo> infoList = new ArrayList<WhiteValGoodsInfo>();
		try {
			infoList = ds.find(WhiteValGoodsInfo.class)
					.order("-goodsId").asList();
		} catch (MongoException e) {
			LOG.error("get all goods info error!!" + e.getMessage());
		}
		return infoList;
	}

	/**
	 * A true result only means no MongoException was thrown; a goodsId that matches nothing still
	 * returns true.
	 */
	@Override
	public boolean delGoodsInfo(long goodsId) {
		boolean flag = false;
		try{
			Query<WhiteValGoodsInfo>  query = ds.createQuery(
					WhiteValGoodsInfo.class)
					.field("goodsId").equal(goodsId);
			ds.findAndDelete(query);
			flag = true;
		} catch (MongoException e) {
			LOG.error("del activity goods info by goodsId " + goodsId + "error!!"
					+ e.getMessage());
		}
		return flag;
	}

	/**
	 * Raises likeNum by one on each record with that goodsId; nothing is created when none
	 * matches.
	 */
	@Override
	public void updateGoodsLikeNum(long goodsId) {
		try{
			Query<WhiteValGoodsInfo>  query = ds.createQuery(
					WhiteValGoodsInfo.class)
					.field("goodsId").equal(goodsId);
			UpdateOperations<WhiteValGoodsInfo> op = 
				ds.createUpdateOperations(WhiteValGoodsInfo.class)
				.inc("likeNum");
			ds.update(query, op);
		} catch (MongoException e) {
			LOG.error("del activity goods info by goodsId " + goodsId + "error!!"
					+ e.getMessage());
		}
	}

	/**
	 * Returns the stored clipList, with one entry per sendLove call. It returns a new empty list
	 * when the user has no record or the lookup fails.
	 */
	@Override
	public List<Long> getClipList(long userId) {
		List<Long> clipList = new ArrayList<Long>();
		try {
			WhiteValUserInfo info = ds.find(WhiteValUserInfo.class, "userId", userId).get();
			if(info != null){
				clipList = info.getClipList();
			}
		} catch (MongoException e) {
			LOG.error("get user's clip list info by userId " + userId + "error!!"
					+ e.getMessage());
		}
		return clipList;
	}

	/**
	 * Counts all lottery records with that prideType by loading them with only lotteryId fetched
	 * and taking the list size.
	 */
	@Override
	public int getPrideNum(int type) {
		int number = 0;
		try {
			List<WhiteValLotteryInfo> list = ds.find(WhiteValLotteryInfo.class, "prideType", type).retrievedFields(true, "lotteryId").asList();
			if(list != null){
				number = list.size();
			}
		} catch (MongoException e) {
			LOG.error("get lottery info by type " + type + "error!!"
					+ e.getMessage());
		}
		return number;
	}
	
	/**
	 * Same count, restricted to one user's records.
	 */
	@Override
	public int getPrideNum(int type,long userId) {
		int number = 0;
		try {
			List<WhiteValLotteryInfo> list = ds.find(WhiteValLotteryInfo.class, "userId", userId).field("prideType").equal(type).retrievedFields(true, "lotteryId").asList();
			if(list != null){
				number = list.size();
			}
		} catch (MongoException e) {
			LOG.error("get lottery info by type " + type + "error!!"
					+ e.getMessage());
		}
		return number;
	}

	/**
	 * Sets isFeed on the lottery record with that lotteryId; getLastFeedLottery only considers
	 * records whose isFeed is 1.
	 */
	@Override
	public void updateIsFeed(long lotteryId, int isFeed) {
		try{
			Query<WhiteValLotteryInfo>  query = ds.createQuery(WhiteValLotteryInfo.class)
					.field("lotteryId").equal(lotteryId);
			UpdateOperations<WhiteValLotteryInfo> op = ds.createUpdateOperations(WhiteValLotteryInfo.class).set("isFeed", isFeed);
			ds.update(query, op);
		} catch (MongoException e) {
			LOG.error("update lottery info by lotteryId " + lotteryId + "error!!"
					+ e.getMessage());
		}
		
	}

}
