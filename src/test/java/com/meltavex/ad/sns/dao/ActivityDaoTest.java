/*
 * Exercises the activity DAOs (the two valentine DAOs and the applier DAO) on the rp context.
 * DaoTestBase drops every database before each test. Within a test, later asserts read state left
 * by earlier calls, so the order of steps matters. Raw inserts set fields no accessor sets, and
 * values() reads back one mapped field per returned entity.
 */
package com.meltavex.ad.sns.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import com.meltavex.ad.sns.data.ActivityApplier;
import com.meltavex.ad.sns.data.ActivityGoodsInfo;
import com.meltavex.ad.sns.data.ActivityRosePossibility;
import com.meltavex.ad.sns.data.User;
import com.meltavex.ad.sns.data.WhiteValGoodsInfo;
import com.meltavex.ad.sns.data.WhiteValHeartInfo;
import com.meltavex.ad.sns.data.WhiteValLotteryInfo;
import com.meltavex.ad.sns.data.WhiteValUserInfo;

public class ActivityDaoTest extends DaoTestBase {

	/**
	 * Both DAOs come from the shared rp context, so every test instance uses the same beans.
	 */
	private final WhiteValentineDao whiteDao = ctx.getBean(WhiteValentineDao.class);

	private final StValentineDao stDao = ctx.getBean(StValentineDao.class);

	@Test
	public void usersJoinOnFirstLookupAndCollectFriendsAndHearts() {
		User user = new User();
		user.setUserId(1);
		ctx.getBean(UserDao.class).addUser(user);
		// User 2 has no stored User document, so no activity info is created for it.
		assertNull(whiteDao.getUserInfo(2));
		// Looking up an existing user creates its activity info, and later checks report it as in
		// the activity.
		long infoId = whiteDao.getUserInfo(1).getInfoId();
		assertTrue(whiteDao.isUserInActivity(1));
		assertFalse(whiteDao.isUserInActivity(2));

		whiteDao.addAtFriend(1, 9);
		// checkAtFriends returns the info id on a match and 0 otherwise. Adding a friend also
		// raises heartPatch to 1.
		assertEquals(infoId, whiteDao.checkAtFriends(1, 9));
		assertEquals(0, whiteDao.checkAtFriends(1, 8));
		assertEquals(1, whiteDao.getUserInfo(1).getHeartPatch());
		whiteDao.clearAtFriend();
		assertEquals(0, whiteDao.checkAtFriends(1, 9));
		whiteDao.sendLove(5, 1);
		assertEquals(Arrays.asList(5L), whiteDao.getClipList(1));

		WhiteValHeartInfo heart = new WhiteValHeartInfo();
		heart.setUserId(1);
		heart.setIsFeed(1);
		whiteDao.addHeartInfo(heart);
		// The newest heart marked isFeed 1 is the only heart stored, so its id comes back.
		assertEquals(heart.getHeartId(), whiteDao.getLastFeedHeart(1));
	}

	@Test
	public void lotteriesCountPrizesAndFeedMarks() {
		WhiteValUserInfo info = new WhiteValUserInfo();
		info.setLotteryNum(3);
		// With no userId set, the info belongs to user 0 and starts with 3 lotteries.
		whiteDao.saveUserInfo(info);
		long lotteryId = whiteDao.addLotteryInfo(new WhiteValLotteryInfo());
		assertEquals(lotteryId, stored(WhiteValLotteryInfo.class, "prideType", 0).get("lotteryId"));
		// Adding a lottery for user 0, the default of an empty WhiteValLotteryInfo, lowers that
		// user's lotteryNum from 3 to 2.
		assertEquals(2, whiteDao.getUserInfo(0).getLotteryNum());

		insert(WhiteValLotteryInfo.class, "lotteryId", 1L, "prideType", 1, "userId", 7L, "isFeed", 0);
		insert(WhiteValLotteryInfo.class, "lotteryId", 2L, "prideType", 2, "userId", 7L, "isFeed", 0);
		insert(WhiteValLotteryInfo.class, "lotteryId", 3L, "prideType", 2, "userId", 8L, "isFeed", 0);
		// Only prideType 2 rows are listed, highest lotteryId first. getPrideNum counts them all
		// (2) or only those of user 7 (1).
		assertEquals(Arrays.<Object>asList(3L, 2L), values(whiteDao.getLotteryInfo(2), "lotteryId"));
		assertEquals(2, whiteDao.getPrideNum(2));
		assertEquals(1, whiteDao.getPrideNum(2, 7));
		assertEquals(0, whiteDao.getLastFeedLottery(7));
		whiteDao.updateIsFeed(1, 1);
		whiteDao.updateIsFeed(2, 1);
		// This returns 0 while none of user 7's lotteries is fed. After lotteries 1 and 2 are
		// marked fed, it returns the higher id, 2.
		assertEquals(2, whiteDao.getLastFeedLottery(7));
	}

