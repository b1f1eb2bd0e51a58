/*
 * Checks WhiteListDao and SubjectAdminDao against the records that the WhiteListTool and
 * SubjectAdminTool mains write. It then checks how the two Mongo implementations behave when their
 * datastore cannot reach a server.
 */
package com.meltavex.ad.sns.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.net.ServerSocket;

import org.junit.Test;

import com.google.code.morphia.Datastore;
import com.google.code.morphia.Morphia;
import com.meltavex.ad.guangjie.service.SubjectAdminTool;
import com.meltavex.ad.guangjie.service.WhiteListTool;
import com.meltavex.ad.sns.MongoTestSupport;
import com.meltavex.ad.sns.dao.impl.mongo.SubjectAdminDaoImpl;
import com.meltavex.ad.sns.dao.impl.mongo.WhiteListDaoImpl;
import com.meltavex.ad.sns.data.WhiteList;
import com.mongodb.MongoClient;
import com.mongodb.MongoClientOptions;
import com.mongodb.ServerAddress;

public class WhiteListDaoTest extends DaoTestBase {

	@Test
	public void whiteListToolsUserIsListedUntilDeleted() {
		MongoTestSupport.port();
		WhiteListTool.main(new String[0]);
		WhiteListDao dao = ctx.getBean(WhiteListDao.class);
		assertTrue(dao.inWhiteList(109224573L));
		assertFalse(dao.inWhiteList(1));
		for (long id = 1; id <= 2; id++) {
			WhiteList entity = new WhiteList();
			entity.setUserId(id);
			dao.addWhiteList(entity);
		}
		// The first argument skips entries and the second limits them: of three entries, skipping
		// 1 with limit 5 gives 2.
		assertEquals(2, dao.getAllWhiteList(1, 5).size());
		assertEquals(1, dao.getAllWhiteList(0, 1).size());
		// Deleting one user leaves the other entries listed.
		dao.deleteWhiteList(109224573L);
		assertFalse(dao.inWhiteList(109224573L));
		assertTrue(dao.inWhiteList(2));
	}

	@Test
	public void subjectAdminToolsAdminIsFoundUntilDeleted() {
		MongoTestSupport.port();
		SubjectAdminTool.main(new String[0]);
		SubjectAdminDao dao = ctx.getBean(SubjectAdminDao.class);
		assertNotNull(dao.getSubjectAdmin(248228733L));
		assertNull(dao.getSubjectAdmin(1));
		assertEquals(1, dao.getAllSubjectAdmin().size());
		dao.deleteSubjectAdmin(248228733L);
		assertEquals(0, dao.getAllSubjectAdmin().size());
	}

	/**
	 * Sets the implementation's private ds field by reflection; getDeclaredField sees only fields
	 * declared on the object's own class, not inherited ones.
	 */
	private static <T> T on(T dao, Datastore ds) throws Exception {
		Field field = dao.getClass().getDeclaredField("ds");
		field.setAccessible(true);
		field.set(dao, ds);
		return dao;
	}

	@Test
	public void aFailedLookupGivesAPlaceholderThatIsNotListed() throws Exception {
		int port;
		// Binds a free port and closes it at once, so the client points at a port with nothing
		// listening.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		// Short connect and wait times make each failing call end quickly.
		MongoClient mongo = new MongoClient(new ServerAddress("127.0.0.1", port),
				MongoClientOptions.builder().connectTimeout(100).maxWaitTime(100).build());
		try {
			Datastore down = new Morphia().createDatastore(mongo, "down");
			WhiteListDao dao = on(new WhiteListDaoImpl(), down);
			// The failed lookup gives a WhiteList with userId 0 instead of throwing, and the other
			// calls give false, an empty list and null.
			assertEquals(0, dao.getWhiteList(5).getUserId());
			assertFalse(dao.inWhiteList(5));
			assertEquals(0, dao.getAllWhiteList(0, 5).size());
			assertNull(on(new SubjectAdminDaoImpl(), down).getSubjectAdmin(5));
		} finally {
			mongo.close();
		}
	}
}
