/*
 * Morphia entity linking an ObjectId key to one user id.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;

import org.bson.types.ObjectId;

/**
 * 专题管理员
 */
@Entity
public class SubjectAdmin {

	@Id
	private ObjectId id;

	private long userId;

	/**
	 * Stores the id as given, with no check for 0 or negative values.
	 */
	public void setUserId(long userId) {
		this.userId = userId;
	}
}