	@Test
	public void activityGoodsAreListedNewestFirstAndCounted() {
		for (long id = 1; id <= 3; id++) {
			WhiteValGoodsInfo goods = new WhiteValGoodsInfo();
			goods.setGoodsId(id);
			goods.setUserId(7);
			// Goods 3 is left unfed, so the last fed goods of user 7 is 2.
			goods.setIsFeed(id == 3 ? 0 : 1);
			whiteDao.addGoodsInfo(goods);
		}
		assertEquals(Arrays.<Object>asList(3L, 2L, 1L), values(whiteDao.getAllGoodsInfo(), "goodsId"));
		assertEquals(2, whiteDao.getLastFeedGoods(7));
		whiteDao.updateGoodsLikeNum(2);
		// Goods 2 starts with no likes, and one increment stores 1.
		assertEquals(1, stored(WhiteValGoodsInfo.class, "goodsId", 2L).get("likeNum"));
		whiteDao.delGoodsInfo(2);
		assertEquals(Arrays.<Object>asList(3L, 1L), values(whiteDao.getAllGoodsInfo(), "goodsId"));

		for (long id = 1; id <= 5; id++) {
			ActivityGoodsInfo goods = new ActivityGoodsInfo();
			goods.setGoodsId(id);
			// Goods 1, 3 and 5 belong to owner 1, and 2 and 4 to owner 0.
			goods.setOwnerId(id % 2);
			stDao.addActivityGoodsInfo(goods);
		}
		assertEquals(Arrays.<Object>asList(5L, 4L), values(stDao.getLimitedActivityGoodsInfo(0, 2), "goodsId"));
		// A first argument of 0 starts at the newest goods. 4 yields 3 and 2, not the single entry
		// that skipping four of five would leave.
		assertEquals(Arrays.<Object>asList(3L, 2L), values(stDao.getLimitedActivityGoodsInfo(4, 2), "goodsId"));
		assertEquals(Arrays.<Object>asList(5L, 3L, 1L), values(stDao.getActivityGoodsInfoByUid(1), "goodsId"));
		stDao.addBoysLike(3);
		stDao.addGirlsLike(3);
		stDao.addGirlsLike(3);
		// Shielding by owner 1 sets status 2 on goods 1, 3 and 5. The later per-goods call sets
		// goods 5 alone to 3.
		stDao.shieldActivityGoodsByUid(1, 2);
		stDao.shieldActivityGoodsInfo(5, 3);
		ActivityGoodsInfo goods = stDao.getActivityGoodsInfo(3);
		assertEquals(1, goods.getBoysLikeNum());
		assertEquals(2, goods.getGirlsLikeNum());
		assertEquals(2, goods.getAvenueStatus());
		assertEquals(3, stDao.getActivityGoodsInfo(5).getAvenueStatus());
		stDao.delActivityGoodsInfo(5);
		// Five goods were added and one deleted, leaving 4.
		assertEquals(4, stDao.getAllActivityGoodsInfo().size());
	}

	@Test
	public void aRoseIsOwnedOnceAndPossibilitiesFallBackToDefaults() {
		long roseId = stDao.createRoseInfo();
		assertTrue(stDao.setRoseOwner(roseId, 7));
		// Once owned, a rose cannot be given a second owner. An id that was never created is also
		// refused.
		assertFalse(stDao.setRoseOwner(roseId, 8));
		assertFalse(stDao.setRoseOwner(roseId + 1, 8));
		assertEquals(1, stDao.getRoseInfoCountByUid(7));
		assertEquals(1, stDao.getAllRoseInfo().size());

		// With nothing stored, six default possibilities come back. After one document is saved,
		// the first entry is that stored 0.2.
		assertEquals(6, stDao.getAllRosePossibilityList().size());
		ds.save(new ActivityRosePossibility(0, 10, 0.2));
		assertEquals(0.2, stDao.getAllRosePossibilityList().get(0).getPossibility(), 0);
	}

	@Test
	public void appliersAreAuthedAndListedByActivity() throws Exception {
		ActivityApplierDao dao = ctx.getBean(ActivityApplierDao.class);
		for (long userId = 1; userId <= 4; userId++) {
			ActivityApplier applier = new ActivityApplier();
			applier.setUserId(userId);
			applier.setActivityId(userId == 4 ? 8 : 9);
			// Users 1 to 3 apply to activity 9, and user 4 to activity 8. User 3 has applyTime 0
			// and the others 10 times their id.
			applier.setApplyTime(userId == 3 ? 0 : userId * 10);
			dao.addApplier(applier);
		}
		assertEquals(3, dao.getApplierCount(9));
		assertTrue(dao.isExist(1, 9));
		assertFalse(dao.isExist(4, 9));
		// User 3's zero applyTime keeps it out of the latest list, which gives 2 then 1, newest
		// time first.
		assertEquals(Arrays.<Object>asList(2L, 1L), values(dao.getLatestApplier(9, 5), "userId"));
		// User 4 applied to activity 8, so only 1 and 2 match activity 9.
		assertEquals(2, dao.getApplier(Arrays.asList(1L, 2L, 4L), 9).size());

		dao.authApplier(1, 9);
		assertTrue(dao.isAuthApplier(1, 9));
		assertFalse(dao.isAuthApplier(2, 9));
		// The pause makes the batch authorisation later than user 1's, so the latest successful
		// applier is user 2.
		Thread.sleep(5);
		dao.authAppliers(Arrays.asList(2L, 4L), 9);
		// User 4 is not an applier of activity 9, so only users 1 and 2 count as authed there, and
		// user 4's application to 8 stays unauthed.
		assertEquals(2, dao.getSuccApplierCount(9));
		assertEquals(Arrays.<Object>asList(2L), values(dao.getSuccApplier(9, 1), "userId"));
		assertFalse(dao.getApplier(4, 8).isAuthed());
	}
}
