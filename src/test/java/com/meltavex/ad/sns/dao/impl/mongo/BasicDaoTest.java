/*
 * Checks the generic DAO methods through the TopicDao from the rp service context: entity class,
 * database name, save and get, counts, id lists, first-only and bulk updates, and deletes by id or
 * by query.
 */
package com.meltavex.ad.sns.dao.impl.mongo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import org.bson.types.ObjectId;
import org.junit.Before;
import org.junit.Test;

import com.meltavex.ad.sns.MongoTestSupport;
import com.meltavex.ad.sns.dao.TopicDao;
import com.meltavex.ad.sns.data.Topic;

public class BasicDaoTest {

	private final TopicDao dao = MongoTestSupport.context("applicationContext-service-rp.xml").getBean(TopicDao.class);

	/**
	 * Drops all data before each test, so counts start at 0.
	 */
	@Before
	public void clean() {
		MongoTestSupport.dropAll();
	}

	@Test
	public void daoMethodsWorkOnTheSubclassEntity() {
		assertEquals(Topic.class, dao.getEntityClass());
		assertEquals("sns_rp", dao.getCollection().getDB().getName());
		ObjectId a = (ObjectId) dao.save(new Topic()).getId();
		ObjectId b = (ObjectId) dao.save(new Topic()).getId();
		assertEquals(2, dao.count());
		assertNotNull(dao.get(a));
		assertEquals(new HashSet<ObjectId>(Arrays.asList(a, b)), new HashSet<ObjectId>(dao.findIds()));

		// updateFirst changes only one of the two topics, while update below changes both.
		dao.updateFirst(dao.createQuery(), dao.createUpdateOperations().set("status", 1));
		assertEquals(1, dao.count("status", 1));
		dao.update(dao.createQuery(), dao.createUpdateOperations().set("status", 2));
		assertEquals(2, dao.count(dao.createQuery().field("status").equal(2)));
		assertTrue(dao.exists("status", 2));
		assertFalse(dao.exists("status", 1));
		assertNotNull(dao.findOne("status", 2));
		assertEquals(2, dao.find().asList().size());

		dao.deleteById(a);
		assertNull(dao.get(a));
		// Only b is left to match status 2.
		assertEquals(Arrays.asList(b), dao.findIds("status", 2));
		dao.deleteByQuery(dao.createQuery().field("status").equal(2));
		assertEquals(0, dao.count());
	}
}
