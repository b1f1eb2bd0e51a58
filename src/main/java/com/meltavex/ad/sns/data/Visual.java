/*
 * Morphia entity holding one user id beside its ObjectId key, with no accessors.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;

import org.bson.types.ObjectId;

/**
 * 用户的页面展示记录
 */
@Entity
public class Visual {

	@Id
	private ObjectId id;

	private long userId;
}
