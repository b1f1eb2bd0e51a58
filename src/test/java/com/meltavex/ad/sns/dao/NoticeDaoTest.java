/*
 * Tests NoticeDao, NoticeBoxDao and MessageDao. Notice boxes for user 7 are seeded with embedded
 * notices built by n. In the assertions, state 1 counts as unread and state 2 as read. ids turns
 * returned NoticeAbsInfo lists into notice ids for comparison. params wraps one operator, field
 * and value as the UpdateParam array that the update methods take.
 */
package com.meltavex.ad.sns.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.meltavex.ad.sns.data.Message;
import com.meltavex.ad.sns.data.Notice;
import com.meltavex.ad.sns.data.NoticeAbsInfo;
import com.meltavex.ad.sns.data.NoticeBox;
import com.meltavex.ad.sns.data.NoticeTag;
import com.meltavex.ad.sns.data.UpdateParam;
import com.mongodb.DBObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.bson.types.ObjectId;
import org.junit.Test;

public class NoticeDaoTest extends DaoTestBase {

	/**
	 * Builds an embedded notice document with the given noticeId and state.
	 */
	private static DBObject n(long noticeId, int state) {
		return doc("noticeId", noticeId, "state", state);
	}

	private static List<Long> ids(List<NoticeAbsInfo> notices) {
		List<Long> ids = new ArrayList<Long>();
		for (NoticeAbsInfo notice : notices) {
			ids.add(notice.getNoticeId());
		}
		return ids;
	}

	private static UpdateParam[] params(String operate, String field, Object value) {
		UpdateParam param = new UpdateParam();
		param.setOperate(operate);
		param.setField(field);
		param.setValue(value);
		return new UpdateParam[] { param };
	}

	@Test
	public void noticesAreNumberedListedNewestFirstAndUpdated() {
		NoticeDao dao = ctx.getBean(NoticeDao.class);
		Notice first = new Notice();
		// Ids rise in creation order, so newest first is c, b, a; id 1 matches none of them.
		long a = dao.addNotice(first), b = dao.addNotice(new Notice()), c = dao.addNotice(new Notice());
		assertNotNull(dao.findNoticeById(b));
		assertNull(dao.findNoticeById(1));
		assertEquals(Arrays.<Object>asList(c, b, a), values(dao.findAllNotices(), "noticeId"));
		assertEquals(Arrays.<Object>asList(b), values(dao.findAllNotices(1, 1), "noticeId"));
		// The order of the id-list query is not checked, so the results are compared as sets.
		assertEquals(new HashSet<Object>(Arrays.asList(a, c)),
				new HashSet<Object>(values(dao.findAllNotices(Arrays.asList(a, c), "noticeId"), "noticeId")));
		// The notice is reached by the ObjectId key of first, and actor is set to 5.
		assertTrue(dao.updateNoticeById((ObjectId) ds.getKey(first).getId(), params("set", "actor", 5L)));
		assertEquals(5L, stored(Notice.class, "noticeId", a).get("actor"));
		dao.saveNoticeTag(new NoticeTag());
		dao.saveNoticeTag(new NoticeTag());
		// Two saves of an empty NoticeTag leave one document, found under 0 but not under 1.
		assertEquals(1, ds.getCount(NoticeTag.class));
		assertNotNull(dao.getNoticeTag(0));
		assertNull(dao.getNoticeTag(1));
	}

