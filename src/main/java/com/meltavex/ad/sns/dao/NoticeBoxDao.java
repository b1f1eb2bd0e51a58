/*
 * Declares a per-user notice box holding NoticeAbsInfo entries in an inbox and a system box, each
 * readable as read, unread or whole, with sizes. Notices are marked read singly with a limit or in
 * batches, removed from the inbox by id, or either list is replaced whole through saveInBox and
 * saveSysinfoBox. Whole boxes are saved, read by id, or updated by ObjectId with an array of
 * UpdateParam.
 */
package com.meltavex.ad.sns.dao;

import com.meltavex.ad.sns.data.NoticeAbsInfo;
import com.meltavex.ad.sns.data.NoticeBox;
import com.meltavex.ad.sns.data.UpdateParam;

import java.util.List;

import org.bson.types.ObjectId;

public interface NoticeBoxDao {

	boolean saveNoticeBox(NoticeBox noticeBox);

	NoticeBox getNoticeBoxById(long id);
	
	List<NoticeBox> getAllNoticeBox();

	int getInboxSize(long userId);
	
	int getInboxReadSize(long userId);
	
	int getSysUnReadSize(long userId);
	
	int getUnReadSize(long userId);

	List<NoticeAbsInfo> getInboxRead(long userId);
	
	List<NoticeAbsInfo> getInbox(long userId);

	List<NoticeAbsInfo> getUnReadSys(long userId);
	
	List<NoticeAbsInfo> getReadSys(long userId);

	List<NoticeAbsInfo> getSys(long userId);

	boolean updateNoticeBoxById(ObjectId id,UpdateParam[] paramls);

	List<NoticeAbsInfo> findNoticeIdsByUid(long uId,int read);
	
	/**
	 * limit caps the notices marked read; in the batch overload below isSys picks the system box.
	 */
	void updateHasReadInBox(long uId, long noticeId,int limit);
	
	void updateHasReadInBox(long uId, List<Long> noticeIds,boolean isSys);

	/**
	 * Removal by id is declared only for the inbox; there is no matching remove for the system
	 * box.
	 */
	void removeNoticeIdsInBox(long uId, List<Long> noticeIds);
	
	void updateHasReadInSys(long uId, long noticeId,int limit);
	
	void saveInBox(long uId,List<NoticeAbsInfo> inbox);
	
	void saveSysinfoBox(long uId,List<NoticeAbsInfo> sysinfoBox);
	
}
