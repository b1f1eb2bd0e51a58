/*
 * Tests LikeRecordDao, ForwardRecordDao and EntityLikedListDao. Records are created in the order
 * a, b, c, so newest-first lists read c, b, a. Time ranges are given as the first and last record
 * ids divided by KeysGenerator.sufix. Both record tests save a ForwardRecord whose forward id lies
 * below the begin bound before running their time queries. The EntityLikedListDao tests check that
 * the stored count follows the set of users really in the list, through repeats and absent users.
 */
package com.meltavex.ad.sns.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.meltavex.ad.sns.data.ForwardRecord;
import com.meltavex.ad.sns.data.LikeRecord;
import com.meltavex.ad.sns.util.KeysGenerator;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class LikeDaoTest extends DaoTestBase {

	@Test
	public void likeRecordsByEitherIdOwnerAndTimeNewestFirst() {
		LikeRecordDao dao = ctx.getBean(LikeRecordDao.class);
		long a = dao.addLikeRecord(new LikeRecord()), b = dao.addLikeRecord(new LikeRecord()),
				c = dao.addLikeRecord(new LikeRecord());
		assertEquals(b, dao.getLikeRecord(b).getLikeId());
		// getLikeRecord also finds b by the entity id that generateEntityId(b, 4) makes from it.
		assertEquals(b, dao.getLikeRecord(KeysGenerator.getInstance().generateEntityId(b, 4)).getLikeId());
		// The records are made with no owner set and are all found under owner 0.
		assertEquals(3, dao.getLikeListCountByOwner(0));
		assertEquals(Arrays.<Object>asList(c, b, a), values(dao.getLikeListByOwner(0), "likeId"));
		// Offset 1 and limit 1 leave b alone.
		assertEquals(Arrays.<Object>asList(b), values(dao.getLikeListByOwner(0, 1, 1), "likeId"));
		ForwardRecord earlier = new ForwardRecord();
		earlier.setEntityId(55);
		// Its quotient is a's quotient minus 100, so this id lies below the begin bound.
		earlier.setForwardId((a / KeysGenerator.sufix - 100) * KeysGenerator.sufix + 1);
		ds.save(earlier);
		String begin = String.valueOf(a / KeysGenerator.sufix), end = String.valueOf(c / KeysGenerator.sufix);
		assertEquals(Arrays.<Object>asList(c, b, a), values(dao.getLikeListByTime(begin, end), "likeId"));
		// All three records match goods id 0, and none match goods id 1.
		assertEquals(3, dao.getLikeListByGoodsidAndTime(0, begin, end).size());
		assertEquals(0, dao.getLikeListByGoodsidAndTime(1, begin, end).size());
	}

	@Test
	public void forwardRecordsByOwnerEntityAndTimeAndBelowACursor() {
		ForwardRecordDao dao = ctx.getBean(ForwardRecordDao.class);
		long[] ids = new long[3];
		for (int i = 0; i < 3; i++) {
			ForwardRecord forward = new ForwardRecord();
			forward.setOwnerId(7);
			forward.setEntityId(55);
			ids[i] = dao.addForward(forward);
		}
		long a = ids[0], b = ids[1], c = ids[2];
		// fentityId holds the entity id that generateEntityId(b, 3) makes from the forward id.
		assertEquals(KeysGenerator.getInstance().generateEntityId(b, 3), dao.getForwardRecord(b).getFentityId());
		assertEquals(3, dao.getForwardCountByOwner(7));
		assertEquals(Arrays.<Object>asList(c, b, a), values(dao.getForwardListByOwner(7), "forwardId"));
		assertEquals(Arrays.<Object>asList(b), values(dao.getForwardListByOwner(7, 1, 1), "forwardId"));
		// Only ids strictly below c come back, newest first.
		assertEquals(Arrays.<Object>asList(b, a), values(dao.getForwardListFromFid(c, 5), "forwardId"));
		assertEquals(Arrays.<Object>asList(b), values(dao.getForwardListByEntityIdFromFid(55, c, 1), "forwardId"));
		// Owner 7 below b leaves only a.
		assertEquals(Arrays.<Object>asList(a), values(dao.getForwardListByOwnerIdFromFid(7, b, 5), "forwardId"));
		ForwardRecord earlier = new ForwardRecord();
		earlier.setEntityId(55);
		// As in the like test, this id lies 100 quotient units below a's, so the time queries
		// below leave it out.
		earlier.setForwardId((a / KeysGenerator.sufix - 100) * KeysGenerator.sufix + 1);
		ds.save(earlier);
		String begin = String.valueOf(a / KeysGenerator.sufix), end = String.valueOf(c / KeysGenerator.sufix);
		assertEquals(Arrays.<Object>asList(c, b, a), values(dao.getForwardListByTime(begin, end), "forwardId"));
		assertEquals(Arrays.<Object>asList(c, b, a), values(dao.getForwardListByEntityidAndTime(55, begin, end), "forwardId"));
		assertEquals(0, dao.getForwardListByEntityidAndTime(56, begin, end).size());
	}

	@Test
	public void aForwardThatIsNotSavedGetsNoId() {
		// The unique ownerId index and an existing owner 0 make saving a fresh ForwardRecord
		// collide, and addForward then returns 0.
		ds.getCollection(ForwardRecord.class).createIndex(doc("ownerId", 1), doc("unique", true));
		insert(ForwardRecord.class, "ownerId", 0L);
		assertEquals(0, ctx.getBean(ForwardRecordDao.class).addForward(new ForwardRecord()));
	}

	@Test
	public void entityLikedListAddsAndRemovesALike() {
		EntityLikedListDao dao = ctx.getBean(EntityLikedListDao.class);
		// An entity with no liked list yet has count -1.
		assertEquals(-1, dao.getLikedCount(55));
		assertTrue(dao.addLikeToEntity(55, 5));
		assertTrue(dao.addLikeToEntity(55, 6));
		assertNotNull(dao.getLikedList(55));
		assertEquals(Arrays.asList(5L, 6L), dao.getLikedIdList(55));
		assertEquals(2, dao.getLikedCount(55));
		assertTrue(dao.removeLikeFromEntity(55, 5));
		assertEquals(Collections.singletonList(6L), dao.getLikedIdList(55));
		assertEquals(1, dao.getLikedCount(55));
		// Entity 5 has no list, so the result is null, not an empty list.
		assertNull(dao.getLikedIdList(5));
	}

	@Test
	public void entityLikedCountMovesOnlyByTheUsersReallyAddedOrRemoved() {
		EntityLikedListDao dao = ctx.getBean(EntityLikedListDao.class);
		assertTrue(dao.addLikeToEntity(55, 5));
		// A repeated like passes but keeps the count at 1; removing user 6, who never liked, also
		// passes and leaves it unchanged.
		assertTrue(dao.addLikeToEntity(55, 5));
		assertEquals(1, dao.getLikedCount(55));
		assertTrue(dao.removeLikeFromEntity(55, 6));
		assertEquals(1, dao.getLikedCount(55));
		// In the list form the user ids come first and the entity second. Of 5, 6, 6, only one 6
		// is new, so the count becomes 2.
		assertTrue(dao.addLikeToEntity(Arrays.asList(5L, 6L, 6L), 55));
		assertEquals(Arrays.asList(5L, 6L), dao.getLikedIdList(55));
		assertEquals(2, dao.getLikedCount(55));
		// Of 6 and 7 only 6 is present, so the count drops by one.
		assertTrue(dao.removeLikeFromEntity(Arrays.asList(6L, 7L), 55));
		assertEquals(Collections.singletonList(5L), dao.getLikedIdList(55));
		assertEquals(1, dao.getLikedCount(55));
	}
}
