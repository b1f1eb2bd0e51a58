/*
 * Assigns a fresh goods id to each Goods4Publisher in a batch, saves the whole batch in one call,
 * and returns the ids in the same order as the input list.
 */
package com.meltavex.ad.sns.dao.impl.mongo;

import com.google.code.morphia.Datastore;
import com.mongodb.MongoException;
import com.meltavex.ad.sns.dao.Goods4PublisherDao;
import com.meltavex.ad.sns.data.Goods4Publisher;
import com.meltavex.ad.sns.util.KeysGenerator;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.bson.types.ObjectId;
import org.springframework.beans.factory.annotation.Autowired;

public class Goods4PublisherDaoImpl extends
		BaseDaoImpl<Goods4Publisher, ObjectId> implements Goods4PublisherDao {

	private static final Log LOG = LogFactory
			.getLog(Goods4PublisherDaoImpl.class);

	private KeysGenerator keysGenerator = KeysGenerator.getInstance();

	@Autowired
	private Datastore ds;

	@Override
	public List<Long> addGoods4PublisherBatch(List<Goods4Publisher> goodsList) {
		List<Long> retList = new ArrayList<Long>();
		// A null or empty list returns an empty result without touching the datastore.
		if (null != goodsList && !goodsList.isEmpty()) {
			for (Goods4Publisher goods : goodsList) {
				// Ids are set on the entities before saving, so retList lines up with goodsList
				// position by position.
				long gid = keysGenerator.generatorContentId(0);
				goods.setGoodsId(gid);
				retList.add(gid);
			}
			try {
				// A failed save is only logged; the generated ids are still returned although the
				// documents may not be stored.
				ds.save(goodsList);
			} catch (MongoException e) {
				LOG.error(e.getMessage(), e);
			}
		}

		return retList;
	}

}
