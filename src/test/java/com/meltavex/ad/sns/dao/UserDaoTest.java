/*
 * Exercises UserDao on a test Mongo database: follow and fan lists, rankings by fans, follows and
 * likes, partial updates of the embedded userAbsInfo, and what a missing user returns. It also
 * checks each operator of updateUserById. Every user is made with user(), which stores a known
 * tinyPic so the tests can see which updates keep the other fields.
 */
package com.meltavex.ad.sns.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.bson.types.ObjectId;
import org.junit.Test;

import com.meltavex.ad.sns.data.Goods;
import com.meltavex.ad.sns.data.UpdateParam;
import com.meltavex.ad.sns.data.User;
import com.mongodb.DBObject;
import com.mongodb.MongoException;

public class UserDaoTest extends DaoTestBase {

	private final UserDao dao = ctx.getBean(UserDao.class);

	/**
	 * addUser sets the ObjectId on the object passed in, which is why getId is read after the
	 * save.
	 */
	private ObjectId user(long userId) {
		User user = new User();
		user.setUserId(userId);
		user.setTinyPic("t" + userId);
		dao.addUser(user);
		return user.getId();
	}

	@Test
	public void followsAndFansAreListedNewestFirstAndRankUsers() {
		for (long id = 1; id <= 3; id++) {
			user(id);
		}
		dao.addUserFollow(1, 2);
		dao.addUserFollow(1, 3);
		// A repeated follow is not listed twice: the check below expects [3, 2], newest first.
		dao.addUserFollow(1, 3);
		dao.addUserFans(2, 1);
		dao.addUserFans(2, 3);
		// Fan counts are now 2 for user 2, 1 for user 3 and 0 for user 1.
		dao.addUserFans(3, 1);
		assertEquals(Arrays.asList(3L, 2L), dao.getFollowList(1));
		assertEquals(Arrays.asList(3L, 1L), dao.getFansList(2));

		assertEquals(Arrays.<Object>asList(2L, 3L, 1L), values(dao.findUsersOrderByFans(0, 3, true), "userId"));
		// Ascending order is 1, 3, 2, so skipping one and taking two gives [3, 2].
		assertEquals(Arrays.<Object>asList(3L, 2L), values(dao.findUsersOrderByFans(1, 2, false), "userId"));
		assertEquals(Arrays.<Object>asList(2L, 3L), values(dao.findUsersOrderByFans(2), "userId"));
		// User 1 is the only user following anyone, with two follows.
		assertEquals(1L, dao.findUsersOrderByFwds(0, 1, true).get(0).getUserId());

		dao.delUserFollow(1, 3);
		dao.delUserFans(2, 3);
		dao.delUserFans(2, 1);
		assertEquals(Arrays.asList(2L), dao.getFollowList(1));
		// After the deletes user 2 has no fans and user 3 keeps one, so user 3 leads.
		assertEquals(Arrays.<Object>asList(3L), values(dao.findUsersOrderByFans(0, 1, true), "userId"));
		assertEquals("t1", dao.getUser(1).getTinyPic());
	}

	@Test
	public void likeCountIsTheSumOverTheOwnersGoods() {
		user(1);
		user(2);
		int[] likes = { 4, 5, 7 };
		for (int i = 0; i < likes.length; i++) {
			Goods goods = new Goods();
			goods.setGoodsId(i);
			// Goods 0 and 1, with 4 and 5 likes, belong to user 1, and goods 2, with 7 likes,
			// belongs to user 2.
			goods.setOwnerId(i == 2 ? 2 : 1);
			goods.setLikeCount(likes[i]);
			ds.save(goods);
		}
		// Each call sums the likes on that user's goods: 4 + 5 = 9 for user 1 and 7 for user 2.
		dao.upUserLikeCount(1);
		dao.upUserLikeCount(2);
		assertEquals(9, dao.getUserAbs(1).getLikeCount());
		assertEquals(Arrays.<Object>asList(1L, 2L), values(dao.findUsersOrderByLikes(2), "userId"));
		assertEquals(Arrays.<Object>asList(2L), values(dao.findUsersOrderByLikes(0, 1, false), "userId"));
		assertEquals("t1", dao.getUserAbs(1).getTinyPic());
	}

