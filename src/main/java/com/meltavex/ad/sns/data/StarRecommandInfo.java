/*
 * Morphia entity holding one user id beside its ObjectId key.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;

import org.bson.types.ObjectId;

/**
 * 达人推荐记录：某用户有一条记录时 getStarRecommandInfo 为真
 */
@Entity
public class StarRecommandInfo {

	/**
	 * Mapped to _id.
	 */
	@Id
	private ObjectId id;

	private long userId;
}
