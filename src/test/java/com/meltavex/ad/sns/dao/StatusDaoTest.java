/*
 * Tests StatusDao and PhotoStatusDao. A status can be addressed either by the id addStatus returns
 * or by the entity id that generateEntityId makes from it with 2. Paging methods take a cursor and
 * return ids strictly below it, newest first. The like tests check that likeCount moves only when
 * the like list changes. The save-failure tests make a fresh entity collide on a unique ownerId
 * index and expect 0 back.
 */
package com.meltavex.ad.sns.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.meltavex.ad.sns.data.PhotoStatus;
import com.meltavex.ad.sns.data.Status;
import com.meltavex.ad.sns.util.KeysGenerator;

import java.util.Arrays;

import org.bson.types.ObjectId;
import org.junit.Test;

public class StatusDaoTest extends DaoTestBase {

	@Test
	public void addsTagsUpdatesAndDeletesAStatusByEitherId() {
		StatusDao dao = ctx.getBean(StatusDao.class);
		Status status = new Status();
		long statusId = dao.addStatus(status);
		// Every lookup, tag call and delete below accepts either statusId or this entity id.
		long entityId = KeysGenerator.getInstance().generateEntityId(statusId, 2);
		assertNotNull(dao.getStatus(statusId));
		assertNotNull(dao.getStatus(entityId));
		assertTrue(dao.addStatusTag(statusId, 3));
		// Adding tag 3 again through the entity id leaves a single entry.
		assertTrue(dao.addStatusTag(entityId, 3));
		assertEquals(Arrays.asList(3L), stored(Status.class, "statusId", statusId).get("tagList"));
		assertTrue(dao.isStatusHaveTag(statusId, 3));
		assertTrue(dao.delStatusTag(statusId, 3));
		assertFalse(dao.isStatusHaveTag(statusId, 3));
		// After isTag is set to 1, getTagedStatus finds this status.
		assertTrue(dao.updateStatus((ObjectId) ds.getKey(status).getId(), "isTag", 1));
		assertEquals(1, dao.getTagedStatus().size());
		assertTrue(dao.delStatus(entityId));
		assertNull(dao.getStatus(statusId));
	}

	@Test
	public void aFailedSaveGivesNoStatusId() {
		ds.getCollection(Status.class).createIndex(doc("ownerId", 1), doc("unique", true));
		StatusDao dao = ctx.getBean(StatusDao.class);
		// The first status takes the free ownerId. The second collides, returns 0 and is not
		// stored.
		assertTrue(dao.addStatus(new Status()) != 0);
		assertEquals(0, dao.addStatus(new Status()));
		assertEquals(1, ds.getCount(Status.class));
	}

	@Test
	public void pagesStatusesBelowACursorByType() {
		// statusIds 101..105 of user 7: odd ones are pictures (type 1), even ones text
		for (long statusId = 101; statusId <= 105; statusId++) {
			// statusId % 2 gives type 1 for 101, 103 and 105, and 0 for 102 and 104.
			insert(Status.class, "statusId", statusId, "ownerId", 7L, "type", (int) (statusId % 2));
		}
		insert(Status.class, "statusId", 106L, "ownerId", 8L, "type", 1);
		StatusDao dao = ctx.getBean(StatusDao.class);
		// Below cursor 105, user 7's pictures are 103 and 101.
		assertEquals(Arrays.<Object>asList(103L, 101L), values(dao.getPicStatus(7, 105, 5), "statusId"));
		// For users 7 and 8 below cursor 200, limit 2 gives 106 then 105.
		assertEquals(Arrays.<Object>asList(106L, 105L), values(dao.getPicStatus(Arrays.asList(7L, 8L), 200, 2), "statusId"));
		assertEquals(Arrays.<Object>asList(104L), values(dao.getTxtStatus(7, 200, 1), "statusId"));
		// Both types below 104, at most two: 103, 102.
		assertEquals(Arrays.<Object>asList(103L, 102L), values(dao.getTxtAndPicStatus(7, 104, 2), "statusId"));
		assertEquals(Long.valueOf(3), dao.getPicNum(7));
		// User 7 has three pictures, and user 8 adds 106, for four.
		assertEquals(Long.valueOf(4), dao.getPicNum(Arrays.asList(7L, 8L)));
		assertEquals(Long.valueOf(2), dao.getTxtNum(7));
		assertEquals(Long.valueOf(5), dao.getTxtAndPicNum(7));
	}

	@Test
	public void photoLikesTagsAndCursorPaging() {
		PhotoStatusDao dao = ctx.getBean(PhotoStatusDao.class);
		PhotoStatus photo = new PhotoStatus();
		long first = dao.addPhoto(photo), second = dao.addPhoto(new PhotoStatus()), third = dao.addPhoto(new PhotoStatus());
		assertNotNull(dao.getPhoto(first));
		assertTrue(dao.addUserLike(5, first));
		assertTrue(dao.addUserLike(6, first));
		// After likes by 5 and 6 and the removal of 5, the list holds 6 and likeCount is 1.
		assertTrue(dao.delUserLike(5, first));
		assertEquals(Arrays.asList(6L), values(Arrays.asList(dao.getPhotoLikeListAndOwnerId(first)), "userLikeList").get(0));
		assertEquals(1, values(Arrays.asList(dao.getPhotoBasic(first)), "likeCount").get(0));
		assertTrue(dao.addPhotoTag(first, 3));
		assertTrue(dao.isPhotoHaveTag(first, 3));
		assertTrue(dao.delPhotoTag(first, 3));
		assertFalse(dao.isPhotoHaveTag(first, 3));
		assertTrue(dao.updatePhoto((ObjectId) ds.getKey(photo).getId(), "isTag", 1));
		assertEquals(Arrays.<Object>asList(first), values(dao.getTagedPhoto(), "photoId"));
		// The photos were added without an owner and are counted under owner 0.
		assertEquals(3, dao.getPhotoCountByUid(0));
		// Below cursor third: second, then first.
		assertEquals(Arrays.<Object>asList(second, first), values(dao.getLimitPhotoListByUid(0, third, 5), "photoId"));
		assertTrue(dao.delPhoto(first));
		assertNull(dao.getPhoto(first));
	}

	@Test
	public void photoLikeCountMovesOnlyWhenTheLikeListChanges() {
		PhotoStatusDao dao = ctx.getBean(PhotoStatusDao.class);
		long photoId = dao.addPhoto(new PhotoStatus());
		assertTrue(dao.addUserLike(5, photoId));
		assertTrue(dao.addUserLike(5, photoId));
		assertEquals(1, values(Arrays.asList(dao.getPhotoBasic(photoId)), "likeCount").get(0));
		// The repeated like and the removal of user 6, who never liked, both leave likeCount at 1.
		assertTrue(dao.delUserLike(6, photoId));
		assertEquals(1, values(Arrays.asList(dao.getPhotoBasic(photoId)), "likeCount").get(0));
	}

	@Test
	public void aPhotoThatIsNotSavedGetsId0() {
		// With the unique ownerId index and an existing owner 0, saving a fresh PhotoStatus
		// collides, and addPhoto returns 0.
		ds.getCollection(PhotoStatus.class).createIndex(doc("ownerId", 1), doc("unique", true));
		insert(PhotoStatus.class, "ownerId", 0L);
		assertEquals(0, ctx.getBean(PhotoStatusDao.class).addPhoto(new PhotoStatus()));
	}
}
