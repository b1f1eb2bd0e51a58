/*
 * Declares goods ordered by comment count. Single goods are added or updated by id, and whole
 * lists in one call. Reads select a category either by a cat type and value or by a cat id, paged,
 * in the direction desc chooses.
 */
package com.meltavex.ad.sns.dao;

import com.meltavex.ad.sns.data.Goods;

import java.util.List;

public interface GoodsCommentsCountDao {
	
	public void addGoods(long goodsId);
	
	public void updateGoods(long goodsId);
	
	/**
	 * Paged by offset and limit; desc sets the sort direction.
	 */
	public List<Goods> findGoodsInCatOrderByComments(String catType,int catValue,int offset,int limit,boolean desc);
	
	public List<Goods> findGoodsByCatIdOrderByComments(int catId,int offset,int limit,boolean desc);
	
	public void addAllGoods(List<Goods> goodsList);
	
	public void updateAllGoods(List<Goods> goodsList);

}
