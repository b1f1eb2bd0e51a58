/*
 * Persists SinaToken records in MongoDB through an injected Morphia Datastore and changes the
 * status and isBind fields on the token whose userId matches. Exceptions from writes are only
 * logged, so no caller is told of a failed save or update.
 */
package com.meltavex.ad.sns.dao.impl.mongo;

import com.google.code.morphia.Datastore;
import com.google.code.morphia.query.Query;
import com.google.code.morphia.query.UpdateOperations;
import com.mongodb.MongoException;
import com.meltavex.ad.sns.dao.SinaTokenDao;
import com.meltavex.ad.sns.data.SinaToken;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class SinaTokenDaoImpl implements SinaTokenDao {

	private static final Log LOG = LogFactory.getLog(SinaTokenDaoImpl.class);

	@Autowired
	private Datastore ds;

	@Override
	public void save(SinaToken token) {
		try {
			ds.save(token);
		} catch (MongoException e) {
			LOG.error("Add token " + token + " error!" + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Yields the first token with this userId, null when none exists, and a new empty SinaToken
	 * when the query throws, so absence and failure look different to the caller.
	 */
	@Override
	public SinaToken get(long userId) {
		SinaToken token;
		try {
			token = ds.find(SinaToken.class, "userId", userId).get();
		} catch (MongoException e) {
			token = new SinaToken();
			LOG.error("Find token with userId " + userId + " error!"
					+ e.getMessage());
		}
		return token;
	}

	/**
	 * Writes status as 1 through a set operation on the matching token. No method here sets it
	 * back.
	 */
	@Override
	public void setExpire(long userId) {
		try {
			Query<SinaToken> updateQuery = ds.createQuery(SinaToken.class)
					.field("userId").equal(userId);
			UpdateOperations<SinaToken> ops = ds.createUpdateOperations(
					SinaToken.class).set("status", 1);
			ds.update(updateQuery, ops);
		} catch (MongoException e) {
			LOG.error("SetExpire failed with userId " + userId + " error!"
					+ e.getMessage());
		}
	}

	/**
	 * isBind is stored as 1 or 0, the same way as in the QQ token store.
	 */
	@Override
	public void setIsBind(long userId, boolean isBind) {
		try {
			Query<SinaToken> updateQuery = ds.createQuery(SinaToken.class)
					.field("userId").equal(userId);
			UpdateOperations<SinaToken> ops = ds.createUpdateOperations(
					SinaToken.class).set("isBind", isBind ? 1 : 0);
			ds.update(updateQuery, ops);
		} catch (MongoException e) {
			LOG.error("SetIsBind failed with userId " + userId + " error!"
					+ e.getMessage());
		}
	}

}
