/*
 * Morphia entity keyed by an ObjectId whose only other field, uid, is read-only here.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;

import org.bson.types.ObjectId;

@Entity
public class NoticeTag {
	@Id
	private ObjectId id;
	private long uid;

	public long getUid() {
		return uid;
	}
}
