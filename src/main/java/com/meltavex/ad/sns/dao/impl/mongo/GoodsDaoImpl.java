/*
 * Stores, queries and updates Goods documents in MongoDB through the inherited Morphia datastore
 * ds, and mirrors like counts, tag names and deletions into a separate search store through
 * Goods4SearchDao. Most reads filter on goodsId or categoryId ranges and sort by descending
 * goodsId, so newer ids come first and an id can serve as a paging cursor. Writes that touch the
 * search store always update Mongo first, then push the derived value, such as a count read back
 * or tag names looked up through TagDao. Most methods catch MongoException, log it and return an
 * empty object, an empty list, 0 or false, so callers see no exception for store errors.
 */
package com.meltavex.ad.sns.dao.impl.mongo;

import com.google.code.morphia.query.Query;
import com.google.code.morphia.query.UpdateOperations;
import com.mongodb.MongoException;
import com.meltavex.ad.sns.dao.Goods4SearchDao;
import com.meltavex.ad.sns.dao.GoodsDao;
import com.meltavex.ad.sns.dao.TagDao;
import com.meltavex.ad.sns.data.Goods;
import com.meltavex.ad.sns.data.Tag;
import com.meltavex.ad.sns.data.UpdateParam;
import com.meltavex.ad.sns.util.KeysGenerator;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.bson.types.ObjectId;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Morphia-backed GoodsDao whose methods share only the datastore, the key generator and the two
 * injected DAOs; no per-call state is kept between calls.
 */
