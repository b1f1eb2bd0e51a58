/*
 * Serializable record pairing a topic id with an update time.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Entity;

import java.io.Serializable;

@Entity
public class UserTopicInfo implements Serializable{

	private static final long serialVersionUID = -6558798827024240205L;

	private long topicId;
	
	private long uptime;

	public long getTopicId() {
		return topicId;
	}

	public void setTopicId(long topicId) {
		this.topicId = topicId;
	}

	public long getUptime() {
		return uptime;
	}

	public void setUptime(long uptime) {
		this.uptime = uptime;
	}
	
	/**
	 * Compares topicId only and ignores uptime. A null argument throws NullPointerException. As an
	 * overload taking UserTopicInfo, it is skipped by calls made through an Object reference.
	 */
	public boolean equals(UserTopicInfo entity){
		return (this.getTopicId() == entity.getTopicId());
	}
}
