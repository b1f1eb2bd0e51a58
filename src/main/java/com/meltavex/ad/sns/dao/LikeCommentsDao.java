/*
 * Same per-entity shape as CombiCommentsDao, but for LikeComments: read, comment count, add, and
 * delete whole or one comment by id.
 */
package com.meltavex.ad.sns.dao;

import com.meltavex.ad.sns.data.LikeComments;

public interface LikeCommentsDao {

	public LikeComments getLikeComments(long entityId);
	
	public int getCommentsNum(long entityId);
	
	public boolean addLikeComments(LikeComments likeComments);
	
	public boolean delLikeComments(long entityId);
	
	public boolean delLikeComments(long entityId, long commentId);
}
