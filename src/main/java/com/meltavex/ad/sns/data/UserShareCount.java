/*
 * Morphia entity holding one user's share count beside an ObjectId key.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;

import org.bson.types.ObjectId;

/**
 * 用户分享数，用于按分享数排序
 */
@Entity
public class UserShareCount {

	@Id
	private ObjectId id;

	private long userId;

	/**
	 * Write-only here: it has a setter but no getter.
	 */
	private int shareCount;

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public void setShareCount(int shareCount) {
		this.shareCount = shareCount;
	}
}
