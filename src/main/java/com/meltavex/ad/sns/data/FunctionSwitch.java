/*
 * Morphia entity that declares only its ObjectId key and no other fields.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;

import org.bson.types.ObjectId;

/**
 * 功能开关
 */
@Entity
public class FunctionSwitch {

	@Id
	private ObjectId id;
}
