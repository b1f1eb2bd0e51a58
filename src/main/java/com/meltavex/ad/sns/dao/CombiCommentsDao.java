/*
 * Declares access to the CombiComments held per entity id: read it, count its comments, add it,
 * and delete it whole or one comment by id.
 */
package com.meltavex.ad.sns.dao;

import com.meltavex.ad.sns.data.CombiComments;

public interface CombiCommentsDao {

	public CombiComments getCombiComments(long entityId);
	
	public int getCommentsNum(long entityId);
	
	public boolean addCombiComments(CombiComments combiComments);
	
	public boolean delCombiComments(long entityId);
	
	public boolean delCombiComments(long entityId, long commentId);
}
