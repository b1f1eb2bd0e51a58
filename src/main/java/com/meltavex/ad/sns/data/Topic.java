/*
 * Morphia entity holding an integer status beside its ObjectId key.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;

import org.bson.types.ObjectId;

/**
 * 商店主题
 */
@Entity
public class Topic {

	@Id
	private ObjectId id;

	private int status;
}
