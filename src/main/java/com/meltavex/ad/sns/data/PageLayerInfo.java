/*
 * Stores only a userId beside its ObjectId key and declares no accessors.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;

import org.bson.types.ObjectId;

/**
 * 用户的关注浮层记录：某用户有一条记录时 getAttentionInfo 为真
 */
@Entity
public class PageLayerInfo {

	@Id
	private ObjectId id;

	private long userId;
}
