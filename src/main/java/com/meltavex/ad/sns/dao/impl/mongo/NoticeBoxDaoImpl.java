/*
 * Reads and updates per-user notice box documents in MongoDB through a Morphia Datastore, each
 * found by its userId and holding the lists inbox, inboxRead and sysinfoBox of NoticeAbsInfo
 * entries. Entries carry a state where 1 counts as unread and 2 as read. Read methods load the
 * box, count or filter entries by state, and mostly return them newest first by reversing the
 * list. Write methods load only the fields they need, work out list positions or the entries to
 * change, and then send targeted updates. Failures are logged and turned into defaults such as 0,
 * an empty list or false, rather than thrown.
 */
package com.meltavex.ad.sns.dao.impl.mongo;

import com.google.code.morphia.Datastore;
import com.google.code.morphia.query.Query;
import com.google.code.morphia.query.UpdateOperations;
import com.mongodb.MongoException;
import com.meltavex.ad.sns.dao.NoticeBoxDao;
import com.meltavex.ad.sns.data.NoticeAbsInfo;
import com.meltavex.ad.sns.data.NoticeBox;
import com.meltavex.ad.sns.data.UpdateParam;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.bson.types.ObjectId;
import org.springframework.beans.factory.annotation.Autowired;

public class NoticeBoxDaoImpl implements NoticeBoxDao {
	private static final Log LOG = LogFactory.getLog(NoticeBoxDaoImpl.class);
	/**
	 * Injected by Spring; every method dereferences it, so the bean must be wired before any call.
	 */
	@Autowired
	private Datastore ds;

	@Override
	public boolean saveNoticeBox(NoticeBox noticeBox) {
		// Returns false instead of throwing on any save failure, so callers learn of errors only
		// from this flag and the log.
		boolean res = false;
		try {
			ds.save(noticeBox);
			res = true;
		} catch (Exception e) {
			LOG.error("add msgBox [" + noticeBox + " ] to db errror!", e);
		}
		return res;
	}

	@Override
	public NoticeBox getNoticeBoxById(long id) {
		// This placeholder is returned only on MongoException, marked with userId -1. When no
		// document has this userId, get() yields null, so callers must handle both null and -1.
		NoticeBox noticeBox = new NoticeBox();
		try {
			noticeBox = ds.find(NoticeBox.class, "userId", id).get();
		} catch (MongoException e) {
			noticeBox.setUserId(-1l);
			LOG.error("get noticeBox by id=" + id + " from db errror!", e);
		}
		return noticeBox;
	}

	@Override
	public List<NoticeBox> getAllNoticeBox() {
		List<NoticeBox> list = new ArrayList<NoticeBox>();
		try {
			list = ds.find(NoticeBox.class).asList();
		} catch (MongoException e) {
			LOG.error("get all noticeBox from db errror!", e);
		}
		return list;
	}

	@Override
	public int getInboxSize(long userId) {
		int size = 0;
		try {
			NoticeBox noticeBox = ds.find(NoticeBox.class, "userId", userId)
					.get();
			if (noticeBox != null) {
				// Counts every inbox entry whatever its state; a missing box or a null list gives
				// 0.
				size = noticeBox.getInbox() != null ? noticeBox.getInbox()
						.size() : 0;
			}
		} catch (Exception e) {
			LOG.error("get inbox size by userId " + userId + " from db errror!",
					e);
			e.printStackTrace();
		}
		return size;
	}

	@Override
	public int getInboxReadSize(long userId) {
		int size = 0;
		try {
			NoticeBox noticeBox = ds.find(NoticeBox.class, "userId", userId)
					.get();
			if (noticeBox != null) {
				// Same count as getInboxSize, taken over inboxRead instead.
				size = noticeBox.getInboxRead() != null ? noticeBox
						.getInboxRead().size() : 0;
			}
		} catch (Exception e) {
			LOG.error("get inbox read size by userId " + userId
					+ " from db errror!", e);
			e.printStackTrace();
		}
		return size;
	}

	@Override
	public int getSysUnReadSize(long userId) {
		int size = 0;
		try {
			NoticeBox noticeBox = ds.find(NoticeBox.class, "userId", userId)
					.get();
			if (noticeBox != null) {
				List<NoticeAbsInfo> sysInfo = noticeBox.getSysinfoBox();
				if (sysInfo != null) {
					for (NoticeAbsInfo notice : sysInfo) {
						// Only state 1 is counted; entries in state 2 or any other value are
						// skipped.
						if (notice.getState() == 1)
							size++;
					}
				}
			}
		} catch (Exception e) {
			LOG.error("get system unRead size by userId " + userId
					+ " from db errror!", e);
			e.printStackTrace();
		}
		return size;
	}

