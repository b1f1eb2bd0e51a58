package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;

import org.bson.types.ObjectId;

/**
 * A message, found and deleted by its msgId.
 */
@Entity
public class Message {
	@Id
	private ObjectId id;
	/**
	 * This is the key MessageDaoImpl finds and deletes by, not the ObjectId.
	 */
	private long msgId;
}
