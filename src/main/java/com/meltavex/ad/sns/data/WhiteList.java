/*
 * Morphia entity holding one user id under an ObjectId key, with a getter and setter.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;

import org.bson.types.ObjectId;

/**
 * 白名单用户
 */
@Entity
public class WhiteList {

	@Id
	private ObjectId id;

	private long userId;

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}
}