	@Override
	public int getUnReadSize(long userId) {
		// Sums unread system notices and unread inbox entries. For example, sysinfoBox states
		// [1,2,1] and inbox states [1,2] give 3.
		int size = 0;
		try {
			NoticeBox noticeBox = ds.find(NoticeBox.class, "userId", userId)
					.get();
			if (noticeBox != null) {
				List<NoticeAbsInfo> sysInfo = noticeBox.getSysinfoBox();
				if (sysInfo != null) {
					for (NoticeAbsInfo notice : sysInfo) {
						if (notice.getState() == 1)
							size++;
					}
				}
				// Inbox entries, like system notices, count only when state is 1 (unread).
				List<NoticeAbsInfo> unReadCom = noticeBox.getInbox();
				if (unReadCom != null) {
					for (NoticeAbsInfo notice : unReadCom) {
						if (notice.getState() == 1)
							size++;
					}
				}
			}
		} catch (Exception e) {
			LOG.error("get system unRead and normal unRead size by userId "
					+ userId + " from db errror!", e);
			e.printStackTrace();
		}
		return size;
	}

	@Override
	public List<NoticeAbsInfo> getInboxRead(long userId) {
		List<NoticeAbsInfo> inboxRead = new ArrayList<NoticeAbsInfo>();
		try {
			NoticeBox noticeBox = ds.find(NoticeBox.class, "userId", userId)
					.get();
			if (noticeBox != null) {
				inboxRead = noticeBox.getInboxRead();
				if (inboxRead != null) {
					// Reverses the loaded list in place so the last stored entry comes first. A
					// missing box returns the initial empty list, but a box whose inboxRead is
					// null returns null.
					Collections.reverse(inboxRead);
				}
			}
		} catch (Exception e) {
			LOG.error("get inbox read List " + inboxRead + " by userId "
					+ userId + " from db errror!", e);
			e.printStackTrace();
		}
		return inboxRead;
	}

	@Override
	public List<NoticeAbsInfo> getInbox(long userId) {
		List<NoticeAbsInfo> inbox = new ArrayList<NoticeAbsInfo>();
		try {
			NoticeBox noticeBox = ds.find(NoticeBox.class, "userId", userId)
					.get();
			if (noticeBox != null) {
				inbox = noticeBox.getInbox();
				if (inbox != null) {
					// As in getInboxRead: newest first, and null when the box exists without an
					// inbox.
					Collections.reverse(inbox);
				}
			}
		} catch (Exception e) {
			LOG.error("get inbox unRead List " + inbox + " by userId " + userId
					+ " from db errror!", e);
			e.printStackTrace();
		}
		return inbox;
	}

	@Override
	public List<NoticeAbsInfo> getUnReadSys(long userId) {
		List<NoticeAbsInfo> unReadSys = new ArrayList<NoticeAbsInfo>();
		try {
			NoticeBox noticeBox = ds.find(NoticeBox.class, "userId", userId)
					.get();
			if (noticeBox != null) {
				List<NoticeAbsInfo> sys = noticeBox.getSysinfoBox();
				if (sys != null) {
					for (NoticeAbsInfo na : sys) {
						// Matching entries are copied into a new list, so the reverse below
						// reorders only the result and not the box's own list.
						if (na.getState() == 1)
							unReadSys.add(na);
					}
				}
				Collections.reverse(unReadSys);
			}
		} catch (Exception e) {
			LOG.error("get unRead System List " + unReadSys + " by userId "
					+ userId + " from db errror!", e);
			e.printStackTrace();
		}
		return unReadSys;
	}

	@Override
	public List<NoticeAbsInfo> getReadSys(long userId) {
		List<NoticeAbsInfo> readSys = new ArrayList<NoticeAbsInfo>();
		try {
			NoticeBox noticeBox = ds.find(NoticeBox.class, "userId", userId)
					.get();
			if (noticeBox != null) {
				List<NoticeAbsInfo> sys = noticeBox.getSysinfoBox();
				if (sys != null) {
					for (NoticeAbsInfo na : sys) {
						// State 2 marks a read system notice.
						if (na.getState() == 2)
							readSys.add(na);
					}
				}
				Collections.reverse(readSys);
			}
		} catch (Exception e) {
			LOG.error("get Read System List " + readSys + " by userId "
					+ userId + " from db errror!", e);
			e.printStackTrace();
		}
		return readSys;
	}

