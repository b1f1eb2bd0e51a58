/*
 * Holds one draw by one user; only lotteryId and userId have accessors, and userId is read-only
 * here.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Id;

import org.bson.types.ObjectId;

/**
 * 抽大奖记录
 */
public class WhiteValLotteryInfo {
	
	//id
	@Id
	private ObjectId id;
	
	//抽奖id
	private long lotteryId;
	
	//用户id
	private long userId;
	
	//奖品类型，大于0为中奖
	private int prideType;
	
	//是否已发分享
	private int isFeed;

	public long getLotteryId() {
		return lotteryId;
	}

	/**
	 * Any long is accepted, including 0.
	 */
	public void setLotteryId(long lotteryId) {
		this.lotteryId = lotteryId;
	}

	public long getUserId() {
		return userId;
	}
}
