/*
 * Keeps one GoodsCommentsCount document per goodsId, holding a comment count taken from
 * CombiCommentsDao and a category copied from GoodsDao, and uses it to list goods ordered by
 * comment count. addGoods inserts only when no record exists, while updateGoods rewrites the count
 * only when it changed and falls back to addGoods for unknown ids. The listing methods query this
 * collection first, then load each Goods by id, keeping the sorted order.
 */
package com.meltavex.ad.sns.dao.impl.mongo;

import com.google.code.morphia.Datastore;
import com.google.code.morphia.query.Query;
import com.google.code.morphia.query.UpdateOperations;
import com.mongodb.MongoException;
import com.meltavex.ad.sns.dao.CombiCommentsDao;
import com.meltavex.ad.sns.dao.GoodsCommentsCountDao;
import com.meltavex.ad.sns.dao.GoodsDao;
import com.meltavex.ad.sns.data.Goods;
import com.meltavex.ad.sns.data.GoodsCommentsCount;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class GoodsCommentsCountDaoImpl implements GoodsCommentsCountDao {
	private static final Log LOG = LogFactory
			.getLog(GoodsCommentsCountDaoImpl.class);
	@Autowired
	private Datastore ds;
	@Autowired
	private CombiCommentsDao ccDao;
	@Autowired
	private GoodsDao goodsDao;

	@Override
	public void addAllGoods(List<Goods> goods) {
		// Each good is checked and written by its own queries; nothing is batched.
		for (Goods good : goods) {
			addGoods(good.getGoodsId());
		}

	}

	@Override
	public void addGoods(long gid) {
		GoodsCommentsCount gcc = new GoodsCommentsCount();
		
		// 如果已经存在该条记录，则不需要进行插入操作
		if(!hasGoodsById(gid)){
			gcc.setGoodsId(gid);
			gcc.setCommentsCount(ccDao.getCommentsNum(gid));
			// A null Goods from getGoods throws here; addGoods lets that escape, while updateGoods
			// catches and logs it.
			gcc.setCategoryId(goodsDao.getGoods(gid).getCategoryId());
			try {
				ds.save(gcc);
			} catch (MongoException e) {
				LOG.error("save goodsCommentsCount by goodsId " + gid + " error!!" + e.getMessage());
			}
		}
	}

	@Override
	public void updateAllGoods(List<Goods> goods) {
		for (Goods good : goods) {
			updateGoods(good.getGoodsId());
		}
	}

	@Override
	public void updateGoods(long gid) {
		int newcommentsCount = -1;
		try{
			if(hasGoodsById(gid)){
				newcommentsCount = ccDao.getCommentsNum(gid);
				Query<GoodsCommentsCount> query = ds
						.createQuery(GoodsCommentsCount.class).field("goodsId")
						.equal(gid);
				// The record is read again here; the write is skipped when the stored count
				// already equals the new one.
				if (query.get().getCommentsCount() == newcommentsCount)
					return;
				UpdateOperations<GoodsCommentsCount> ops = ds
						.createUpdateOperations(GoodsCommentsCount.class).set(
								"commentsCount", newcommentsCount);
				ds.update(query, ops);
			} 
			else {
				// Unknown ids are inserted instead, so this path acts as an upsert.
				addGoods(gid);
			}
		}catch(Exception e){
			LOG.error("update GoodsCommentsCount by goodsId " + gid + " to commentsCount " + newcommentsCount + " error!!" + e.getMessage());
		}
	}

	/**
	 * 利用findone方法查看指定goodsId的记录是否已经存在，若已经存在返回true，否则，返回false
	 * @param gid
	 * @return
	 */
	private boolean hasGoodsById(long gid){
		GoodsCommentsCount gcc = null;
		boolean re;
		try{
			gcc = ds.find(GoodsCommentsCount.class,"goodsId", gid).get(); 
			re = (gcc != null); //如果找到这条记录，返回true，否则，返回false
		} catch (MongoException e) {
			LOG.error("get goodsCommentsCount by goodsId " + gid + " error!!" + e.getMessage());
			// gcc is still null after a failed find, so a lookup error reads as absent and leads
			// addGoods and updateGoods to insert.
			re = (gcc != null);
		}
		return re;
	}
	@Override
	public List<Goods> findGoodsByCatIdOrderByComments(int catId,int offset,int limit,boolean dec) {
		List<GoodsCommentsCount> goodsCommentsCount = new ArrayList<GoodsCommentsCount>();
		String orderString = "";
		try{
			// A leading minus makes Morphia sort descending.
			orderString = dec?"-commentsCount":"commentsCount";
			//如果categoryId 为负数，则抓取所有商品的评论数情况
			if(catId < 0){
				goodsCommentsCount = ds.find(GoodsCommentsCount.class).order(orderString).offset(offset).limit(limit).asList();
			}
			else{
				goodsCommentsCount = ds.find(GoodsCommentsCount.class, "categoryId", catId).order(orderString).offset(offset).limit(limit).asList();
			}
		} catch (MongoException e) {
			LOG.error("find GoodsByCatIdOrderByComments order by " + orderString + " error!!" + e.getMessage());
		}
		//商品表中查找goods
		List<Goods> goods = new ArrayList<Goods>();
		for(GoodsCommentsCount gcc:goodsCommentsCount){
			// One extra GoodsDao query is made per result.
			goods.add(goodsDao.getGoods(gcc.getGoodsId()));
		}
		return goods;
	}
	@Override
	public List<Goods> findGoodsInCatOrderByComments(String catType,int catValue,int offset,int limit,boolean dec){
		List<GoodsCommentsCount> goodsCommentsCount = new ArrayList<GoodsCommentsCount>();
		String orderString = "";
		int catIdLimit = 0;
		try{
			// matches needs the whole string to fit the pattern, so only exactly "firstCat" or
			// "secondCat" widen the range; example: "firstCat" with catValue 10000 covers
			// categoryId 10000 to 19999. Any other type leaves catIdLimit at 0, and the range then
			// matches nothing for a non-negative catValue.
			if (catType.matches("firstCat")) {
				catIdLimit = catValue + 10000;
			}else if (catType.matches("secondCat")) {
				catIdLimit = catValue + 100;
			}
			orderString = dec?"-commentsCount":"commentsCount";
			goodsCommentsCount = ds.find(GoodsCommentsCount.class).filter(
					"categoryId >=", catValue)
					.filter("categoryId <", catIdLimit).order(orderString)
					.offset(offset).limit(limit).asList();
		} catch (MongoException e) {
			LOG.error("find GoodsInCatOrderByComments order by " + orderString + " error!!" + e.getMessage());
		}
		//商品表中查找goods
		List<Goods> goods = new ArrayList<Goods>();
		for(GoodsCommentsCount gcc:goodsCommentsCount){
			goods.add(goodsDao.getGoods(gcc.getGoodsId()));
		}
		return goods;
	}
}
