package com.meltavex.ad.sns.dao;

import com.meltavex.ad.sns.data.Comment;

import java.util.List;

public interface CommentDao {

	// 增加评论，返回评论的id
	public long addComment(Comment comment);

	// 删除一条评论
	public boolean delComment(long commentId);

	// 获取一条评论
	public Comment getComment(long commentId);

	// 获取评论对应的博客或者日志id
	public long getContentId(long commentId);

	// 获取评论作者
	public long getOwnerId(long commentId);

	// 设置评论状态
	public boolean setState(long commentId, int state);

	// 获得某博客的一系列评论
	public List<Comment> getCommentsSeries(long blogId, int limit);

	// 获得用户对博客的回复
	public List<Comment> getCommentsByTimeUserState(long contentId, long userId, long time, int state, int offset,
			int limit);

	/**
	 * The extra limit_fields_num parameter limits the fields returned.
	 */
	public List<Comment> getCommentsByTimeUserState(long contentId, long userId, long time, int state, int offset,
			int limit, int limit_fields_num);

	// 设置评论回复的内容
	public boolean setCommentDescById(long commentId, String desc);

	// 更新删除所有符合条件对用户对某文章的所有评论
	public long updateAllCommentsByTimeUserState(long contentId, long userId, long time, int oldState, String tip);

	/**
	 * Same filters as the user variant, but without the user filter.
	 */
	public List<Comment> getCommentsByTimeState(long contentId, long time, int state, int offset, int limit);

	public List<Comment> getCommentsByTimeState(long contentId, long time, int state, int offset, int limit,
			int limit_fields_num);
}
