/*
 * Morphia entity with no stored field besides its ObjectId key, mapped to _id.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;

import org.bson.types.ObjectId;

/**
 * 达人推荐
 */
@Entity
public class StarRecommand {

	@Id
	private ObjectId id;
}
