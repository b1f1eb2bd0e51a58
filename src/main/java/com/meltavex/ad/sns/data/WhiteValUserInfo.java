/*
 * Per-user record keyed by an ObjectId, holding an info id, two lists of Long ids and two long
 * counters, with plain accessors and no logic.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Id;

import java.util.List;

import org.bson.types.ObjectId;

public class WhiteValUserInfo {
	
	//id
	@Id
	private ObjectId id;
	
	//信息id
	private long infoId;
	
	//用户id
	private long userId;
	
	//艾特好友名单
	private List<Long> atFriends;
	
	//我的心连心的个数
	private long heartPatch;
	
	//刮的数量
	private long lotteryNum;
	
	//截图分享列表
	private List<Long> clipList;

	public ObjectId getId() {
		return id;
	}

	public void setId(ObjectId id) {
		this.id = id;
	}

	public long getInfoId() {
		return infoId;
	}

	public void setInfoId(long infoId) {
		this.infoId = infoId;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	/**
	 * Both lists start as null, unlike User's lists, so one must be set before anything can be
	 * added; the getters return the held list itself.
	 */
	public List<Long> getAtFriends() {
		return atFriends;
	}

	public void setAtFriends(List<Long> atFriends) {
		this.atFriends = atFriends;
	}

	/**
	 * Both long counters start at 0. Nothing here stops negative values or keeps the counters in
	 * step with the lists.
	 */
	public long getHeartPatch() {
		return heartPatch;
	}

	public void setHeartPatch(long heartPatch) {
		this.heartPatch = heartPatch;
	}

	public long getLotteryNum() {
		return lotteryNum;
	}

	public void setLotteryNum(long lotteryNum) {
		this.lotteryNum = lotteryNum;
	}

	public List<Long> getClipList() {
		return clipList;
	}

	public void setClipList(List<Long> clipList) {
		this.clipList = clipList;
	}
	
}
