/*
 * Tests the comment DAO and its three comment-list DAOs on the rp context. Comments are seeded raw
 * with chosen times and states, and stored() reads fields back as written. Each list DAO is
 * checked for counting, removing one id, deleting the whole list and adding a new one.
 */
package com.meltavex.ad.sns.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.meltavex.ad.sns.data.CombiComments;
import com.meltavex.ad.sns.data.Comment;
import com.meltavex.ad.sns.data.FwdComments;
import com.meltavex.ad.sns.data.LikeComments;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class CommentDaoTest extends DaoTestBase {

	@Test
	public void addsSetsAndDeletesAComment() {
		CommentDao dao = ctx.getBean(CommentDao.class);
		long commentId = dao.addComment(new Comment());
		// addComment returns the assigned id, which has 19 decimal digits.
		assertEquals(19, String.valueOf(commentId).length());
		assertTrue(dao.setState(commentId, 2));
		assertTrue(dao.setCommentDescById(commentId, "gone"));
		assertEquals(2, stored(Comment.class, "commentId", commentId).get("state"));
		assertEquals("gone", stored(Comment.class, "commentId", commentId).get("desc"));
		assertNotNull(dao.getComment(commentId));
		assertTrue(dao.delComment(commentId));
		assertNull(dao.getComment(commentId));
		// A deleted comment's owner reads as 0.
		assertEquals(0, dao.getOwnerId(commentId));
	}

	@Test
	public void aCommentThatIsNotSavedGetsNoId() {
		// A unique ownerId index, plus a stored owner 0, makes the insert of a default Comment
		// fail. addComment then returns 0 and the count stays at 1.
		ds.getCollection(Comment.class).createIndex(doc("ownerId", 1), doc("unique", true));
		insert(Comment.class, "ownerId", 0L);
		assertEquals(0, ctx.getBean(CommentDao.class).addComment(new Comment()));
		assertEquals(1, ds.getCount(Comment.class));
	}

	@Test
	public void filtersOpenTimeRangesAndHalfOpenStateRangesNewestFirst() {
		// contentId marks each comment; times 10..40, comment 3 has state 2
		for (long i = 1; i <= 4; i++) {
			insert(Comment.class, "commentId", i, "contentId", i, "ownerId", 7L, "time", i * 10, "state", i == 3 ? 2 : 1);
		}
		insert(Comment.class, "commentId", 5L, "contentId", 5L, "ownerId", 8L, "time", 25L, "state", 1);
		CommentDao dao = ctx.getBean(CommentDao.class);
		// Time bounds are exclusive here, so only times 20 and 30 qualify for user 7, and comment
		// 3 is dropped by its state 2.
		assertEquals(Arrays.<Object>asList(2L), values(dao.getCommentsByTimeUserState(10, 40, 7, 1, 0, 10), "contentId"));
		// The state range 1 to 3 admits state 2 but excludes 3, so comment 3 joins comment 2,
		// newest first.
		assertEquals(Arrays.<Object>asList(3L, 2L), values(dao.getCommentsByTimeUserState(10, 40, 7, 1, 3, 0, 10), "contentId"));
		// Without a user filter, comment 5 at time 25 comes before comment 2 at 20.
		assertEquals(Arrays.<Object>asList(5L, 2L), values(dao.getCommentsByTimeState(10, 40, 1, 0, 10), "contentId"));
		// Over all times and states, the two newest comments are 4 at 40 and 3 at 30.
		assertEquals(Arrays.<Object>asList(4L, 3L), values(dao.getCommentsByTimeState(0, 50, 1, 3, 1, 2), "contentId"));
		// keyset paging upwards from a comment id
		assertEquals(Arrays.<Object>asList(3L, 4L), values(dao.getCommentsSeries(2, 2), "contentId"));
		assertEquals(3, dao.getContentId(3));
		// Comments 1, 2 and 4 of user 7 have state 1, so three are updated, and comment 3 with
		// state 2 keeps no desc.
		assertEquals(3, dao.updateAllCommentsByTimeUserState(0, 50, 7, 1, "tip"));
		assertEquals("tip", stored(Comment.class, "commentId", 4L).get("desc"));
		assertNull(stored(Comment.class, "commentId", 3L).get("desc"));
	}

	@Test
	public void combiCommentsCountRemoveAndDelete() {
		CombiCommentsDao dao = ctx.getBean(CombiCommentsDao.class);
		CombiComments ccs = new CombiComments();
		// Duplicates count, so the number is 3. Removing 5 drops both copies and leaves [6]. The
		// list is looked up by 0, the id left unset on the saved object.
		ccs.setComments(new ArrayList<Long>(Arrays.asList(5L, 6L, 5L)));
		assertTrue(dao.addCombiComments(ccs));
		assertEquals(3, dao.getCommentsNum(0));
		assertTrue(dao.delCombiComments(0, 5));
		assertEquals(Arrays.asList(6L), dao.getCombiComments(0).getComments());
		assertTrue(dao.delCombiComments(0));
		assertNull(dao.getCombiComments(0));
		assertEquals(0, dao.getCommentsNum(0));
	}

	@Test
	public void fwdCommentsCountRemoveAndDelete() {
		FwdCommentsDao dao = ctx.getBean(FwdCommentsDao.class);
		insert(FwdComments.class, "contentId", 9L, "comments", Arrays.asList(5L, 6L, 5L));
		assertEquals(3, dao.getCommentsNum(9));
		assertTrue(dao.delFwdComments(9, 5));
		assertEquals(Arrays.asList(6L), dao.getFwdComments(9).getComments());
		// After the whole document is deleted, a new empty FwdComments can be added and is found
		// under 0.
		assertTrue(dao.delFwdComments(9));
		assertNull(dao.getFwdComments(9));
		assertTrue(dao.addFwdComments(new FwdComments()));
		assertNotNull(dao.getFwdComments(0));
	}

	@Test
	public void likeCommentsCountRemoveAndDelete() {
		LikeCommentsDao dao = ctx.getBean(LikeCommentsDao.class);
		insert(LikeComments.class, "contentId", 9L, "comments", Arrays.asList(5L, 6L, 5L));
		assertEquals(3, dao.getCommentsNum(9));
		// This mirrors the forwarded lists: removing 5 takes both copies, and an empty list is
		// added again under 0.
		assertTrue(dao.delLikeComments(9, 5));
		assertEquals(Arrays.asList(6L), dao.getLikeComments(9).getComments());
		assertTrue(dao.delLikeComments(9));
		assertNull(dao.getLikeComments(9));
		assertTrue(dao.addLikeComments(new LikeComments()));
		assertNotNull(dao.getLikeComments(0));
	}
}
