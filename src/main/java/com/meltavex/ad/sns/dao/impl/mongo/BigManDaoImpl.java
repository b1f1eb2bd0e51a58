/*
 * Stores BigMan records keyed by a Long id through Morphia's BasicDAO, delegating get and save to
 * it. add reports a failed save as false after logging the exception together with its stack
 * trace.
 */
package com.meltavex.ad.sns.dao.impl.mongo;

import com.google.code.morphia.Datastore;
import com.google.code.morphia.dao.BasicDAO;
import com.mongodb.MongoException;
import com.meltavex.ad.sns.dao.BigManDao;
import com.meltavex.ad.sns.data.BigMan;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

@SuppressWarnings("rawtypes")
public class BigManDaoImpl extends BasicDAO<BigMan, Long> implements BigManDao{

	private static final Log LOG = LogFactory.getLog(BigManDaoImpl.class);

	/**
	 * Protected, so only subclasses or classes in this package can construct it with a datastore.
	 */
	protected BigManDaoImpl(Datastore ds) {
		super(ds);
	}

	@Override
	public BigMan get(Long id) {
		return super.get(id);
	}

	@Override
	public boolean add(BigMan bigman) {
		try {
			super.save(bigman);
		} catch (MongoException e) {
			LOG.error("add bigman " + bigman + " error!!" + e.getMessage(), e);
			return false;
		}
		return true;
	}

	public static void main(String[] args){
		
		com.google.code.morphia.Datastore ds = null ;
		new BigManDaoImpl(ds);
	}
}