	@Test
	public void noticeBoxReadsNewestFirstMarksReadAndRemoves() {
		// Inbox: unread 1, 2, 3. inboxRead: 9. sysinfoBox: unread 4 and read 5.
		insert(NoticeBox.class, "userId", 7L, "inbox", Arrays.asList(n(1, 1), n(2, 1), n(3, 1)), "inboxRead",
				Arrays.asList(n(9, 2)), "sysinfoBox", Arrays.asList(n(4, 1), n(5, 2)));
		NoticeBoxDao dao = ctx.getBean(NoticeBoxDao.class);
		assertNotNull(dao.getNoticeBoxById(7));
		assertEquals(1, dao.getAllNoticeBox().size());
		assertEquals(3, dao.getInboxSize(7));
		assertEquals(1, dao.getInboxReadSize(7));
		assertEquals(1, dao.getSysUnReadSize(7));
		// The unread total of 4 is the three inbox notices plus unread system notice 4; inboxRead
		// is not counted.
		assertEquals(4, dao.getUnReadSize(7));
		assertEquals(Arrays.asList(3L, 2L, 1L), ids(dao.getInbox(7)));
		assertEquals(Arrays.asList(9L), ids(dao.getInboxRead(7)));
		assertEquals(Arrays.asList(4L), ids(dao.getUnReadSys(7)));
		assertEquals(Arrays.asList(5L), ids(dao.getReadSys(7)));
		assertEquals(Arrays.asList(5L, 4L), ids(dao.getSys(7)));
		// With 3 the result is inbox then inboxRead in stored order; with 2 it is only inboxRead.
		assertEquals(Arrays.asList(1L, 2L, 3L, 9L), ids(dao.findNoticeIdsByUid(7, 3)));
		assertEquals(Arrays.asList(9L), ids(dao.findNoticeIdsByUid(7, 2)));
		// below the anchor 3 one notice is marked, then the newest unread of 1 and 2
		dao.updateHasReadInBox(7, 3, 1);
		dao.updateHasReadInBox(7, Arrays.asList(1L, 2L), false);
		// Newest first, notice 3 stays unread while 2 and 1 are now read, leaving unread only
		// notice 3 and system notice 4.
		assertEquals(Arrays.<Object>asList(1, 2, 2), values(dao.getInbox(7), "state"));
		assertEquals(2, dao.getUnReadSize(7));
		dao.updateHasReadInSys(7, 0, 2);
		assertEquals(0, dao.getSysUnReadSize(7));
		// Each id is removed from the box that holds it: 2 from the inbox and 4 from the system
		// box.
		dao.removeNoticeIdsInBox(7, Arrays.asList(2L, 4L));
		assertEquals(Arrays.asList(3L, 1L), ids(dao.getInbox(7)));
		assertEquals(Arrays.asList(5L), ids(dao.getSys(7)));
		NoticeAbsInfo eight = new NoticeAbsInfo();
		eight.setNoticeId(8);
		// saveInBox replaces the inbox with the given list rather than adding to it.
		dao.saveInBox(7, Arrays.asList(eight));
		assertEquals(Arrays.asList(8L), ids(dao.getInbox(7)));
	}

	@Test
	public void noticeBoxUpdateOperatorsOnEmbeddedNotices() {
		NoticeBoxDao dao = ctx.getBean(NoticeBoxDao.class);
		NoticeBox box = new NoticeBox();
		box.setUserId(7);
		// The box is saved first so that its ObjectId can address the updates below.
		assertTrue(dao.saveNoticeBox(box));
		ObjectId id = (ObjectId) ds.getKey(box).getId();
		for (long noticeId = 1; noticeId <= 3; noticeId++) {
			NoticeAbsInfo notice = new NoticeAbsInfo();
			notice.setNoticeId(noticeId);
			notice.setState(1);
			assertTrue(dao.updateNoticeBoxById(id, params("add", "inbox", notice)));
			// addToSet finds the equal notice just appended by add and adds nothing, leaving 1, 2,
			// 3.
			assertTrue(dao.updateNoticeBoxById(id, params("addToSet", "inbox", notice)));
		}
		assertEquals(Arrays.asList(1L, 2L, 3L), ids(dao.getNoticeBoxById(7).getInbox()));
		NoticeAbsInfo two = dao.getNoticeBoxById(7).getInbox().get(1);
		// remove drops notice 2, matched by the whole embedded value read back from the store;
		// dequeue then drops the first notice, 1.
		assertTrue(dao.updateNoticeBoxById(id, params("remove", "inbox", two)));
		assertTrue(dao.updateNoticeBoxById(id, params("dequeue", "inbox", null)));
		assertEquals(Arrays.asList(3L), ids(dao.getNoticeBoxById(7).getInbox()));
		assertTrue(dao.updateNoticeBoxById(id, params("unset", "inbox", null)));
		assertNull(dao.getNoticeBoxById(7).getInbox());
	}

	@Test
	public void messageIsFoundAndDeletedByMsgId() {
		MessageDao dao = ctx.getBean(MessageDao.class);
		// Messages are looked up and deleted by msgId.
		insert(Message.class, "msgId", 5L);
		assertNotNull(dao.getMessageById(5));
		assertNull(dao.getMessageById(6));
		assertTrue(dao.deleteMessage(5));
		assertNull(dao.getMessageById(5));
	}
}
