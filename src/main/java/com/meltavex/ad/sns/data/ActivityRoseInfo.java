/*
 * Links a rose, by roseId, to its owner's id, alongside a MongoDB id and a toString for logging.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Id;

import org.bson.types.ObjectId;

public class ActivityRoseInfo {
	
	@Id private ObjectId id;

	// 玫瑰的ID
	private long roseId;
	
	// 用户ID
	private long ownerId;

	public ObjectId getId() {
		return id;
	}

	public void setId(ObjectId id) {
		this.id = id;
	}

	public long getRoseId() {
		return roseId;
	}

	public void setRoseId(long roseId) {
		this.roseId = roseId;
	}

	public long getOwnerId() {
		return ownerId;
	}

	public void setOwnerId(long ownerId) {
		this.ownerId = ownerId;
	}

	@Override
	public String toString() {
		return "ActivityRoseInfo [roseId=" + roseId + ", id=" + id
				+ ", ownerId=" + ownerId + "]";
	}
	
}
