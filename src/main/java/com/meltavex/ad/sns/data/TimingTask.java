/*
 * Morphia entity pairing a task id with a user id under an ObjectId key.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;

import org.bson.types.ObjectId;

/**
 * 用户的定时任务
 */
@Entity
public class TimingTask {

	@Id
	private ObjectId id;

	private long taskId;

	private long userId;

	public void setTaskId(long taskId) {
		this.taskId = taskId;
	}
}
