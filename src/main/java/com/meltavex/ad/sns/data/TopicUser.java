/*
 * Morphia entity whose only stored field is its ObjectId key.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;

import org.bson.types.ObjectId;

/**
 * Topic用户的订阅列表
 */
@Entity
public class TopicUser {

	@Id
	private ObjectId id;
}
