/*
 * Morphia entity keyed by an ObjectId, with userId as its only other field.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;

import org.bson.types.ObjectId;

/**
 * 用户的 @ 信息队列
 */
@Entity
public class AtInfoQueue {

	@Id
	private ObjectId id;

	private long userId;
}
