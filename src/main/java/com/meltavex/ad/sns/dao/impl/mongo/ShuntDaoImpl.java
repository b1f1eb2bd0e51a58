/*
 * Keeps Shunt entities in MongoDB through an injected Morphia Datastore, each one looked up or
 * removed by its type string. Every method logs and swallows MongoException.
 */
package com.meltavex.ad.sns.dao.impl.mongo;

import com.google.code.morphia.Datastore;
import com.mongodb.MongoException;
import com.meltavex.ad.sns.dao.ShuntDao;
import com.meltavex.ad.sns.data.Shunt;

import java.util.LinkedList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class ShuntDaoImpl implements ShuntDao {

	private static final Log LOG=LogFactory.getLog(ShuntDaoImpl.class);
	@Autowired
	private Datastore ds;

	@Override
	public void addShunt(Shunt entity) {
		try{
			ds.save(entity);
		}catch(MongoException e){
			LOG.error("save Shunt "+entity+" error!!"+e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * findAndDelete removes a single Shunt matching type, so if several share a type, only one
	 * goes per call.
	 */
	@Override
	public void deleteShunt(String type) {
		try{
			ds.findAndDelete(ds.find(Shunt.class,"type",type));
		}catch(MongoException e){
			LOG.error("delete Shunt with type "+type +"error!!"+e.getMessage());
			e.printStackTrace();
		}
	}

	@Override
	public List<Shunt> getAllShunt() {
		List<Shunt> list=new LinkedList<Shunt>();
		try{
			list=ds.find(Shunt.class).asList();
		}catch(MongoException e){
			LOG.error("get all Shunt error!!"+e.getMessage());
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * The pre-built Shunt survives only when the query throws. A type with no match returns null,
	 * so callers see three outcomes: an entity, null or an empty Shunt.
	 */
	@Override
	public Shunt getShunt(String type) {
		Shunt entity =new Shunt();
		try{
			entity = ds.find(Shunt.class,"type",type).get();
		}catch(MongoException e){
			LOG.error("get Shunt by type "+type +"error!!"+e.getMessage());
			e.printStackTrace();
		}
		return entity;
	}
}
