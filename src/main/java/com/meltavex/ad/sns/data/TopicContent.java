/*
 * Maps one topicId to a set of long content ids, stored as a Morphia entity.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;
import com.google.code.morphia.annotations.Property;

import java.util.Set;
import java.util.TreeSet;

import org.bson.types.ObjectId;

@Entity
public class TopicContent {
	
	@Id
	private ObjectId id;
	
	private long topicId;
	
	/**
	 * The default set uses IdComparator, so ids iterate largest first and duplicates are dropped;
	 * adding 3, 9 and 5 iterates as 9, 5, 3. The annotation has Morphia load this field as a
	 * TreeSet.
	 */
	@Property(concreteClass=TreeSet.class)
	private Set<Long> contents = new TreeSet<Long>(new IdComparator());

	public ObjectId getId() {
		return id;
	}

	public void setId(ObjectId id) {
		this.id = id;
	}

	public Set<Long> getContents() {
		return contents;
	}

	/**
	 * Replaces the set with the one passed in, so iteration order then follows that set rather
	 * than IdComparator.
	 */
	public void setContents(Set<Long> contents) {
		this.contents = contents;
	}

	public long getTopicId() {
		return topicId;
	}

	public void setTopicId(long topicId) {
		this.topicId = topicId;
	}
}
