/*
 * Morphia entity keeping a user's like count and list of liked ids in one document.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;

import java.util.List;

import org.bson.types.ObjectId;

/**
 * 用户喜欢的实体列表，每个用户一条
 */
@Entity
public class UserLikeList {

	@Id
	private ObjectId id;

	private long userId;

	/**
	 * Set separately from likeList; nothing here keeps it equal to the list's size.
	 */
	private int likeCount;

	private List<Long> likeList;

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public int getLikeCount() {
		return likeCount;
	}

	public void setLikeCount(int likeCount) {
		this.likeCount = likeCount;
	}

	/**
	 * Returns the stored list itself, not a copy.
	 */
	public List<Long> getLikeList() {
		return likeList;
	}

	public void setLikeList(List<Long> likeList) {
		this.likeList = likeList;
	}
}
