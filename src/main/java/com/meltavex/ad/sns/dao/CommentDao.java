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
	public List<Comment> getCommentsSeries(long commentId, int limit);

	// 获得用户对博客的回复
	public List<Comment> getCommentsByTimeUserState(long from, long to, long uid, int state, int offset,
			int limit);

	/**
	 * Takes a state range instead of one state: stateFrom is included and stateTo is not.
	 */
	public List<Comment> getCommentsByTimeUserState(long from, long to, long uid, int stateFrom, int stateTo, int offset,
			int limit);

	// 设置评论回复的内容
	public boolean setCommentDescById(long commentId, String desc);

	// 更新删除所有符合条件对用户对某文章的所有评论
	public long updateAllCommentsByTimeUserState(long from, long to, long uid, int state, String desc);

	/**
	 * Same filters as the user variant, but without the user filter.
	 */
	public List<Comment> getCommentsByTimeState(long from, long to, int state, int offset, int limit);

	public List<Comment> getCommentsByTimeState(long from, long to, int stateFrom, int stateTo, int offset,
			int limit);
}
