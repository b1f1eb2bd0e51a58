/*
 * Morphia entity for one tag, with a numeric id, a name, a list of goods ids and a count.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;

import java.util.List;

import org.bson.types.ObjectId;

@Entity
public class Tag {
	@Id
	private ObjectId id;
	private long tagId;
	private String tagName;
	private List<Long> goodsList;
	/**
	 * Not derived from goodsList in this class, so the two can differ.
	 */
	private int count;

	public long getTagId() {
		return tagId;
	}
	public void setTagId(long tagId) {
		this.tagId = tagId;
	}
	public String getTagName() {
		return tagName;
	}
}
