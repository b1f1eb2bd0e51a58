/*
 * Declares the goods store on top of Morphia's generic DAO for Goods keyed by ObjectId, while most
 * lookups use a long goods id. Besides full reads, it offers reads that load only the fields named
 * in a String array. Lookups go by category, owner, tag, time window or goods-id range, with
 * offset/limit paging and matching counts. Edits to a goods's like list, tags and counters are
 * keyed by goods id, owner id or ObjectId.
 */
package com.meltavex.ad.sns.dao;

import com.google.code.morphia.dao.DAO;
import com.meltavex.ad.sns.data.Goods;

import java.util.List;

import org.bson.types.ObjectId;

public interface GoodsDao extends DAO<Goods, ObjectId> {

	public long addGoods(Goods goods);

	/** 返回某Goods结点，详细信息 */
	public Goods getGoods(long goodsId);

	/** 返回某Goods结点，基本信息（不包括图片URL信息的信息）*/
	public Goods getGoodsBasic(long goodsId);
	
	/**
	 * Narrow read of a goods's like list and owner id, the two values UserLikeDataRepairTool
	 * aggregates from each goods.
	 */
	public Goods getGoodsLikeListAndOwnerId(long goodsId);
	
	/**
	 * fields names the document fields to load for the goods with this id.
	 */
	public Goods getGoodsSelectedFields(long goodsId, String[] fields);

	/** 根据查询关键字，返回当前符合查询关键字的数据 */
	public List<Goods> findGoods(String url);

	/** 根据查询关键字，返回当前符合查询关键字的数据，以及属于某用户 */
	public List<Goods> findGoods(long ownerId, String url);

	/** 根据catId以及gid返回Goods */
	public List<Goods> findPreviousGoods(int catId, long gid, int limit);
	
	/**
	 * Same as the catId variant, but without the category filter.
	 */
	public List<Goods> findPreviousGoods(long gid, int limit);

	/** 返回页面红线以上和本次任务类型内的所有Goods */
	public List<Goods> findPreviousGoodsInCat(String catType, int catValue, long gid, int limit);
	
	/** 返回页面红线以上和本次任务类型内的所有Goods */
	public List<Goods> findPreviousCategoryGoods(int begCatId, int endCatId, long begGid, long endGid);
	
	/**	根据时间段，返回Goods对象的GoodsId和类型 */
	public List<Goods> findGoodsIdAndCategory(long begGid,long endGid);
	
	/**
	 * Takes the same category and goods-id ranges as findPreviousCategoryGoods.
	 */
	public List<Goods> findPreviousCategoryGoodsId(int begCatId, int endCatId, long begGid, long endGid);

	/** 返回本类中和本次任务类型内的所有Goods */
	public List<Goods> getGoodsByCatAndTime(int catId, String end, String begin);

	/** 返回某分类的Goods结点 */
	public List<Goods> findGoodsByCatId(int catId);

	/** 返回某分类的Goods结点 含有offset和limit */
	public List<Goods> findGoodsByCatIdOffset(int catId, int offset, int limit);

	public List<Goods> getGoodsByUserId(long userId);

	public List<Goods> getGoodsByUserIdAndTime(long userId, String begin, String end);

	public List<Goods> getGoodsByTime(String begin, String end);

	public boolean delGoods(long goodsId);

	/**
	 * Sets the field called name to object on the goods with this ObjectId. updateGoodsByGid and
	 * updateGoodsByUid take the same name/value pair but select by goods id or owner id.
	 */
	public boolean updateGoods(ObjectId id, String name, Object object);

	/** 给这个Goods添加喜欢记录 */
	public boolean addUserLike(long goodsId, long userId);

	/**
	 * Counterpart of addUserLike for the same goods and user pair.
	 */
	public boolean delUserLike(long goodsId, long userId);

	/**
	 * 添加Tag，用于标注Goods
	 */
	public boolean addGoodsTag(long goodsId, long tagId);

	/**
	 * Counterpart of addGoodsTag for the same goods and tag pair.
	 */
	public boolean delGoodsTag(long goodsId, long tagId);

	/**
	 * Takes a goods's whole tag list in one call, whereas addGoodsTag and delGoodsTag change one
	 * tag at a time.
	 */
	public void setGoodsTags(long goodsId, List<Long> tagList);

	/**
	 * 返回最热的物品，已经按照喜欢数降序
	 */
	public List<Goods> findTopGoodsOffset(int offset, int limit);
	
	/**
	 * Same paging as the two-argument findTopGoodsOffset, but loads only the named fields.
	 */
	public List<Goods> findTopGoodsOffset(int offset,int limit,String[] fields);

	/**
	 * 返回某分类的所有物品，已经按照喜欢数降序
	 * 
	 */
	public List<Goods> findGoodsInCat(String catType, int catValue, int offset, int limit);

	/**
	 * 返回action1,2,3中选择的物品，已经按照喜欢数降序
	 * 
	 */
	public List<Goods> getGoodsByTags(long tagId, long groupId, long begGid, long endGid);

	/**
	 * 返回与goods处于同一类别的物品，已经按照喜欢数降序
	 * 
	 */
	public List<Goods> getGoodsByTag(long tagId, long begGid, long endGid);

	/**
	 * 返回一定数目的最佳match的同类别物品，已经按照喜欢数降序
	 * 
	 */
	public List<Goods> findGoodsByTagsOffset(long groupId, long tagId, long goodsIdMax, int offset, int limit);

	// 通过goodsId来更新Goods各种计数器的值
	public boolean updateGoodsByGid(long goodsId, String name, Object object);

	// 通过userId来更新Goods各种计数器的值
	public boolean updateGoodsByUid(long userId, String name, Object object);

	/**
	 * sortType names the counter to sort by, and desc sets the direction.
	 */
	public List<Goods> findGoodsInCatWithOrder(String catType, int catValue, int offset, int limit, String sortType,boolean desc);

	/**
	 * Selects the category by cat id instead of a cat type and value; sortType and desc work as in
	 * findGoodsInCatWithOrder.
	 */
	public List<Goods> findGoodsByCatIdWithOrder(int catId, int offset, int limit, String sortType,boolean desc);
	
	/**
	 * Pages over goods, loading only the named fields.
	 */
	public List<Goods> getGoodsSelectedFieldsOffset(int offset,int limit,String[] fields);
	
	public List<Goods> getAllGoods(int offset,int limit);
	
	/**
	 * Filters by the avenueSts range [gte, lt); pairs with findGoodsCountBySts below for paging.
	 */
	public List<Goods> findGoodsBySts(int gte,int lt,int offset,int limit);
	
	public long findGoodsCountBySts(int gte,int lt);
	
	/**
	 * Total goods count, which pairs with getAllGoods or findGoodsOffset to tell how many pages
	 * exist.
	 */
	public long getAllGoodsCount();
	
	public List<Goods> findGoodsOffset(int offset,int limit);
	
	public long getGoodsIdByEntityId(long entityId);
	
	/**
	 * Fetches the goods whose ids appear in the given list.
	 */
	public List<Goods> getGoodsInIds(List<Long> list);
	
	/**
	 * Looks a goods up by a newId value rather than by its goods id, loading only the named
	 * fields.
	 */
	public Goods getGoodsFieldsByNewId(long newId, String[] fields);
}
