/*
 * Morphia entity with no stored field besides its ObjectId key.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;

import org.bson.types.ObjectId;

/**
 * 主题所有者状态
 */
@Entity
public class TopicStatus {

	@Id
	private ObjectId id;
}
