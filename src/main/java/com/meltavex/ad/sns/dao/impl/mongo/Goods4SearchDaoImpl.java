/*
 * Maintains Goods4Search documents keyed by goodsId, stamping every write with a fresh value from
 * KeysGenerator.generateVersion so readers can ask for documents changed after a version they
 * already hold. Updates are described as UpdateParam arrays translated into Morphia update
 * operations, and deletion is a soft delete that sets status to "D" through that same update path.
 * Read methods log errors and return null for the single lookup or an empty list for list queries.
 */
package com.meltavex.ad.sns.dao.impl.mongo;

import com.google.code.morphia.Datastore;
import com.google.code.morphia.query.Query;
import com.google.code.morphia.query.UpdateOperations;
import com.mongodb.MongoException;
import com.meltavex.ad.sns.dao.Goods4SearchDao;
import com.meltavex.ad.sns.data.Goods4Search;
import com.meltavex.ad.sns.data.UpdateParam;
import com.meltavex.ad.sns.util.KeysGenerator;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class Goods4SearchDaoImpl implements Goods4SearchDao {

	private static final Log LOG = LogFactory.getLog(Goods4SearchDaoImpl.class);

	@Autowired
	private Datastore ds;

	@Override
	public long saveGoods4Search(Goods4Search goods4Search) {
		// If save throws, the version already assigned is still returned, so a nonzero result does
		// not prove the document was stored.
		long version = 0;
		try {
			version = KeysGenerator.generateVersion();
			goods4Search.setVersion(version);
			// A null or empty status defaults to "A"; any supplied status is kept.
			if(StringUtils.isEmpty(goods4Search.getStatus()))
				goods4Search.setStatus("A");
			ds.save(goods4Search);
		} catch (MongoException e) {
			LOG.error("save goods4Search " + goods4Search + " error!!" + e.getMessage(), e);
		}
		return version;
	}

	@Override
	public boolean updateByGoodsId(long goodsId, UpdateParam[] params) {
		boolean res = true;
		try {
			Query<Goods4Search> updateQuery = ds.createQuery(Goods4Search.class)
					.field("goodsId").equal(goodsId);
			UpdateOperations<Goods4Search> ops = ds
					.createUpdateOperations(Goods4Search.class);
			// Each operate is trimmed and matched ignoring case; null means set and an unknown
			// operate is skipped. Example: operate " ADD " on field "tags" with value "x" appends
			// "x" even if present, while "addToSet" adds it only when absent.
			for (UpdateParam p : params) {
				if (null == p.getOperate()
						|| p.getOperate().trim().equalsIgnoreCase("set")) {
					ops = ops.set(p.getField(), p.getValue());
				} else if (p.getOperate().trim().equalsIgnoreCase("add")) {
					ops = ops.add(p.getField(), p.getValue(), true);
				} else if (p.getOperate().trim().equalsIgnoreCase("addToSet")) {
					ops = ops.add(p.getField(), p.getValue(), false);
				} else if (p.getOperate().trim().equalsIgnoreCase("unset")) {
					ops = ops.unset(p.getField());
				} else if (p.getOperate().trim().equalsIgnoreCase("remove")) {
					ops = ops.removeAll(p.getField(), p.getValue());
				} else if (p.getOperate().trim().equalsIgnoreCase("pop")) {
					ops = ops.removeLast(p.getField());
				} else if (p.getOperate().trim().equalsIgnoreCase("dequeue")) {
					ops = ops.removeFirst(p.getField());
				} else if (p.getOperate().trim().equalsIgnoreCase("inc")) {
					// inc and dec change the field by one; the param's value is not used.
					ops = ops.inc(p.getField());
				} else if (p.getOperate().trim().equalsIgnoreCase("dec")) {
					ops = ops.dec(p.getField());
				}
			}
			// 每次修改都需要更新version
			ops.set("version", KeysGenerator.generateVersion());
			// Because version is always set, even an empty params array still writes to the
			// matching document.
			ds.update(updateQuery, ops);
		} catch (Exception e) {
			// Catching Exception means a null params array or a null entry ends here with false.
			res = false;
			LOG.error(
					"updateByGoodsId [" + Arrays.toString(params) + "] error",
					e);
		}
		return res;
	}

	@Override
	public boolean deleteByGoodsId(long goodsId) {
		boolean res = true;
		try {
			// The record stays in the collection with status "D" and a new version, so
			// version-based readers pick up the deletion.
			UpdateParam param = new UpdateParam();
			param.setOperate("set");
			param.setField("status");
			param.setValue("D");
			UpdateParam[] params = new UpdateParam[] { param };
			res =updateByGoodsId(goodsId, params);
		} catch (Exception e) {
			res = false;
			LOG.error(
					"deleteByGoodsId [" + goodsId + "] error",
					e);
		}
		return res;
	}

	@Override
	public Goods4Search findByGoodsId(long goodsId, String[] fields) {
		Goods4Search goods4Search =null; 
		try{
			 Query<Goods4Search> query = ds.find(Goods4Search.class, "goodsId", goodsId);
			if (null != fields && fields.length !=0) {
				// retrievedFields(true, ...) loads only the named fields; the others stay at their
				// defaults on the returned object.
				query =query.retrievedFields(true, fields);
			}
			goods4Search = query.get();
		}catch(Exception e){
			LOG.error("findByGoodsId from db errror!",e);
		}
		return goods4Search;
	}

	@Override
	public List<Goods4Search> findWithOffset(int offset, int size,
			String[] fields) {
		List<Goods4Search> goods4SearchList =null;
		try{
			Query<Goods4Search> query = ds.find(Goods4Search.class);
			if (null != fields && fields.length !=0) {
				query.retrievedFields(true, fields);
			}
			// No order is applied, so pages follow the collection's natural order.
			goods4SearchList = query.offset(offset).limit(size).asList();
		} catch (Exception e) {
			LOG.error("findWithOffset from db errror!",e);
			goods4SearchList = new LinkedList<Goods4Search>();
		}
		return goods4SearchList;
	}

	@Override
	public List<Goods4Search> findByVersionWithOffset(long version,
			int offset, int size) {
		List<Goods4Search> goods4SearchList =null;
		try{
			// The comparison is strict: with versions 5, 7 and 9 stored, version 7 returns only
			// the document at 9.
			goods4SearchList = ds.find(Goods4Search.class).filter(
					"version > ", version).offset(offset).limit(size)
					.asList();
		}catch (Exception e) {
			LOG.error("findByVersionWithOffset : version = "+version+" from db errror!",e);
			goods4SearchList = new LinkedList<Goods4Search>();
		}
		return goods4SearchList;
	}

	@Override
	public List<Goods4Search> findByVersion(long version) {
		List<Goods4Search> goods4SearchList =null;
		try{
			// Same filter without paging, so every newer document is loaded at once.
			goods4SearchList = ds.find(Goods4Search.class).filter(
					"version > ", version).asList();
		}catch(Exception e){
			LOG.error("findByVersion : version = "+version+" from db errror!",e);
			goods4SearchList = new LinkedList<Goods4Search>();
		}
		return goods4SearchList;
	}


}