	@Override
	public List<NoticeAbsInfo> getSys(long userId) {
		List<NoticeAbsInfo> sys = new ArrayList<NoticeAbsInfo>();
		try {
			NoticeBox noticeBox = ds.find(NoticeBox.class, "userId", userId)
					.get();
			if (noticeBox != null) {
				sys = noticeBox.getSysinfoBox();
				if (sys != null) {
					// Unlike the filtered variants, this reverses the box's own list. Only
					// MongoException is caught here, so other runtime errors reach the caller.
					Collections.reverse(sys);
				}
			}
		} catch (MongoException e) {
			LOG.error("get user's System List " + sys + " by userId " + userId
					+ " from db errror!", e);
			e.printStackTrace();
		}
		return sys;
	}

	@Override
	public boolean updateNoticeBoxById(ObjectId objectId, UpdateParam[] params) {
		// Starts true and turns false only on an exception, so an update that matches no document
		// still returns true.
		boolean res = true;
		try {
			Query<NoticeBox> updateQuery = ds.createQuery(NoticeBox.class)
					.field("_id").equal(objectId);
			UpdateOperations<NoticeBox> ops = ds
					.createUpdateOperations(NoticeBox.class);
			// A null params array throws inside the try, which makes the method return false.
			for (UpdateParam p : params) {
				// A null operate means set, and names are compared after trim and without regard
				// to case. A name matching none of these branches adds no operation. add passes
				// true so duplicates are appended, while addToSet passes false so an equal value
				// already present is not added again.
				if (null == p.getOperate()
						|| p.getOperate().trim().equalsIgnoreCase("set")) {
					ops = ops.set(p.getField(), p.getValue());
				} else if (p.getOperate().trim().equalsIgnoreCase("add")) {
					ops = ops.add(p.getField(), p.getValue(), true);
				} else if (p.getOperate().trim().equalsIgnoreCase("addToSet")) {
					ops = ops.add(p.getField(), p.getValue(), false);
				} else if (p.getOperate().trim().equalsIgnoreCase("unset")) {
					ops = ops.unset(p.getField());
				} else if (p.getOperate().trim().equalsIgnoreCase("remove")) {
					// remove pulls every element equal to the value; pop drops the last array
					// element and dequeue the first.
					ops = ops.removeAll(p.getField(), p.getValue());
				} else if (p.getOperate().trim().equalsIgnoreCase("pop")) {
					ops = ops.removeLast(p.getField());
				} else if (p.getOperate().trim().equalsIgnoreCase("dequeue")) {
					ops = ops.removeFirst(p.getField());
				}
			}
			// All collected operations are sent as one update on the document with this _id.
			ds.update(updateQuery, ops);
		} catch (Exception e) {
			res = false;
			LOG.error("update [" + Arrays.toString(params) + "] error", e);
		}
		return res;
	}

	@Override
	public List<NoticeAbsInfo> findNoticeIdsByUid(long uid, int read) {
		List<NoticeAbsInfo> inbox = new ArrayList<NoticeAbsInfo>();
		try {
			Query<NoticeBox> query = ds.find(NoticeBox.class, "userId", uid);
			// read is a bit mask, as read by wantUnread and wantRead. For example, read=3 projects
			// inbox and inboxRead and returns unread entries followed by read ones. read=0 sets no
			// projection and copies nothing, giving an empty list.
			if (wantUnread(read)) {
				query = query.retrievedFields(true, "inbox");
			}
			if (wantRead(read)) {
				// a second retrievedFields call replaces the first one's fields
				query = wantUnread(read) ? query.retrievedFields(true, "inbox", "inboxRead") : query.retrievedFields(true, "inboxRead");
			}
			NoticeBox noticeBox = query.get();
			// Entries are copied in stored order, not reversed as in getInbox.
			if (wantUnread(read) && noticeBox != null
					&& CollectionUtils.isNotEmpty(noticeBox.getInbox())) {
				inbox.addAll(noticeBox.getInbox());
			}
			if (wantRead(read) && noticeBox != null
					&& CollectionUtils.isNotEmpty(noticeBox.getInboxRead())) {
				inbox.addAll(noticeBox.getInboxRead());
			}
		} catch (MongoException e) {
			LOG.error("get noticeBox by id=" + uid + " from db errror!", e);
		}
		return inbox;
	}

	/** read 的第1位表示需要未读消息 */
	private boolean wantUnread(int read) {
		return (read & 1) != 0;
	}

	/** read 的第2位表示需要已读消息 */
	private boolean wantRead(int read) {
		return (read & 2) != 0;
	}

