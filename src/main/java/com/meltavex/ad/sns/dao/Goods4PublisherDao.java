/*
 * Morphia DAO for Goods4Publisher keyed by ObjectId, adding a batch insert that returns a list of
 * long ids.
 */
package com.meltavex.ad.sns.dao;

import com.google.code.morphia.dao.DAO;
import com.meltavex.ad.sns.data.Goods4Publisher;

import java.util.List;

import org.bson.types.ObjectId;

public interface Goods4PublisherDao extends DAO<Goods4Publisher,ObjectId>{
	public List<Long> addGoods4PublisherBatch(List<Goods4Publisher> goods4Publishers);
}
