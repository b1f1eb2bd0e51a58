package com.meltavex.ad.sns.dao;

import com.google.code.morphia.dao.DAO;
import com.meltavex.ad.sns.data.Goods;

import java.util.List;

import org.bson.types.ObjectId;

/**
 * Goods are addressed by a numeric goodsId, and also by ObjectId for updateGoods.
 */
public interface GoodsDao extends DAO<Goods, ObjectId> {

	public long addGoods(Goods goods);

	/** 返回某Goods结点，详细信息 */
	public Goods getGoods(long goodsId);

	/** 返回某Goods结点，基本信息（不包括图片URL信息的信息）*/
	public Goods getGoodsBasic(long goodsId);
	
	/**
	 * Fetches only the like list and the owner, for like bookkeeping.
	 */
	public Goods getGoodsLikeListAndOwnerId(long goodsId);
	
	/**
	 * Fetches only the named fields.
	 */
	public Goods getGoodsSelectedFields(long goodsId, String[] fields);

	/** 根据查询关键字，返回当前符合查询关键字的数据 */
	public List<Goods> findGoods(String title);

	/** 根据查询关键字，返回当前符合查询关键字的数据，以及属于某用户 */
	public List<Goods> findGoods(long ownerId, String title);

	/** 根据mark以及feedTimestamp返回Goods */
	public List<Goods> findPreviousGoods(int mark, long feedTimestamp, int offset);
	
	/**
	 * Same as the mark variant, but without the category filter.
	 */
	public List<Goods> findPreviousGoods(long feedTimestamp, int offset);

	/** 返回页面红线以上和本次任务类型内的所有Goods */
	public List<Goods> findPreviousGoodsInCat(String strMark, int mark, long feedTimestamp, int offset);
	
	/** 返回页面红线以上和本次任务类型内的所有Goods */
	public List<Goods> findPreviousCategoryGoods(int mark, int count, long offset, long feedTimestamp);
	
	/**	根据时间段，返回Goods对象的GoodsId和类型 */
	public List<Goods> findGoodsIdAndCategory(long startTime,long endTime);
	
	/**
	 * Like findPreviousCategoryGoods, but returns only goods ids.
	 */
	public List<Goods> findPreviousCategoryGoodsId(int mark, int count, long offset, long feedTimestamp);

	/** 返回本类中和本次任务类型内的所有Goods */
	public List<Goods> getGoodsByCatAndTime(int mark, String end, String begin);

	/** 返回某分类的Goods结点 */
	public List<Goods> findGoodsByCatId(int mark);

	/** 返回某分类的Goods结点 含有offset和limit */
	public List<Goods> findGoodsByCatIdOffset(int mark, int offset, int limit);

	/**
	 * All goods owned by one user.
	 */
	public List<Goods> getGoodsByUserId(long userId);

	public List<Goods> getGoodsByUserIdAndTime(long userId, String begin, String end);

	public List<Goods> getGoodsByTime(String begin, String end);

	public boolean delGoods(long goodsId);

	/**
	 * Sets the named field on the document with this ObjectId.
	 */
	public boolean updateGoods(ObjectId id, String name, Object object);

	/** 给这个Goods添加喜欢记录 */
	public boolean addUserLike(long goodsId, long userId);

	/**
	 * Reverses addUserLike.
	 */
	public boolean delUserLike(long goodsId, long userId);

	/**
	 * 添加Tag，用于标注Goods
	 */
	public boolean addGoodsTag(long goodsId, long tagId);

	/**
	 * Reverses addGoodsTag.
	 */
	public boolean delGoodsTag(long goodsId, long tagId);

	/**
	 * Replaces the whole tag list.
	 */
	public void setGoodsTags(long goodsId, List<Long> tagId);

	/**
	 * 返回最热的物品，已经按照喜欢数降序
	 */
	public List<Goods> findTopGoodsOffset(int offset, int limit);
	
	/**
	 * Same ordering as the overload above, but fetches only the given fields.
	 */
	public List<Goods> findTopGoodsOffset(int offset,int limit,String[] fields);

	/**
	 * 返回某分类的所有物品，已经按照喜欢数降序
	 * 
	 */
	public List<Goods> findGoodsInCat(String strMark, int mark, int offset, int limit);

	/**
	 * 返回action1,2,3中选择的物品，已经按照喜欢数降序
	 * 
	 */
	public List<Goods> getGoodsByTags(long mark, long mark2, long mark3, long mark4);

	/**
	 * 返回与goods处于同一类别的物品，已经按照喜欢数降序
	 * 
	 */
	public List<Goods> getGoodsByTag(long mark, long mark2, long mark3);

	/**
	 * 返回一定数目的最佳match的同类别物品，已经按照喜欢数降序
	 * 
	 */
	public List<Goods> findGoodsByTagsOffset(long mark, long good, long id, int offset, int limit);

	// 通过goodsId来更新Goods各种计数器的值
	public boolean updateGoodsByGid(long goodsId, String name, Object object);

	// 通过userId来更新Goods各种计数器的值
	public boolean updateGoodsByUid(long userId, String name, Object object);

	/**
	 * countType names the counter to sort by, and asc sets the direction.
	 */
	public List<Goods> findGoodsInCatWithOrder(String strMark, int mark, int offset, int limit, String countType,boolean asc);

	public List<Goods> findGoodsByCatIdWithOrder(int mark, int offset, int limit, String countType,boolean asc);
	
	public List<Goods> getGoodsSelectedFieldsOffset(int offset,int limit,String[] fields);
	
	public List<Goods> getAllGoods(int offset,int limit);
	
	/**
	 * Filters by status and mark; pairs with findGoodsCountBySts below for paging.
	 */
	public List<Goods> findGoodsBySts(int sts,int offset,int limit,int mark);
	
	public long findGoodsCountBySts(int sts,int mark);
	
	public long getAllGoodsCount();
	
	public List<Goods> findGoodsOffset(int offset,int limit);
	
	/**
	 * Maps an entity id to its goods id.
	 */
	public long getGoodsIdByEntityId(long entityId);
	
	/**
	 * Bulk fetch by a list of goods ids.
	 */
	public List<Goods> getGoodsInIds(List<Long> list);
	
	/**
	 * Looks up goods by newId instead of goodsId.
	 */
	public Goods getGoodsFieldsByNewId(long newId, String[] fields);
}
