package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;

import java.util.List;

import org.bson.types.ObjectId;

/**
 * type 1 marks a picture status and 0 a text one; isTag 1 marks a status with tags.
 */
@Entity
public class Status {
	@Id
	private ObjectId id;
	private long statusId;
	private long entityId;
	private long ownerId;
	private int type;
	private int isTag;
	/**
	 * No initializer, so this is null on a new Status, unlike SubjectTag.tags.
	 */
	private List<Long> tagList;

	public void setStatusId(long statusId) {
		this.statusId = statusId;
	}
	public void setEntityId(long entityId) {
		this.entityId = entityId;
	}
	public long getOwnerId() {
		return ownerId;
	}
}
