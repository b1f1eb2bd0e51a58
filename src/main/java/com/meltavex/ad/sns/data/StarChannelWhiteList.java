/*
 * Morphia entity whose only stored field is its ObjectId, mapped to _id.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;

import org.bson.types.ObjectId;

/**
 * 达人频道白名单
 */
@Entity
public class StarChannelWhiteList {

	@Id
	private ObjectId id;
}