public class GoodsDaoImpl extends BaseDaoImpl<Goods, ObjectId> implements
		GoodsDao {
	private static final Log LOG = LogFactory.getLog(GoodsDaoImpl.class);
	/**
	 * Shared singleton that issues goodsId and entityId values in addGoods; its sufix constant
	 * also scales the time strings in the time-range queries.
	 */
	private KeysGenerator keysGenerator = KeysGenerator.getInstance();
	/**
	 * Receives the derived values (likeCount, tag names, deletions) after each matching Mongo
	 * write, so the search copy follows the stored document.
	 */
	@Autowired
	private Goods4SearchDao goods4SearchDao;
	/**
	 * Resolves tag ids to tag names, because the search store keeps names while Mongo keeps ids in
	 * tagList.
	 */
	@Autowired
	private TagDao tagDao;

	@Override
	public long addGoods(Goods goods) {
		// The result is 0 when the save fails.
		long goodsId = 0;
		try {
			// Both ids are set on the object before saving, so the stored document carries them
			// together; the entityId is derived from the fresh goodsId.
			goodsId = keysGenerator.generatorContentId(0);
			long id = keysGenerator.generateEntityId(goodsId,1);
			goods.setGoodsId(goodsId);
			goods.setEntityId(id);
			ds.save(goods);
		} catch (MongoException e) {
			LOG.error("save goods " + goods + " error!!" + e.getMessage());
			e.printStackTrace();
			goodsId = 0;
		}
		return goodsId;
	}

	@Override
	public Goods getGoods(long goodsId) {
		// A store error returns this empty Goods, while no match makes get() return null, so
		// callers must handle both shapes.
		Goods goods = new Goods();
		try {
			// newField picks the queried field from the id's digit count, so one method serves
			// both id kinds.
			goods = ds.find(Goods.class,newField(goodsId), goodsId).get();
		} catch (MongoException e) {
			LOG.error("get goods by goodsId " + goodsId + "error!!" + e.getMessage());
			e.printStackTrace();
		}
		return goods;
	}
	
	@Override
	public Goods getGoodsBasic(long goodsId) {
		Goods goods = new Goods();
		try {
			// Looks the id up as a goodsId first; on no match the fallback uses newField, which
			// queries entityId for ids that are not 19 digits and repeats the goodsId query
			// otherwise. Only the five listed fields are loaded; the rest keep their defaults.
			goods = ds.find(Goods.class, "goodsId", goodsId)
					.retrievedFields(true, "goodsId", "entityId", "ownerId", "ownerName", "likeCount").get();
			if(goods == null)
				goods = ds.find(Goods.class,newField(goodsId), goodsId)
				.retrievedFields(true, "goodsId", "entityId", "ownerId", "ownerName", "likeCount").get();
		} catch (MongoException e) {
			LOG.error("get goodsBasic by goodsId " + goodsId + "error!!" + e.getMessage());
			e.printStackTrace();
		}
		return goods;
	}
	
	@Override
	public Goods getGoodsLikeListAndOwnerId(long goodsId) {
		Goods goods = new Goods();
		try {
			// Loads only the like list and owner, enough to check whether a user already liked the
			// goods and who owns it; null when no goods matches.
			goods = ds.find(Goods.class, "goodsId", goodsId)
					.retrievedFields(true, "userLikeList", "ownerId")
					.get();
		} catch (MongoException e) {
			LOG.error("get goodsLikeListAndOwnerId by goodsId " + goodsId + "error!!" + e.getMessage());
			e.printStackTrace();
		}
		return goods;
	}

	@Override
	public Goods getGoodsSelectedFields(long goodsId, String[] fields) {
		Goods goods = new Goods();
		try {
			// fields should hold at least one name, since the error log reads fields[0].
			goods = ds.find(Goods.class, "goodsId", goodsId)
					.retrievedFields(true, fields).get();
			
		} catch (MongoException e) {
			LOG.error("get goods by goodsId " + goodsId + " and fields "
					+ fields[0] + " error!!" + e.getMessage());
			e.printStackTrace();
		}
		return goods;
	}
	
	@Override
	public List<Goods> getGoodsSelectedFieldsOffset(int offset, int size, String[] fields){
		List<Goods> goods = null;
		try{
			// No sort is applied, so pages follow the collection's natural order; a store error
			// yields an empty LinkedList instead of null.
			goods = ds.find(Goods.class).retrievedFields(true, fields).offset(offset).limit(size).asList();
		}catch(MongoException e){
			goods = new LinkedList<Goods>();
			LOG.error("get getOffsetGoodsSelectedFields by offset " + offset + " and limit " +
					size + "error!!" + e.getMessage(), e);
		}
		return goods;
	}

	@Override
	public List<Goods> findGoods(String url) {
		List<Goods> goods = new ArrayList<Goods>();
		try {
			// Only ownerId is loaded, so the result serves to count or check owners of goods with
			// this link; other fields stay unset.
			goods = ds.find(Goods.class, "link", url)
					.retrievedFields(true, "ownerId")
					.asList();
			
		} catch (MongoException e) {
			LOG.error("get goodslist by url " + url + "error!!" + e.getMessage());
			e.printStackTrace();
		}
		return goods;
	}
	
	@Override
	public List<Goods> findGoods(long ownerId, String url) {
		List<Goods> goods = new ArrayList<Goods>();
		try {
			// Same link lookup narrowed to one owner, so a non-empty result means that owner
			// already has goods with this link.
			goods = ds.find(Goods.class, "ownerId", ownerId)
			.filter("link", url)
			.retrievedFields(true, "ownerId")
			.asList();
			
		} catch (MongoException e) {
			LOG.error("get goodslist by url " + url + ", ownerId " + ownerId + " error!!" + e.getMessage());
			e.printStackTrace();
		}
		return goods;
	}

	@Override
	public List<Goods> findGoodsByCatId(int catId) {
		List<Goods> goods = new ArrayList<Goods>();
		try {
			// A negative catId means every category; any other value must match categoryId
			// exactly.
			if(catId<0){
				goods = ds.find(Goods.class).order("-goodsId").asList();	
			}else{
				goods = ds.find(Goods.class, "categoryId", catId).order("-goodsId")
						.asList();
			}
		} catch (MongoException e) {
			LOG.error("get goodsList by catId " + catId + "error!!" + e.getMessage());
			e.printStackTrace();
		}
	
		return goods;
	}

	@Override
	public List<Goods> findGoodsByCatIdOffset(int catId, int offset, int limit) {
		List<Goods> goods = new ArrayList<Goods>();
		try {
			if(catId<0){
				// Mongo sorts before it skips and limits whatever the call order in the chain, so
				// both branches page through the newest-first list.
				goods = ds.find(Goods.class).order("-goodsId").offset(offset)
						.limit(limit).asList();	
			}else{
				goods = ds.find(Goods.class, "categoryId", catId).offset(offset)
						.limit(limit).order("-goodsId").asList();
			}			
		} catch (MongoException e) {
			LOG.error("get goodsList by catId " + catId + " and offset " + offset + " and limit " + limit 
					+ "error!!" + e.getMessage());
			e.printStackTrace();
		}
	
		return goods;
	}
	
	@Override
	public List<Goods> findGoodsOffset(int offset, int limit) {
		List<Goods> goods = new ArrayList<Goods>();
		try {
			// Loads only goodsId and tagList, enough to walk all goods newest first in pages.
			goods = ds.find(Goods.class).retrievedFields(true, "goodsId","tagList").offset(offset)
					.limit(limit).order("-goodsId").asList();
		} catch (MongoException e) {
			LOG.error("get goodsList by offset " + offset + " and limit " + limit 
					+ "error!!" + e.getMessage());
			e.printStackTrace();
		}
	
		return goods;
	}

	@Override
	public List<Goods> findPreviousGoods(int catId, long gid, int limit) {
		List<Goods> goods = new ArrayList<Goods>();
		try {
			// Cursor paging inside one category: gid <= 0 gives the newest page, and passing the
			// smallest goodsId of a page returns the page after it, since the filter is strictly
			// below gid.
			if(gid<=0)
				goods = ds.find(Goods.class,"categoryId",catId).limit(limit).order("-goodsId").asList();
			else
				goods = ds.find(Goods.class,"categoryId",catId).filter("goodsId <", gid).limit(limit)
					.order("-goodsId").asList();
		} catch (MongoException e) {
			LOG.error("get goodsList by catId " + catId + " and gid "
					+ gid + " and limit " + limit + "error!!" + e.getMessage());
			e.printStackTrace();
		}
		return goods;
	}

	
	@Override
	public List<Goods> findPreviousGoods(long gid, int limit) {
		List<Goods> goods = new ArrayList<Goods>();
		try {
			// Same cursor paging across all categories.
			if(gid<=0)
				goods = ds.find(Goods.class).limit(limit).order("-goodsId").asList();
			else
				goods = ds
				.find(Goods.class).filter("goodsId <", gid).limit(limit)
				.order("-goodsId").asList();
		} catch (MongoException e) {
			LOG.error("get goodsList by gid " + gid + " and limit " + limit
					+ "error!!" + e.getMessage());
			e.printStackTrace();
		}
		return goods;

	}

	@Override
	public List<Goods> findPreviousGoodsInCat(String catType, int catValue,
			long gid, int limit) {
		List<Goods> goods = new ArrayList<Goods>();
		int catId = 0;
		int catIdLimit = 0;
		try {
			// matches on a pattern without regex symbols requires the whole string to equal it.
			// firstCat 3 gives the range [30000, 40000) and secondCat 3 gives [300, 400); any
			// other catType leaves both bounds 0, and the empty range [0, 0) returns nothing.
			if(catType.matches("firstCat")){
				catId = catValue * 10000;
				catIdLimit = (catValue+1) * 10000;
			}
			else if(catType.matches("secondCat")){
				catId = catValue * 100;
				catIdLimit = (catValue+1) * 100;
			}			
		
				if(gid<=0)
					goods = ds.find(Goods.class).filter("categoryId >=", catId).filter("categoryId <", catIdLimit)
							.limit(limit).order("-goodsId").asList();
				else
					goods = ds.find(Goods.class).filter("categoryId >=", catId).filter("categoryId <", catIdLimit)
							.filter("goodsId <", gid).limit(limit).order("-goodsId").asList();

			
				
		} catch (MongoException e) {
			LOG.error("get goodsList by catType " + catType + " and catValue "
					+ catValue + " and gid " + gid + " and limit " + limit
					+ "error!!" + e.getMessage());
			e.printStackTrace();
		}
		return goods;
	}

	@Override
	public List<Goods> findPreviousCategoryGoodsId(int begCatId, int endCatId, long begGid, long endGid){
		List<Goods> goods = new ArrayList<Goods>();
		try {
			// Both ranges are half-open: categoryId in [begCatId, endCatId) and goodsId in
			// [begGid, endGid); only goodsId is loaded.
			goods = ds.find(Goods.class)
					.filter("categoryId >=", begCatId)
					.filter("categoryId <", endCatId)
					.filter("goodsId <", endGid).filter("goodsId >=", begGid)
					.retrievedFields(true, "goodsId").order("-goodsId")
					.asList();
		} catch (MongoException e) {
			LOG.error("get goodsList by begCatId "
					+ begCatId +" and endCatId "+endCatId + " and begGid " + begGid
					+" and endGid "+endGid+ "error!!" + e.getMessage());
			e.printStackTrace();
		}
		return goods;
	}
	
	@Override
	public List<Goods> findGoodsIdAndCategory(long begGid, long endGid){
		List<Goods> goods = new ArrayList<Goods>();
		try {
			// goodsId in [begGid, endGid), loading only goodsId and categoryId so callers can
			// group ids by category.
			goods = ds.find(Goods.class)
					.filter("goodsId <", endGid).filter("goodsId >=", begGid)
					.retrievedFields(true, "goodsId","categoryId").order("-goodsId")
					.asList();
		} catch (MongoException e) {
			LOG.error("get goodsList by begGid "
					+ begGid + " and endGid " + endGid + " error!!"
					+ e.getMessage());
			e.printStackTrace();
		}
		return goods;
	}

	@Override
	public List<Goods> findPreviousCategoryGoods(int begCatId, int endCatId, long begGid, long endGid){
		List<Goods> goods = new ArrayList<Goods>();
		try {
			// Same ranges as findPreviousCategoryGoodsId but with full documents.
			goods = ds.find(Goods.class)
					.filter("categoryId >=", begCatId)
					.filter("categoryId <", endCatId)
					.filter("goodsId <", endGid).filter("goodsId >=", begGid)
					.order("-goodsId")
					.asList();
		} catch (MongoException e) {
			LOG.error("get goodsList by begCatId "
					+ begCatId +" and endCatId "+endCatId + " and begGid " + begGid
					+" and endGid "+endGid+ "error!!" + e.getMessage());
			e.printStackTrace();
		}
		return goods;
	}
	
	@Override
	public List<Goods> getGoodsByCatAndTime(int catId, String endTime,
			String beginTime) {
		List<Goods> goodsList = new ArrayList<Goods>();
		try {
			// Times are parsed as numbers and multiplied by KeysGenerator.sufix to compare with
			// goodsId; the end bound also adds 9999 and both bounds are exclusive. A non-numeric
			// time throws NumberFormatException to the caller, because only MongoException is
			// caught. Note endTime comes before beginTime in the parameters.
			long start = Long.parseLong(beginTime) * KeysGenerator.sufix;
			long end = Long.parseLong(endTime) * KeysGenerator.sufix + 9999;
			goodsList = ds.createQuery(Goods.class)
					.filter("categoryId =", catId).filter("goodsId >", start)
					.filter("goodsId <", end).order("-goodsId").asList();
		} catch (MongoException e) {
			LOG.error("get goodsList by catId " + catId + " and beginTime "
					+ beginTime + " and endTime " + endTime + "error!!"
					+ e.getMessage());
			e.printStackTrace();
		}
		return goodsList;
	}

	@Override
	public boolean updateGoods(ObjectId objectId, String field, Object value)  {
		boolean res = false;
		try {
			// Matches by Mongo _id and sets one named field; true means the update ran without an
			// exception, not that a document matched.
			Query<Goods> updateQuery = ds.createQuery(Goods.class)
					.field("_id").equal(objectId);
			UpdateOperations<Goods> ops = ds.createUpdateOperations(
					Goods.class).set(field, value);
			ds.update(updateQuery, ops);
			res = true;
		}  catch (Exception e) {
			LOG.error("update field[" + field + "] to " + value + " error", e);
		}		
		return res;
	}

	@Override
	public boolean addUserLike(long goodsId, long userId) {
		boolean res = false;
		try {
			// Adds the user to the like list and increments the counter in one write, then copies
			// the stored counter to the search index. A user already in the list matches nothing,
			// so the counter moves only with the list. The counter is read back instead of
			// computed locally, so the index gets whatever value the store now holds.
			Query<Goods> updateQuery = ds.createQuery(Goods.class).field(
					"goodsId").equal(goodsId).field("userLikeList").notEqual(userId);
			UpdateOperations<Goods> ops = ds.createUpdateOperations(
					Goods.class).add("userLikeList", userId).inc("likeCount",1);
			ds.update(updateQuery, ops);
			Goods goods = ds.find(Goods.class, "goodsId", goodsId)
					.retrievedFields(true, "likeCount").get();
			// If the goods vanished before the read, 1 is pushed to the search store.
			int likeCount = 1;
			if(goods!=null)
				likeCount = goods.getLikeCount();
			UpdateParam param = new UpdateParam();
			param.setField("likeCount");
			param.setOperate("set");
			param.setValue(likeCount);
			UpdateParam[] params = { param };
			res = this.goods4SearchDao.updateByGoodsId(goodsId, params);
			// The result is true whenever no exception was thrown, whatever the search update
			// returned.
			res = true;
		} catch (Exception e) {
			LOG.error("add user like by userId " + userId + " and goodsId " + goodsId + " error!!" + e.getMessage());
			e.printStackTrace();
		}
		return res;
	}

	@Override
	public boolean delUserLike(long goodsId, long userId) {
		boolean res = false;
		try {
			Query<Goods> updateQuery = ds.createQuery(Goods.class).field(
					"goodsId").equal(goodsId);
			UpdateOperations<Goods> ops = ds.createUpdateOperations(
					Goods.class).removeAll("userLikeList", userId);
			ds.update(updateQuery, ops);

			// The count is rebuilt from the list size instead of decremented, so it matches the
			// list even if they had drifted. A missing goods or null list throws here, is caught,
			// and returns false after the removal was already written.
			int likeCount = ds.find(Goods.class, "goodsId", goodsId)
			.get().getUserLikeList().size();
			UpdateOperations<Goods> op = ds.createUpdateOperations(Goods.class)
					.set("likeCount",likeCount);
			// Reuses the goodsId query to set the recomputed count, then the same value goes to
			// the search store; the result is that search update's result.
			ds.update(updateQuery, op);
			
			UpdateParam param = new UpdateParam();
			param.setField("likeCount");
			param.setOperate("set");
			param.setValue(likeCount);
			UpdateParam[] params = { param };
			res = this.goods4SearchDao.updateByGoodsId(goodsId, params);
			
		} catch (Exception e) {
			LOG.error("del user like by userId " + userId + " and goodsId " + goodsId + " error!!" + e.getMessage());
			e.printStackTrace();
		}
		return res;
	}

	@Override
	public boolean delGoods(long goodsId){
		boolean flag = false;
		try {
			Query<Goods> query = ds.createQuery(Goods.class).field("goodsId")
					.equal(goodsId);
			// The Mongo document is deleted first; the result comes only from the search deletion,
			// so a true means both steps ran.
			ds.findAndDelete(query);
			flag = this.goods4SearchDao.deleteByGoodsId(goodsId);
		} catch (MongoException e) {
			LOG.error("del goods by goodsId " + goodsId + "error!!" + e.getMessage());
			e.printStackTrace();
		}
		
		return flag;
	}
	
	@Override
	public List<Goods> getGoodsByTime(String beginTime, String endTime) {
		List<Goods> goodsList = new ArrayList<Goods>();
		try {
			// Same time scaling as getGoodsByCatAndTime, across all categories.
			long start = Long.parseLong(beginTime) * KeysGenerator.sufix;
			long end = Long.parseLong(endTime) * KeysGenerator.sufix + 9999;
			goodsList = ds.createQuery(Goods.class).filter("goodsId >", start)
					.filter("goodsId <", end).order("-goodsId").asList();
		} catch (MongoException e) {
			LOG.error("get goodsList by beginTime " + beginTime +
					" and endTime " + endTime + " error!!" + e.getMessage());
			e.printStackTrace();
		}
		return goodsList;
	}

	@Override
	public List<Goods> getGoodsByUserId(long ownerId) {
		List<Goods> goodsList = new ArrayList<Goods>();
		try {
			// All goods of one owner, newest first, with no paging.
			goodsList = ds.createQuery(Goods.class).filter("ownerId =", ownerId)
					.order("-goodsId").asList();
		} catch (MongoException e) {
			LOG.error("get goods by ownerId " + ownerId + "error!!" + e.getMessage());
			e.printStackTrace();
		}
		return goodsList;
	}

	@Override
	public List<Goods> getGoodsByUserIdAndTime(long ownerId, String beginTime,
			String endTime) {
		List<Goods> goodsList = new ArrayList<Goods>();
		try {
			// Same time scaling, limited to one owner.
			long start = Long.parseLong(beginTime) * KeysGenerator.sufix;
			long end = Long.parseLong(endTime) * KeysGenerator.sufix + 9999;
			goodsList = ds.createQuery(Goods.class).filter("ownerId =", ownerId)
					.filter("goodsId >", start)
					.filter("goodsId <", end).order("-goodsId").asList();
		} catch (MongoException e) {
			LOG.error("get goodsList by ownerId " + ownerId + "beginTime " +
					beginTime + " and endTime " + endTime + " error!!" + e.getMessage());
			e.printStackTrace();
		}
		return goodsList;
	}

	@Override
	public boolean addGoodsTag(long goodsId, long tagId) {
		boolean flag = false;
		try {
			Query<Goods> query = ds.createQuery(Goods.class).field("goodsId")
					.equal(goodsId);
			UpdateOperations<Goods> ops = ds.createUpdateOperations(
					Goods.class).add("tagList", tagId);
			// The id is written to tagList before the tag is looked up, so when the tag is missing
			// the Mongo change stays and false is returned without touching the search store.
			ds.update(query, ops);
			Tag tag = this.tagDao.getTag(tagId);
			if(tag==null)
				return false;
			String tagName = tag.getTagName();
			
			UpdateParam param = new UpdateParam();
			param.setField("tags");
			// The search store keeps tag names, so the name is added there with addToSet.
			param.setOperate("addToSet");
			param.setValue(tagName);
			UpdateParam[] params = { param };

			flag = this.goods4SearchDao.updateByGoodsId(goodsId, params);
		} catch (MongoException e) {
			LOG.error("add goods tag by goodsId " + goodsId + " and tagId " +
					tagId + " error!!" + e.getMessage());
			e.printStackTrace();
		}
		return flag;
	}

	@Override
	public boolean delGoodsTag(long goodsId, long tagId) {
		boolean flag = false;
		try {
			Query<Goods> query = ds.createQuery(Goods.class).field("goodsId")
					.equal(goodsId);
			UpdateOperations<Goods> ops = ds.createUpdateOperations(
					Goods.class).removeAll("tagList", tagId);
			ds.update(query, ops);
			Tag tag = this.tagDao.getTag(tagId);
			if(tag==null)
				return false;
			String tagName = tag.getTagName();
			UpdateParam param = new UpdateParam();
			param.setField("tags");
			param.setOperate("remove");
			param.setValue(tagName);
			UpdateParam[] params = { param };
			flag = this.goods4SearchDao.updateByGoodsId(goodsId, params);
		} catch (MongoException e) {
			LOG.error("del goods tag by goodsId " + goodsId + " and tagId " +
					tagId + " error!!" + e.getMessage());
			e.printStackTrace();
		}
		return flag;
	}

	@Override
	public List<Goods> findGoodsInCat(String catType, int catValue, int offset, int limit) {
		List<Goods> goods = new ArrayList<Goods>();
		int catIdLimit = 0;
		try {
			// Here catValue is already the lower categoryId bound: firstCat with 30000 covers
			// [30000, 40000) and secondCat with 300 covers [300, 400). Any other catType leaves
			// the limit 0, so only categoryIds at or above catValue and below zero could match.
			if(catType.matches("firstCat")){
				catIdLimit = catValue + 10000;
			}
			else if(catType.matches("secondCat")){
				catIdLimit = catValue + 100;
			}			
		
		goods = ds.find(Goods.class).filter("categoryId >=", catValue).filter("categoryId <", catIdLimit)
						.offset(offset).limit(limit).order("-goodsId").asList();

			
				
		} catch (MongoException e) {
			LOG.error("get goodsList by catType " + catType + " and catValue "
					+ catValue + " and limit " + limit
					+ "error!!" + e.getMessage());
			e.printStackTrace();
		}
		return goods;
	}

	@Override
	public void setGoodsTags(long goodsId, List<Long> tagList){
		try {
			Query<Goods> query = ds.createQuery(Goods.class).field("goodsId")
					.equal(goodsId);
			// Replaces the whole tagList, then sets the search tags to the names of the ids that
			// still resolve, in list order. A null tagList throws NullPointerException to the
			// caller; the search update's result is ignored.
			UpdateOperations<Goods> ops = ds.createUpdateOperations(
					Goods.class).set("tagList", tagList);
			ds.update(query, ops);
			
			List<String> tagNames = new ArrayList<String>(tagList.size());
			for(long tagId : tagList){
				Tag tag = this.tagDao.getTag(tagId);
				// A tag that no longer exists has no name to index.
				if(tag!=null)
					tagNames.add(tag.getTagName());
			}
			UpdateParam param = new UpdateParam();
			param.setField("tags");
			param.setOperate("set");
			param.setValue(tagNames);
			UpdateParam[] params = { param };
			this.goods4SearchDao.updateByGoodsId(goodsId, params);
		} catch (MongoException e) {
			LOG.error("set goods tag by goodsId " + goodsId + " and tagList " +
					tagList + " error!!" + e.getMessage());
			e.printStackTrace();
		}
	}

	

	@Override
	public List<Goods> getGoodsByTags(long tagId, long groupId, long begGid, long endGid) {
		List<Goods> goods = new ArrayList<Goods>();
		try {
			// Both ids must appear in tagList, with goodsId in [begGid, endGid).
			goods = ds.find(Goods.class).field("tagList").hasThisOne(tagId).field("tagList")
					.hasThisOne(groupId).filter("goodsId <", endGid).filter("goodsId >=", begGid)
					.order("-goodsId").asList();
		} catch (MongoException e) {
			LOG.error("get goodsList by tagId "
					+ tagId + " and groupId " + groupId + " and begGid " + begGid
					+" and endGid " + endGid +"error!!" + e.getMessage());
			e.printStackTrace();
		}
		return goods;
	}
	
	@Override
	public List<Goods> getGoodsByTag(long tagId, long begGid, long endGid) {
		List<Goods> goods = new ArrayList<Goods>();
		try {
			goods = ds.find(Goods.class).field("tagList")
					.hasThisOne(tagId).filter("goodsId <", endGid).filter("goodsId >=", begGid)
					.order("-goodsId").asList();
		} catch (MongoException e) {
			LOG.error("get goodsList by tagId "
					+ tagId + " and begGid " + begGid
					+" and endGid " + endGid + "error!!" + e.getMessage());
			e.printStackTrace();
		}
		return goods;
	}
	
	
	@Override
	public List<Goods> findGoodsByTagsOffset(long groupId, long tagId, long goodsIdMax, int offset, int size){
		List<Goods> goods = null;
		try{
			List<Long> tagList = new ArrayList<Long>();
			// A zero groupId or tagId is skipped. With both zero no tag filter applies; otherwise
			// the "all" filter needs every listed id in tagList.
			if(groupId != 0){
				tagList.add(groupId);
			} 
			if(tagId !=0){
				tagList.add(tagId);
			}
			
			String[] fields = new String[]{"goodsId","name","desc","likeCount","link","ownerId",
					"ownerName","ownerPic","picLinkList","price","shareCount","time"};
			
			// Only goods with avenueSts 0 are listed, loading the twelve fields a list view uses.
			Query<Goods> query=ds.find(Goods.class).retrievedFields(true, fields)
					.filter("avenueSts", 0);
			// goodsIdMax <= 0 means no upper bound, so it reads the first page; otherwise it pages
			// strictly below that id.
			if(goodsIdMax>0){
				query = query.filter("goodsId <", goodsIdMax);
			}
			if(CollectionUtils.isNotEmpty(tagList)){
				query = query.filter("tagList all",tagList);
			}
			goods = query.order("-goodsId").offset(offset).limit(size).asList();
		}catch(MongoException e){
			goods = new ArrayList<Goods>();
			LOG.error("findGoodsByTagsOffset error!!!groupId:"+groupId+" ,tagId "+tagId+"."+e.getMessage(), e);
		}
		return goods;
	}

	@Override
	public List<Goods> findTopGoodsOffset(int offset, int size) {
		// A null field list makes the overload load full documents.
		return this.findTopGoodsOffset(offset, size, null);
	}



	@Override
	public List<Goods> findTopGoodsOffset(int offset, int size,String[] fields) {
		List<Goods> goodsList = null;
		Query<Goods> query = null;
		try {
			// Lists goods with avenueSts 100; the projection applies only when at least one field
			// name is given.
			query = ds.find(Goods.class).filter("avenueSts", 100);
			if(fields != null && fields.length > 0){
				query = query.retrievedFields(true, fields);
			}
			goodsList = query.offset(offset)
					.limit(size).order("-goodsId").asList();
		} catch (MongoException e) {
			LOG.error("findTopGoodsOffset offset: " + offset + " and size " + size + "error!!"
					+ e.getMessage());
		
			goodsList = new ArrayList<Goods>();
		}
		return goodsList;
	}

	@Override
	public boolean updateGoodsByGid(long gid, String field, Object value) {
		boolean res = false;
		try {
			// Same as updateGoods but matches on goodsId.
			Query<Goods> updateQuery = ds.createQuery(Goods.class)
					.field("goodsId").equal(gid);
			UpdateOperations<Goods> ops = ds.createUpdateOperations(
					Goods.class).set(field, value);
			ds.update(updateQuery, ops);
			res = true;
		}  catch (Exception e) {
			LOG.error("update field[" + field + "] to " + value + " error", e);
		}		
		return res;
		
	}

	@Override
	public boolean updateGoodsByUid(long uid, String field, Object value) {
		boolean res = false;
		try {
			// Matches on ownerId, so it targets goods of one owner instead of one goods.
			Query<Goods> updateQuery = ds.createQuery(Goods.class)
					.field("ownerId").equal(uid);
			UpdateOperations<Goods> ops = ds.createUpdateOperations(
					Goods.class).set(field, value);
			ds.update(updateQuery, ops);
			res = true;
		}  catch (Exception e) {
			LOG.error("update field[" + field + "] to " + value + " error", e);
		}		
		return res;
	}
	
	// 19-digit ids are goodsIds, anything else is treated as an entityId
	private String newField(long entityId) {
		// A negative id's string includes the minus sign, so it counts toward the length.
		String ids = String.valueOf(entityId);
		if (ids.length() == 19)
			return "goodsId";
		return "entityId";
	}

	@Override
	public List<Goods> findGoodsByCatIdWithOrder(int catId, int offset,
			int limit, String sortType, boolean dec) {
		List<Goods> goods = new ArrayList<Goods>();
		try {
			String orderString = "";
			// sortType chooses the field: likeNum to likeCount, shareNum to shareCount, state to
			// avenueSts; dec adds the minus for descending, so likeNum with dec true gives
			// "-likeCount". Any other value sorts by newest goodsId and ignores dec, and a null
			// sortType throws NullPointerException to the caller.
			if(sortType.equals("likeNum")){
				orderString = dec ? "-likeCount" : "likeCount";
			}else if(sortType.equals("shareNum")){
				orderString = dec ? "-shareCount" : "shareCount";
			}else if(sortType.equals("state")){
				orderString = dec ? "-avenueSts" : "avenueSts";
			}else {
				orderString = "-goodsId";
			}
			if(catId<0){
				goods = ds.find(Goods.class).order(orderString).offset(offset)
						.limit(limit).asList();	
			}else{
				goods = ds.find(Goods.class, "categoryId", catId).order(orderString).offset(offset)
						.limit(limit).asList();
			}			
		} catch (MongoException e) {
			LOG.error("get goodsList by catId " + catId + " and offset " + offset + " and limit " + limit 
					+" order by " + sortType + " error!!" + e.getMessage());
		}
		return goods;
	}

	@Override
	public List<Goods> findGoodsInCatWithOrder(String catType, int catValue,
			int offset, int limit, String sortType, boolean dec) {
		List<Goods> goods = new ArrayList<Goods>();
		int catIdLimit = 0;
		try {
			// Same bounds as findGoodsInCat, with the sort chosen as in findGoodsByCatIdWithOrder.
			if(catType.matches("firstCat")){
				catIdLimit = catValue + 10000;
			}
			else if(catType.matches("secondCat")){
				catIdLimit = catValue + 100;
			}			
			String orderString = "";
			if(sortType.equals("likeNum")){
				orderString = dec ? "-likeCount" : "likeCount";
			}else if(sortType.equals("shareNum")){
				orderString = dec ? "-shareCount" : "shareCount";
			}else if(sortType.equals("state")){
				orderString = dec ? "-avenueSts" : "avenueSts";
			}else {
				orderString = "-goodsId";
			}
			goods = ds.find(Goods.class).filter("categoryId >=", catValue).filter("categoryId <", catIdLimit)
						.order(orderString).offset(offset).limit(limit).asList();
				
		} catch (MongoException e) {
			LOG.error("get goodsList by catType " + catType + " and catValue "
					+ catValue + " and limit " + limit
					+ "error!!" + e.getMessage());
			e.printStackTrace();
		}
		return goods;
	}

	@Override
	public List<Goods> getAllGoods(int offset, int limit) {
		List<Goods> allGoods = new ArrayList<Goods>();
		try{
			// No sort is set, so paging follows the collection's natural order.
			allGoods = ds.find(Goods.class).offset(offset)
					.limit(limit).asList();
		}catch(MongoException e){
			LOG.error("get goodsList at offset " +offset + " and limit " + limit
					+ "error!!" + e.getMessage());
		}
		return allGoods;
	}

	@Override
	public List<Goods> findGoodsBySts(int gte, int lt, int offset, int limit) {
		List<Goods> goodsList = null;
		try{
			// avenueSts in the half-open range [gte, lt), newest first.
			goodsList = ds.find(Goods.class).filter("avenueSts >=", gte).filter("avenueSts <", lt).offset(offset)
							.limit(limit).order("-goodsId").asList();
		}catch(MongoException e){
			LOG.error("findGoodsBySts with gte=" + gte
					+ " and lt=" + lt + " error!!"
					+ e.getMessage());
			goodsList = new ArrayList<Goods>();
		}
		return goodsList;
	}

	@Override
	public long getAllGoodsCount() {
		long count = 0;
		try{
			// Any exception gives 0, so 0 can mean either an empty collection or an error.
			count = ds.getCount(Goods.class);
		}catch(Exception e){
			LOG.error("findGoodsCount error!!" + e.getMessage());
		}
		return count;
	}

	@Override
	public long findGoodsCountBySts(int gte, int lt) {
		long count = 0;
		try{
			// Counts the same [gte, lt) status range that findGoodsBySts pages through.
			count = ds.getCount(ds.find(Goods.class).filter("avenueSts >=", gte)
								.filter("avenueSts <", lt));
		}catch(MongoException e){
			LOG.error("findGoodsCountBySts with gte=" + gte
					+ " and lt=" + lt + " error!!"
					+ e.getMessage());
		}
		return count;
	}
	
	@Override
	public long getGoodsIdByEntityId(long entityId){
		// On a Mongo error or when no goods has this entityId, the input entityId is returned
		// unchanged.
		long goodsId = entityId;
		try{
			// Only goodsId is loaded, since that is all this lookup returns.
			Goods goods = ds.find(Goods.class, "entityId", entityId)
							.retrievedFields(true, "goodsId").get();
			if(goods==null)
				return goodsId;
			return goods.getGoodsId();
		}catch(MongoException e){
			LOG.error("getGoodsIdByEntityId with entityId=" + entityId
					+ " error!!"
					+ e.getMessage());
			return goodsId;
		}
	}
	
	@Override
	public Goods getGoodsFieldsByNewId(long goodsId, String[] fields) {
		Goods goods = new Goods();
		try {
			// Like getGoodsSelectedFields but accepts either id kind through newField; fields
			// needs at least one name for the error log.
			goods = ds.find(Goods.class, newField(goodsId), goodsId)
					.retrievedFields(true, fields).get();
			
		} catch (MongoException e) {
			LOG.error("get goods by goodsId " + goodsId + " and fields "
					+ fields[0] + " error!!" + e.getMessage());
			e.printStackTrace();
		}
		return goods;
	}

	@Override
	public List<Goods> getGoodsInIds(List<Long> idList) {
		try {
			// Loads goodsId and link for the listed ids, most liked first. Unlike the other list
			// queries, a store error returns null here instead of an empty list.
			List<Goods> goodsList = 
					ds.find(Goods.class).field("goodsId").in(idList)
					.order("-likeCount")
					.retrievedFields(true, "goodsId","link").asList();
			return goodsList;
		} catch (MongoException e) {
			LOG.error("get goods by idList " + idList
					+ " error!!" + e.getMessage());
			e.printStackTrace();
		}
		return null;
	}


}
