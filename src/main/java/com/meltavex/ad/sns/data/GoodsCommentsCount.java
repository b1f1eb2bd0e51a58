/*
 * Stores a comment tally for one goods id together with its category, keyed by a Morphia ObjectId.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Id;

import org.bson.types.ObjectId;

/**
 * Pairs a goods id with its comment count and category; stored by Morphia.
 */
public class GoodsCommentsCount{
	/**
	 * No getter or setter exposes this key, so code using this class can only reach the three
	 * counted fields.
	 */
	@Id
	private ObjectId id;
	private long goodsId;
	private int commentsCount;
	private int categoryId;


	
	public long getGoodsId() {
		return goodsId;
	}
	public void setGoodsId(long goodsId) {
		this.goodsId = goodsId;
	}
	public int getCommentsCount() {
		return commentsCount;
	}
	public void setCommentsCount(int commentsCount) {
		this.commentsCount = commentsCount;
	}
	public void setCategoryId(int categoryId) {		
		this.categoryId = categoryId;
	}
	public int getCategoryId() {
		return categoryId;
	}

}
