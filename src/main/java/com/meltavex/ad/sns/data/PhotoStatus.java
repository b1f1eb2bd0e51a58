/*
 * Morphia entity for one photoId that holds owner fields, likeCount, isTag as an int, and the Long
 * lists tagList and userLikeList. Only photoId can be set and only ownerId can be read.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;

import java.util.List;

import org.bson.types.ObjectId;

@Entity
public class PhotoStatus {
	@Id
	private ObjectId id;
	private long photoId;
	private long ownerId;
	private String ownerName;
	private int likeCount;
	private int isTag;
	private List<Long> tagList;
	private List<Long> userLikeList;

	public void setPhotoId(long photoId) {
		this.photoId = photoId;
	}
	public long getOwnerId() {
		return ownerId;
	}
}
