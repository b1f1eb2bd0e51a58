/*
 * Generic Morphia DAO in which every method delegates to the injected Datastore and passes
 * entityClazz wherever a class is needed. The key/value overloads of findIds, exists and count
 * build an equality query and pass it to the Query-taking variant, so only that variant reads
 * results. ds must be injected before any method is used, because the constructor only resolves
 * the entity class.
 */
package com.meltavex.ad.sns.dao.impl.mongo;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

import com.google.code.morphia.Datastore;
import com.google.code.morphia.Key;
import com.google.code.morphia.dao.DAO;
import com.google.code.morphia.query.Query;
import com.google.code.morphia.query.QueryResults;
import com.google.code.morphia.query.UpdateOperations;
import com.google.code.morphia.query.UpdateResults;
import com.mongodb.DBCollection;
import com.mongodb.WriteConcern;
import com.mongodb.WriteResult;

/**
 * Morphia's DAO methods on the injected datastore, for the entity class that the
 * subclass gives as first type argument of its superclass.
 */
public class BasicDao<T, K> implements DAO<T, K> {

	/**
	 * Spring injects this after construction; until then any method that touches ds throws a
	 * NullPointerException.
	 */
	@Autowired
	protected Datastore ds;

	protected Class<T> entityClazz;

	@SuppressWarnings("unchecked")
	public BasicDao() {
		// Reads the first type argument of the direct superclass, so only a class that itself
		// extends BasicDao with a concrete entity type works. For example, XDao extends
		// BasicDao<Comment, ObjectId> gives Comment.class. For a plain BasicDao, the generic
		// superclass is Object, so the cast to ParameterizedType throws.
		entityClazz = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
	}

	public Query<T> createQuery() {
		return ds.createQuery(entityClazz);
	}

	public UpdateOperations<T> createUpdateOperations() {
		return ds.createUpdateOperations(entityClazz);
	}

	public Class<T> getEntityClass() {
		return entityClazz;
	}

	public Key<T> save(T entity) {
		return ds.save(entity);
	}

	public Key<T> save(T entity, WriteConcern wc) {
		return ds.save(entity, wc);
	}

	public UpdateResults<T> updateFirst(Query<T> q, UpdateOperations<T> ops) {
		return ds.updateFirst(q, ops);
	}

	public UpdateResults<T> update(Query<T> q, UpdateOperations<T> ops) {
		return ds.update(q, ops);
	}

	public WriteResult delete(T entity) {
		return ds.delete(entity);
	}

	public WriteResult delete(T entity, WriteConcern wc) {
		return ds.delete(entity, wc);
	}

	public WriteResult deleteById(K id) {
		return ds.delete(entityClazz, id);
	}

	public WriteResult deleteByQuery(Query<T> q) {
		return ds.delete(q);
	}

	public T get(K id) {
		return ds.get(entityClazz, id);
	}

	public List<K> findIds(String key, Object value) {
		// Builds an equality query on key and value and passes it to findIds(Query); exists and
		// count do the same with their own arguments.
		return findIds(ds.find(entityClazz, key, value));
	}

	public List<K> findIds() {
		return findIds(createQuery());
	}

	@SuppressWarnings("unchecked")
	public List<K> findIds(Query<T> q) {
		List<K> ids = new ArrayList<K>();
		// asKeyList fetches keys only, and each id is cast to K without a runtime check, so a K
		// that differs from the stored id type is not caught here.
		for (Key<T> key : q.asKeyList()) {
			ids.add((K) key.getId());
		}
		return ids;
	}

	public boolean exists(String key, Object value) {
		return exists(ds.find(entityClazz, key, value));
	}

	public boolean exists(Query<T> q) {
		// Counts the matches instead of fetching them and is true as soon as the count is at least
		// one.
		return ds.getCount(q) > 0;
	}

	public long count() {
		return ds.getCount(entityClazz);
	}

	public long count(String key, Object value) {
		return count(ds.find(entityClazz, key, value));
	}

	public long count(Query<T> q) {
		return ds.getCount(q);
	}

	public T findOne(String key, Object value) {
		// Returns the first entity whose key field equals value.
		return ds.find(entityClazz, key, value).get();
	}

	public T findOne(Query<T> q) {
		return q.get();
	}

	public QueryResults<T> find() {
		// Returns a new query over the whole entity collection, which also serves as the results
		// object.
		return createQuery();
	}

	public QueryResults<T> find(Query<T> q) {
		// Returns the given query itself, because a Query is also a QueryResults.
		return q;
	}

	public void ensureIndexes() {
		ds.ensureIndexes(entityClazz);
	}

	public DBCollection getCollection() {
		return ds.getCollection(entityClazz);
	}

	public Datastore getDatastore() {
		return ds;
	}
}
