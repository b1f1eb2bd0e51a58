package com.meltavex.ad.sns.dao;

import com.google.code.morphia.Datastore;
import com.google.code.morphia.DatastoreImpl;
import com.meltavex.ad.sns.MongoTestSupport;
import com.mongodb.BasicDBObject;
import com.mongodb.DBObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.springframework.context.ApplicationContext;

/**
 * The rp context as the tools load it, on an emptied in-memory server. Documents with fields that
 * no called accessor sets are written and read raw.
 */
public abstract class DaoTestBase {
	/**
	 * One rp context is shared by all DAO tests, loaded once through MongoTestSupport.
	 */
	protected static final ApplicationContext ctx = MongoTestSupport.context("applicationContext-service-rp.xml");
	protected static final Datastore ds = ctx.getBean(Datastore.class);

	@Before
	public void clean() {
		// Dropping the databases also drops indexes a test created, such as CommentDaoTest's
		// unique index.
		MongoTestSupport.dropAll();
	}

	/** Inserts a document of the entity's collection; keys and values alternate. */
	protected static void insert(Class<?> entity, Object... keysAndValues) {
		// This bypasses the mapper: no className is written, and values keep their Java types, so
		// ints stay ints.
		ds.getCollection(entity).insert(doc(keysAndValues));
	}

	protected static BasicDBObject doc(Object... keysAndValues) {
		BasicDBObject doc = new BasicDBObject();
		// An odd number of arguments throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < keysAndValues.length; i += 2) {
			doc.append((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return doc;
	}

	/** The stored document of the entity whose key has that value. */
	protected static DBObject stored(Class<?> entity, String key, Object value) {
		return ds.getCollection(entity).findOne(new BasicDBObject(key, value));
	}

	/** One mapped field of each entity, in list order. */
	protected static List<Object> values(List<?> entities, String field) {
		List<Object> values = new ArrayList<Object>();
		for (Object entity : entities) {
			// Goes through the mapper, so field is the stored name (e.g. "_id") and the value is
			// converted as it would be stored.
			values.add(((DatastoreImpl) ds).getMapper().toDBObject(entity).get(field));
		}
		return values;
	}
}
