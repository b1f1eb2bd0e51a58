package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;

import org.bson.types.ObjectId;

/**
 * 用户的浮层提示记录，有记录即表示已看过
 */
@Entity
public class PageLayerInfo {

	@Id
	private ObjectId id;

	private long userId;
}