	/**从最新一条往前，将排在noticeId之前的至多limit条消息设为已读；noticeId为0时从最新一条开始*/
	@Override
	public void updateHasReadInBox(long userId, long noticeId, int limit) {
		try {
			Query<NoticeBox> query = ds.find(NoticeBox.class, "userId", userId);
			NoticeBox noticeBox = query.retrievedFields(true, "inbox").get();
			if (noticeBox != null) {
				List<NoticeAbsInfo> inbox = noticeBox.getInbox();
				if (inbox != null && !inbox.isEmpty()) {
					int size = inbox.size();
					boolean flag = false;
					// Only the state of each entry marked here is set, by its position, so a notice
					// pushed to "inbox" meanwhile is kept.
					UpdateOperations<NoticeBox> ops = ds.createUpdateOperations(NoticeBox.class).disableValidation();
					// wanted keeps the starting limit so the check after the loop can tell whether
					// any entry was marked; a limit of 0 or less marks nothing.
					int wanted = limit;
					// Walks from the end of the list (newest) toward the start. Example: with ids
					// [5,6,7,8], noticeId=7 and limit=2, the entry with id 7 is skipped, then 6
					// and 5 are marked read. An unmatched non-zero noticeId marks nothing, and
					// nothing is written.
					for (int i = size - 1; i >= 0; i--) {
						// With noticeId 0 every position qualifies from the first step, so the
						// newest limit entries are marked whatever their current state.
						if (noticeId == 0) {
							flag = true;
						} else if (inbox.get(i).getNoticeId() == noticeId) {
							flag = true;
							continue;
						}
						if (flag && limit > 0) {
							NoticeAbsInfo na = inbox.get(i);
							na.setState(2);
							// Setting the entry back only keeps the loaded list in step; the store
							// changes only through ops.
							inbox.set(i, na);
							ops.set("inbox." + i + ".state", 2);
							limit--;
						}
					}
					if (limit < wanted)
						ds.update(query, ops);
				}
			}
		} catch (MongoException e) {
			LOG.error("update inbox by userId=" + userId + " from db errror!", e);
		}
	}

	/**
	 * 从最新一条往前，找到第一条id在noticeIds中的未读消息，将其设为已读
	 */
	@Override
	public void updateHasReadInBox(long userId, List<Long> noticeIds, boolean isSys) {
		try {
			// A null or empty noticeIds returns before anything is read.
			if (CollectionUtils.isEmpty(noticeIds))
				return;
			Query<NoticeBox> query = ds.find(NoticeBox.class, "userId", userId);
			// Both lists are fetched, so isSys only chooses which one is scanned and which field
			// path is written.
			NoticeBox noticeBox = query.retrievedFields(true, "inbox", "sysinfoBox").get();
			if (noticeBox == null)
				return;
			List<NoticeAbsInfo> inbox = null;
			String field = null;
			if(!isSys) {
				inbox = noticeBox.getInbox();
				field = "inbox";
			}else {
				inbox = noticeBox.getSysinfoBox();
				field = "sysinfoBox";
			}
			if (CollectionUtils.isEmpty(inbox))
				return;
			int size = inbox.size();
			for (int i = size - 1; i >= 0; i--) {
				// Only the newest unread match is marked, then the method returns. For example,
				// inbox ids [3,9] both unread and noticeIds [3,9] mark only 9 at index 1; a later
				// call would mark 3.
				if (inbox.get(i).getState() == 1 && noticeIds.contains(inbox.get(i).getNoticeId())) {
					NoticeAbsInfo na = inbox.get(i);
					na.setState(2);
					inbox.set(i, na);
					// Only this entry's state is set, so a notice pushed meanwhile is kept.
					UpdateOperations<NoticeBox> ops = ds
							.createUpdateOperations(NoticeBox.class).disableValidation().set(
									field + "." + i + ".state", 2);
					ds.update(query, ops);
					return;
				}
			}
		} catch (MongoException e) {
			LOG.error("update inbox by userId=" + userId + " from db errror!", e);
		}
	}

	@Override
	public void saveInBox(long userId, List<NoticeAbsInfo> inbox) {
		try {
			// A null list returns early, whereas an empty list clears the stored inbox.
			if (inbox == null)
				return;
			Query<NoticeBox> query = ds.find(NoticeBox.class, "userId", userId);
			NoticeBox noticeBox = query.retrievedFields(true, "inbox").get();
			// The list is replaced only when the stored inbox already has entries. A user with no
			// box or an empty inbox is left untouched.
			if (noticeBox == null || CollectionUtils.isEmpty(noticeBox.getInbox()))
				return;
			UpdateOperations<NoticeBox> ops = ds
					.createUpdateOperations(NoticeBox.class).set(
							"inbox", inbox);
			ds.update(query, ops);
		} catch (MongoException e) {
			LOG.error("removeOverduedInBox by userId=" + userId + " from db errror!", e);
		}
	}

