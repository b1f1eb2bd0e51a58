/*
 * Morphia entity pairing an ownerId with a feedId under an ObjectId key; only feedId can be read.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;

import org.bson.types.ObjectId;

@Entity
public class FeedAdmin {
	@Id
	private ObjectId id;
	private long ownerId;
	private long feedId;

	public long getFeedId() {
		return feedId;
	}
}
