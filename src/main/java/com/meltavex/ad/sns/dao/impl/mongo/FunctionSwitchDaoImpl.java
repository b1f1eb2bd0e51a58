/*
 * Reads the single FunctionSwitch document from MongoDB through the injected Morphia Datastore,
 * logging any MongoException and returning null instead of throwing it.
 */
package com.meltavex.ad.sns.dao.impl.mongo;

import com.google.code.morphia.Datastore;
import com.mongodb.MongoException;
import com.meltavex.ad.sns.dao.FunctionSwitchDao;
import com.meltavex.ad.sns.data.FunctionSwitch;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class FunctionSwitchDaoImpl implements FunctionSwitchDao {
	private static final Log LOG = LogFactory.getLog(FunctionSwitchDaoImpl.class);
	@Autowired
	private Datastore ds;
	@Override
	public FunctionSwitch getFunctionSwitch() {
		try {
			// get() yields the first matching document or null when none exists, so callers see
			// null both for an empty collection and for a failed query.
			return ds.find(FunctionSwitch.class).get();
		} catch (MongoException e) {
			LOG.error("get FunctionSwitch error!!" + e.getMessage(), e);
			e.printStackTrace();
			return null;
		}
	}

}
