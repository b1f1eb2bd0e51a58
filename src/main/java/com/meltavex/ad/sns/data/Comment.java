/*
 * Morphia entity keyed by an ObjectId, holding commentId, contentId, ownerId, time, state and
 * desc. Only commentId can be set and only contentId and ownerId can be read.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;

import org.bson.types.ObjectId;

@Entity
public class Comment {
	@Id
	private ObjectId id;
	private long commentId;
	private long contentId;
	private long ownerId;
	private long time;
	private int state;
	private String desc;

	public void setCommentId(long commentId) {
		this.commentId = commentId;
	}
	public long getContentId() {
		return contentId;
	}
	public long getOwnerId() {
		return ownerId;
	}
}
