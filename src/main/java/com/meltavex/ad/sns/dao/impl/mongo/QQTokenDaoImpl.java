/*
 * Persists QQToken records in MongoDB through an injected Morphia Datastore and updates the status
 * and isBind fields of the token found by userId. Write failures are logged and dropped, so
 * callers never learn whether a save or update happened.
 */
package com.meltavex.ad.sns.dao.impl.mongo;

import com.google.code.morphia.Datastore;
import com.google.code.morphia.query.Query;
import com.google.code.morphia.query.UpdateOperations;
import com.mongodb.MongoException;
import com.meltavex.ad.sns.dao.QQTokenDao;
import com.meltavex.ad.sns.data.QQToken;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class QQTokenDaoImpl implements QQTokenDao {

	private static final Log LOG = LogFactory.getLog(QQTokenDaoImpl.class);

	@Autowired
	private Datastore ds;

	@Override
	public void save(QQToken token) {
		try {
			ds.save(token);
		} catch (MongoException e) {
			LOG.error("Add token " + token + " error!" + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Returns the first token for userId, or null if there is none. On a MongoException it returns
	 * a freshly constructed QQToken instead, so a non-null result does not prove a stored token.
	 */
	@Override
	public QQToken get(long userId) {
		QQToken token;
		try {
			token = ds.find(QQToken.class, "userId", userId).get();
		} catch (MongoException e) {
			token = new QQToken();
			LOG.error("Find token with userId " + userId + " error!"
					+ e.getMessage());
		}
		return token;
	}

	@Override
	public void setExpire(long userId) {
		try {
			Query<QQToken> updateQuery = ds.createQuery(QQToken.class)
					.field("userId").equal(userId);
			UpdateOperations<QQToken> ops = ds.createUpdateOperations(
					QQToken.class).set("status", 1);
			ds.update(updateQuery, ops);
		} catch (MongoException e) {
			LOG.error("SetExpire failed with userId " + userId + " error!"
					+ e.getMessage());
		}
	}

	/**
	 * The flag is stored as the integer 1 or 0, not as a boolean.
	 */
	@Override
	public void setIsBind(long userId, boolean isBind) {
		try {
			Query<QQToken> updateQuery = ds.createQuery(QQToken.class)
					.field("userId").equal(userId);
			UpdateOperations<QQToken> ops = ds.createUpdateOperations(
					QQToken.class).set("isBind", isBind ? 1 : 0);
			ds.update(updateQuery, ops);
		} catch (MongoException e) {
			LOG.error("SetIsBind failed with userId " + userId + " error!"
					+ e.getMessage());
		}
	}

}
