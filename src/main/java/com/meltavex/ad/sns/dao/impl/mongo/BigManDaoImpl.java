package com.meltavex.ad.sns.dao.impl.mongo;

import com.google.code.morphia.Datastore;
import com.google.code.morphia.dao.BasicDAO;
import com.meltavex.ad.sns.dao.BigManDao;
import com.meltavex.ad.sns.data.BigMan;

@SuppressWarnings("rawtypes")
public class BigManDaoImpl extends BasicDAO<BigMan, Long> implements BigManDao{

	/**
	 * The datastore is passed through the constructor here, not field-injected as in the other
	 * DAOs.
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
		// Always returns false, and nothing is stored.
		return false;
	}

	public static void main(String[] args){
		
		com.google.code.morphia.Datastore ds = null ;
		new BigManDaoImpl(ds);
	}
}
