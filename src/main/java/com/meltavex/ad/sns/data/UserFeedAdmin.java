/*
 * Morphia entity holding one user id beside its ObjectId key, readable but not settable here.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;

import org.bson.types.ObjectId;

@Entity
public class UserFeedAdmin {
	@Id
	private ObjectId id;
	private long userId;

	public long getUserId() {
		return userId;
	}
}
