/*
 * Declares notice storage where adding returns a long id. Notices are read by id, by page, all at
 * once, or by a list of ids with only the named fields loaded. Updates apply UpdateParam entries
 * to a notice's ObjectId, and one NoticeTag per user id is saved and read.
 */
package com.meltavex.ad.sns.dao;

import com.meltavex.ad.sns.data.Notice;
import com.meltavex.ad.sns.data.NoticeTag;
import com.meltavex.ad.sns.data.UpdateParam;

import java.util.List;

import org.bson.types.ObjectId;

public interface NoticeDao {
	public long addNotice(Notice notice);
	
	public Notice findNoticeById(long id);
	
	public List<Notice> findAllNotices(int offset,int limit);
	
	public List<Notice> findAllNotices();
	
	public List<Notice> findAllNotices(List<Long> ids,String... fields);
	
	public boolean updateNoticeById (ObjectId id,UpdateParam[] paramls);

	public void saveNoticeTag(NoticeTag noticeTag);
	
	public NoticeTag getNoticeTag(long userId);
}