	@Test
	public void userAbsInfoUpdatesKeepTheOtherFields() {
		user(1);
		dao.updateUserGender(1, true);
		assertTrue(dao.updateUserName(1, "n"));
		assertEquals("n", dao.getUser(1).getName());
		assertEquals("t1", dao.getUser(1).getTinyPic());
		DBObject abs = (DBObject) stored(User.class, "userId", 1L).get("userAbsInfo");
		assertEquals(true, abs.get("male"));
		assertEquals("n", abs.get("name"));

		user(2);
		User renren = new User();
		renren.setRenrenMainPic("rm");
		renren.setRenrenLargePic("rl");
		// The abs info of a fresh User replaces the stored one whole, so user 2's tinyPic "t2" is
		// gone afterwards, unlike after the single-field updates above.
		dao.updateUserAbsInfo(2, renren.getUserAbsInfo());
		User user = dao.getBasicUserInfo(2);
		assertEquals("rm", user.getRenrenMainPic());
		assertEquals("rl", user.getRenrenLargePic());
		assertNull(user.getMainPic());
		assertNull(user.getTinyPic());
	}

	/**
	 * Only the duplicate save at the end may throw, and every assertion before it must pass first.
	 */
	@Test(expected = MongoException.class)
	public void changesToAMissingUserFailAndAFailedSaveIsThrown() {
		// Follow and fan changes for the missing user 9 still return true, while the updates below
		// return false, and none of these calls creates the user.
		assertTrue(dao.addUserFollow(9, 2));
		assertTrue(dao.delUserFans(9, 2));
		assertFalse(dao.updateUserAbs(9));
		assertFalse(dao.updateUserGender(9, true));
		assertFalse(dao.updateUserName(9, "n"));
		assertNull(stored(User.class, "userId", 9L));
		// With a unique index on userId, the second save of user 1 throws MongoException, which
		// addUser passes on.
		ds.getCollection(User.class).createIndex(doc("userId", 1), doc("unique", true));
		user(1);
		user(1);
	}

	private static UpdateParam param(String operate, String field, Object value) {
		UpdateParam param = new UpdateParam();
		param.setOperate(operate);
		param.setField(field);
		param.setValue(value);
		return param;
	}

	/**
	 * Always rereads user 1, which owns the id this test passes.
	 */
	private User update(ObjectId id, UpdateParam... params) {
		assertTrue(dao.updateUserById(id, params));
		return dao.getUser(1);
	}

	@Test
	public void updateUserByIdAppliesEachOperator() {
		ObjectId id = user(1);
		user(2);
		// A null operator sets the field, so name becomes "a".
		update(id, param(null, "name", "a"), param("add", "feedList", 5L), param("addToSet", "tagList", 7L));
		// Operator names match regardless of case and surrounding spaces, so " AddToSet " leaves
		// tagList at [7], while add appends again and makes feedList [5, 5].
		User user = update(id, param("add", "feedList", 5L), param(" AddToSet ", "tagList", 7L),
				param("set", "statusList", Arrays.asList(1L, 2L, 3L)));
		assertEquals("a", user.getName());
		assertEquals(Arrays.asList(5L, 5L), user.getFeedList());
		assertEquals(Arrays.asList(7L), user.getTagList());

		// remove drops every 5 from feedList, and pop drops the last element, leaving statusList
		// as [1, 2].
		update(id, param("remove", "feedList", 5L), param("pop", "statusList", null));
		// dequeue drops the first element, leaving [2], and unset removes name.
		user = update(id, param("dequeue", "statusList", null), param("unset", "name", null));
		assertEquals(Arrays.asList(), user.getFeedList());
		assertEquals(Arrays.asList(2L), user.getStatusList());
		assertNull(user.getName());
		// User 2 is untouched by updates keyed on user 1's id.
		assertEquals(null, dao.getUser(2).getName());
	}
}
