/*
 * Same shape as CombiCommentsDao, but for FwdComments: per-entity read, comment count, add, and
 * delete whole or by comment id.
 */
package com.meltavex.ad.sns.dao;

import com.meltavex.ad.sns.data.FwdComments;

public interface FwdCommentsDao {

	public FwdComments getFwdComments(long entityId);
	
	public int getCommentsNum(long entityId);
	
	public boolean addFwdComments(FwdComments fwdComments);
	
	public boolean delFwdComments(long entityId);
	
	public boolean delFwdComments(long entityId, long commentId);
}
