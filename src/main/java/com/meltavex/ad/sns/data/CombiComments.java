/*
 * Morphia entity keyed by an ObjectId that stores a contentId with a Long list named comments;
 * only that list has accessors.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;

import java.util.List;

import org.bson.types.ObjectId;

@Entity
public class CombiComments {
	@Id
	private ObjectId id;
	private long contentId;
	private List<Long> comments;

	public List<Long> getComments() {
		return comments;
	}
	public void setComments(List<Long> comments) {
		this.comments = comments;
	}
}
