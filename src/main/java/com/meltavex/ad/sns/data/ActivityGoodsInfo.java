/*
 * Holds one goods item owned by a user, with likes counted separately for girls and boys, a
 * publish time and a square-recommendation status. It carries an @Id but, unlike ActivityApplier,
 * no @Entity annotation.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Id;

import org.bson.types.ObjectId;

public class ActivityGoodsInfo {
	
	@Id private ObjectId id;
	
	// 商品的ID
	private long goodsId;
	
	// 用户ID
	private long ownerId;
	
	// 喜欢的女生数
	private int girlsLikeNum;
	
	// 喜欢的男生数
	private int boysLikeNum;
	
	// 发布时间
	private long publishTime;
	
	//广场推荐状态
	private int avenueStatus;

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

	public long getOwnerId() {
		return ownerId;
	}

	public void setOwnerId(long ownerId) {
		this.ownerId = ownerId;
	}

	public int getGirlsLikeNum() {
		return girlsLikeNum;
	}

	public void setGirlsLikeNum(int girlsLikeNum) {
		this.girlsLikeNum = girlsLikeNum;
	}

	public int getBoysLikeNum() {
		return boysLikeNum;
	}

	public void setBoysLikeNum(int boysLikeNum) {
		this.boysLikeNum = boysLikeNum;
	}

	public long getPublishTime() {
		return publishTime;
	}

	public void setPublishTime(long publishTime) {
		this.publishTime = publishTime;
	}

	public int getAvenueStatus() {
		return avenueStatus;
	}

	public void setAvenueStatus(int avenueStatus) {
		this.avenueStatus = avenueStatus;
	}
	 
	/**
	 * Used when the object is logged; it leaves out publishTime and avenueStatus.
	 */
	@Override
	public String toString() {
		return "ActivityGoodsInfo [goodsId=" + goodsId + ", id=" + id
				+ ", ownerId=" + ownerId + ", girlsLikeNum=" + girlsLikeNum
				+ ", boysLikeNum=" + boysLikeNum +"]";
	}
}
