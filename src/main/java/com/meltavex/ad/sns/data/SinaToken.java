/*
 * Morphia entity keyed by an ObjectId that holds userId with int status and isBind codes; no
 * accessors are declared.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;

import org.bson.types.ObjectId;

/**
 * 用户绑定的Sina令牌；status 为 1 表示已过期，isBind 为 1 表示已绑定
 */
@Entity
public class SinaToken {

	@Id
	private ObjectId id;

	private long userId;

	private int status;

	private int isBind;
}
