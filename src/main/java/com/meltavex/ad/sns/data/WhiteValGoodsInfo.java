/*
 * Holds one user's progress for one goods item as plain fields with accessors and no logic. The
 * fields are an ObjectId key, the goods and user ids, three int status markers, a linked message
 * id and a like count. No check here limits the markers to particular values or ties atId to
 * isAcc.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Id;

import org.bson.types.ObjectId;

public class WhiteValGoodsInfo {
	
	//id
	@Id
	private ObjectId id;
	
	//货品id
	private long goodsId;
	
	//用户id
	private long userId;
	
	//是否已发标签
	private int isAcc;
	
	//发标签的信息
	private long atId;
	
	//是否已发分享
	private int isFeed;
	
	//是否已通知广场
	private int avenueStatus;
	
	//赞了此货品的人数
	private int likeNum;

	/**
	 * ObjectId key, null on a new instance until assigned.
	 */
	public ObjectId getId() {
		return id;
	}

	public void setId(ObjectId id) {
		this.id = id;
	}

	public long getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(long goodsId) {
		this.goodsId = goodsId;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	/**
	 * Stored as an int rather than a boolean, so any value is accepted; it is 0 on a new instance.
	 */
	public int getIsAcc() {
		return isAcc;
	}

	public void setIsAcc(int isAcc) {
		this.isAcc = isAcc;
	}

	public long getAtId() {
		return atId;
	}

	public void setAtId(long atId) {
		this.atId = atId;
	}

	public int getIsFeed() {
		return isFeed;
	}

	public void setIsFeed(int isFeed) {
		this.isFeed = isFeed;
	}

	public int getAvenueStatus() {
		return avenueStatus;
	}

	public void setAvenueStatus(int avenueStatus) {
		this.avenueStatus = avenueStatus;
	}

	public int getLikeNum() {
		return likeNum;
	}

	public void setLikeNum(int likeNum) {
		this.likeNum = likeNum;
	}
	
}
