package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;

import org.bson.types.ObjectId;

/**
 * 达人推荐记录，有记录即表示已推荐过
 */
@Entity
public class StarRecommandInfo {

	@Id
	private ObjectId id;

	private long userId;
}
