/*
 * Stores PageLayerInfo records in MongoDB through an injected Morphia Datastore and answers
 * whether a user already has one. Both methods log and swallow MongoException, so callers get no
 * error signal.
 */
package com.meltavex.ad.sns.dao.impl.mongo;

import com.google.code.morphia.Datastore;
import com.mongodb.MongoException;
import com.meltavex.ad.sns.dao.PageLayerInfoDao;
import com.meltavex.ad.sns.data.PageLayerInfo;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class PageLayerInfoDaoImpl implements PageLayerInfoDao{
	
	private static final Log LOG=LogFactory.getLog(PageLayerInfoDaoImpl.class);
	@Autowired
	private Datastore ds;
	
	/**
	 * Returns true when any PageLayerInfo document has userId equal to uid. A database error also
	 * returns false, so it cannot be told apart from a missing record.
	 */
	@Override
	public boolean getAttentionInfo(long uid) {
		try{
			PageLayerInfo info=ds.find(PageLayerInfo.class, "userId", uid).get();
			if(null==info){
				return false;
			}else{
				return true;
			}
		}catch(MongoException e){
			LOG.error("get attention info by uid "+uid+" error!!"+e.getMessage());
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public void addAttentionInfo(PageLayerInfo entity) {
		try{
			ds.save(entity);
		}catch(MongoException e){
			LOG.error("save attention info error"+e.getMessage());
			e.printStackTrace();
		}
		
	}

}
