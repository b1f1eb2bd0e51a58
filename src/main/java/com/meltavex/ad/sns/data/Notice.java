package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;

import org.bson.types.ObjectId;

/**
 * A notice; its noticeId is generated from the actor, the user who caused it.
 */
@Entity
public class Notice {
	@Id
	private ObjectId id;
	/**
	 * This is generated from actor, so actor must be known before setNoticeId is called.
	 */
	private long noticeId;
	private long actor;

	public void setNoticeId(long noticeId) {
		this.noticeId = noticeId;
	}
	public long getActor() {
		return actor;
	}
}
