/*
 * Per-user record for one heart id, holding a list of target user ids and an int status marker,
 * with plain accessors.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Id;

import java.util.List;

import org.bson.types.ObjectId;

public class WhiteValHeartInfo {
	
	//id
	@Id
	private ObjectId id;
	
	//心的id
	private long heartId;
	
	//用户id
	private long userId;
	
	//需要发送的好友ID
	private List<Long> sendIds;
	
	//是否已成功通知
	private int isFeed;

	public ObjectId getId() {
		return id;
	}

	public void setId(ObjectId id) {
		this.id = id;
	}

	public long getHeartId() {
		return heartId;
	}

	public void setHeartId(long heartId) {
		this.heartId = heartId;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	/**
	 * The accessor names are singular but handle the whole sendIds list. It is null on a new
	 * instance because no list is created, and the getter returns the held list itself.
	 */
	public List<Long> getSendId() {
		return sendIds;
	}

	/**
	 * Stores the caller's list reference as is.
	 */
	public void setSendId(List<Long> sendId) {
		this.sendIds = sendId;
	}

	public int getIsFeed() {
		return isFeed;
	}

	public void setIsFeed(int isFeed) {
		this.isFeed = isFeed;
	}
	
	
}
