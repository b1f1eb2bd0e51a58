/*
 * Morphia entity keeping a user's topic ids, a count and an update time.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;

import java.util.ArrayList;
import java.util.List;

import org.bson.types.ObjectId;

/**
 * 用户关注的话题，topics 按关注先后排列
 */
@Entity
public class UserTopic {

	@Id
	private ObjectId id;

	private long userId;

	private long uptime;

	/**
	 * Set on its own; this class does not tie it to topics.size().
	 */
	private int count;

	private List<Long> topics = new ArrayList<Long>();

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public void setUptime(long uptime) {
		this.uptime = uptime;
	}

	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * Returns the live list, so callers add or remove topics in place.
	 */
	public List<Long> getTopics() {
		return topics;
	}
}
