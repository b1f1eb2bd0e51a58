/*
 * Morphia entity keyed by an ObjectId that also carries a numeric likeId; likeId and entityId can
 * be set, and likeId, goodsId and ownerId can be read.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;

import org.bson.types.ObjectId;

/**
 * One like: userId liked goodsId, owned by ownerId.
 */
@Entity
public class LikeRecord {
	@Id
	private ObjectId id;
	private long likeId;
	/**
	 * entityId has a setter but no getter, so it is written through this class and never read back
	 * through it.
	 */
	private long entityId;
	private long userId;
	private long goodsId;
	private long ownerId;

	public long getLikeId() {
		return likeId;
	}
	public void setLikeId(long likeId) {
		this.likeId = likeId;
	}
	public void setEntityId(long entityId) {
		this.entityId = entityId;
	}
	public long getGoodsId() {
		return goodsId;
	}
	public long getOwnerId() {
		return ownerId;
	}
}