	@Override
	public void saveSysinfoBox(long userId, List<NoticeAbsInfo> sysinfoBox) {
		try {
			if (sysinfoBox == null)
				return;
			Query<NoticeBox> query = ds.find(NoticeBox.class, "userId", userId);
			NoticeBox noticeBox = query.retrievedFields(true, "sysinfoBox").get();
			// Same guard as saveInBox, applied to sysinfoBox.
			if (noticeBox == null || CollectionUtils.isEmpty(noticeBox.getSysinfoBox()))
				return;
			UpdateOperations<NoticeBox> ops = ds
					.createUpdateOperations(NoticeBox.class).set(
							"sysinfoBox", sysinfoBox);
			ds.update(query, ops);
		} catch (MongoException e) {
			LOG.error("removeOverduedInBox by userId=" + userId + " from db errror!", e);
		}
	}

	@Override
	public void removeNoticeIdsInBox(long userId, List<Long> noticeIds) {
		try {
			if (CollectionUtils.isEmpty(noticeIds))
				return;
			Query<NoticeBox> query = ds.find(NoticeBox.class, "userId", userId);
			NoticeBox noticeBox = query.retrievedFields(true, "inbox", "sysinfoBox").get();
			if (noticeBox == null || (CollectionUtils.isEmpty(noticeBox.getInbox()) 
					&& CollectionUtils.isEmpty(noticeBox.getSysinfoBox()))) {
				return;
			}
			List<NoticeAbsInfo> absList = new ArrayList<NoticeAbsInfo>();
			// System notices go first, so an id present in both lists resolves to its sysinfoBox
			// entry.
			if (noticeBox.getSysinfoBox() != null)
				absList.addAll(noticeBox.getSysinfoBox());
			if (noticeBox.getInbox() != null) 
				absList.addAll(noticeBox.getInbox());
			for (long noticeId : noticeIds) {
				NoticeAbsInfo info = this.getNoticeAbsInfo(noticeId, absList);
				if (info == null)
					continue;
				// Elements equal to the found entry are pulled from both arrays in one update, so
				// it covers whichever list holds them. Ids not found are skipped, and each found
				// id costs one update.
				UpdateOperations<NoticeBox> ops = ds.createUpdateOperations(NoticeBox.class)
						.removeAll("inbox", info)
						.removeAll("sysinfoBox", info);
				ds.update(query, ops);
			}
		} catch (MongoException e) {
			LOG.error("removeNoticeIdsInBox by userId=" + userId + " from db errror!", e);
		}
	}

	/**
	 * Linear scan returning the first entry with this id, or null when none matches or the list is
	 * null.
	 */
	private NoticeAbsInfo getNoticeAbsInfo(long noticeId, List<NoticeAbsInfo> list) {
		NoticeAbsInfo retObj = null;
		if (list == null)
			return retObj;
		for (NoticeAbsInfo noticeAbsInfo : list) {
			if (noticeAbsInfo.getNoticeId() == noticeId) {
				retObj = noticeAbsInfo;
				break;
			}
		}
		return retObj;
	}

	@Override
	public void updateHasReadInSys(long userId, long noticeId, int limit) {
		try {
			Query<NoticeBox> query = ds.find(NoticeBox.class, "userId", userId);
			NoticeBox noticeBox = query.retrievedFields(true, "sysinfoBox").get();
			if (noticeBox != null) {
				List<NoticeAbsInfo> sysinfoBox = noticeBox.getSysinfoBox();
				if (sysinfoBox != null && !sysinfoBox.isEmpty()) {
					int size = sysinfoBox.size();
					boolean flag = false;
					UpdateOperations<NoticeBox> ops = ds.createUpdateOperations(NoticeBox.class).disableValidation();
					int wanted = limit;
					// Same walk as the limit variant of updateHasReadInBox, applied to sysinfoBox
					// positions.
					for (int i = size - 1; i >= 0; i--) {
						if (noticeId == 0) {
							flag = true;
						} else if (sysinfoBox.get(i).getNoticeId() == noticeId) {
							flag = true;
							continue;
						}
						if (flag && limit > 0) {
							NoticeAbsInfo na = sysinfoBox.get(i);
							na.setState(2);
							sysinfoBox.set(i, na);
							ops.set("sysinfoBox." + i + ".state", 2);
							limit--;
						}
					}
					if (limit < wanted)
						ds.update(query, ops);
				}
			}
		} catch (MongoException e) {
			LOG.error("update inbox by userId=" + userId + " from db errror!", e);
		}
	}
}
