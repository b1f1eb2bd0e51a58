/*
 * Morphia entity mapping one tab id to a list of tag ids.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;

import java.util.ArrayList;
import java.util.List;

import org.bson.types.ObjectId;

/**
 * 专题 tab 下的标签
 */
@Entity
public class SubjectTag {

	@Id
	private ObjectId id;

	private long tabId;

	/**
	 * Starts empty, so a new object can take tags at once.
	 */
	private List<Long> tags = new ArrayList<Long>();

	public void setTabId(long tabId) {
		this.tabId = tabId;
	}

	/**
	 * Returns the live list, so changes made by the caller change this entity.
	 */
	public List<Long> getTags() {
		return tags;
	}
}
