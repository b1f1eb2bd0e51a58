/*
 * Tests two things: the per-user like list, whose stored count must follow only the real changes
 * to the list, and the share-count records, which rank users by goods shared and change only when
 * updateUser is called.
 */
package com.meltavex.ad.sns.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.meltavex.ad.sns.data.User;
import com.meltavex.ad.sns.data.UserShareCount;

public class UserListDaoTest extends DaoTestBase {

	@Test
	public void likeListKeepsItsCountBesideTheList() {
		UserLikeListDao dao = ctx.getBean(UserLikeListDao.class);
		// A user with no like record gives -1 for the count and null for the list.
		assertEquals(-1, dao.getLikeCount(1));
		assertNull(dao.getLikeEntityList(1));
		for (long entityId = 10; entityId <= 12; entityId++) {
			dao.addLikeEntity(1, entityId);
		}
		dao.addLikeEntity(2, 10L);
		assertEquals(3, dao.getLikeCount(1));
		assertEquals(Arrays.asList(10L, 11L, 12L), dao.getLikeEntityList(1));

		dao.removeLikeEntity(1, 11L);
		dao.removeLikeEntity(1, Arrays.asList(10L, 12L));
		// Removing every entry leaves an empty list with count 0, not a missing record.
		assertEquals(0, dao.getLikeCount(1));
		assertEquals(Arrays.asList(), dao.getLikedList(1).getLikeList());
		assertEquals(1, dao.getLikeCount(2));
	}

	@Test
	public void severalLikesAreAddedAtOnce() {
		UserLikeListDao dao = ctx.getBean(UserLikeListDao.class);
		assertTrue(dao.addLikeEntity(1, Arrays.asList(11L, 12L)));
		// 12 and the repeated 13 are added only once, so the list is 11, 12, 13 and the count is
		// 3.
		assertTrue(dao.addLikeEntity(1, Arrays.asList(12L, 13L, 13L)));
		assertEquals(3, dao.getLikeCount(1));
		assertEquals(Arrays.asList(11L, 12L, 13L), dao.getLikeEntityList(1));
		// Removing the absent 14 still returns true, and the count drops only for 12.
		assertTrue(dao.removeLikeEntity(1, Arrays.asList(12L, 14L)));
		assertEquals(2, dao.getLikeCount(1));
	}

	@Test
	public void likeCountMovesOnlyWhenTheListChanges() {
		UserLikeListDao dao = ctx.getBean(UserLikeListDao.class);
		assertTrue(dao.addLikeEntity(1, 10L));
		// The repeated add returns true without raising the count.
		assertTrue(dao.addLikeEntity(1, 10L));
		assertEquals(1, dao.getLikeCount(1));
		assertTrue(dao.removeLikeEntity(1, 11L));
		assertEquals(1, dao.getLikeCount(1));
	}

	@Test
	public void shareCountsRankUsersAndAreRefreshedOnlyByUpdate() {
		UserDao userDao = ctx.getBean(UserDao.class);
		UserShareCountDao dao = ctx.getBean(UserShareCountDao.class);
		List<User> users = new ArrayList<User>();
		int[] shares = { 1, 3, 2 };
		for (int i = 0; i < shares.length; i++) {
			User user = new User();
			user.setUserId(i + 1);
			userDao.addUser(user);
			users.add(user);
			// Users 1, 2 and 3 get 1, 3 and 2 goods.
			for (int g = 0; g < shares[i]; g++) {
				userDao.addGoods(i + 1, g);
			}
		}
		dao.addAllUsers(users);
		assertEquals(Arrays.<Object>asList(2L, 3L), values(dao.findUsersOrderByShares(0, 2, true), "userId"));
		// Ascending order is 1, 3, 2, so offset 1 with limit 2 gives [3, 2].
		assertEquals(Arrays.<Object>asList(3L, 2L), values(dao.findUsersOrderByShares(1, 2, false), "userId"));

		for (int g = 1; g < 5; g++) {
			userDao.addGoods(1, g);
		}
		// User 1 now has 5 goods, but addUser leaves its stored count as it was, so user 2 stays
		// first.
		dao.addUser(1);
		assertEquals(2L, dao.findUsersOrderByShares(0, 1, true).get(0).getUserId());
		dao.updateUser(1);
		assertEquals(1L, dao.findUsersOrderByShares(0, 1, true).get(0).getUserId());
		// User 4 was never added, yet updateUser creates a record for it, making four.
		dao.updateUser(4);
		assertEquals(4, ds.getCount(UserShareCount.class));
	}
}
