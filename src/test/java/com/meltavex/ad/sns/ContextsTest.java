/*
 * Loads both Spring contexts and checks that each holds a bean for every DAO implementation class
 * next to BasicDao, on its own database and on the test server's port.
 */
package com.meltavex.ad.sns;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Test;
import org.springframework.context.ApplicationContext;

import com.google.code.morphia.Datastore;
import com.meltavex.ad.sns.dao.impl.mongo.BasicDao;

public class ContextsTest {

	private static final String[] NAMES = { "applicationContext-service.xml", "applicationContext-service-rp.xml" };

	@Test
	public void bothContextsHoldEveryDaoOnTheirOwnDatabase() throws Exception {
		// new File(URI) works only for a file: URL, so this needs BasicDao loaded from a directory
		// and not from a jar.
		File dir = new File(BasicDao.class.getResource("BasicDao.class").toURI()).getParentFile();
		String[] dbs = { "sns", "sns_rp" };
		for (int i = 0; i < NAMES.length; i++) {
			ApplicationContext ctx = MongoTestSupport.context(NAMES[i]);
			int daos = 0;
			for (String file : dir.list()) {
				if (!file.endsWith("DaoImpl.class") || file.equals("BaseDaoImpl.class")) {
					continue;
				}
				String dao = file.substring(0, file.length() - "Impl.class".length());
				// The bean id is the class name without "Impl.class" and with its first letter
				// lowercased, e.g. UserDaoImpl.class gives userDao. QQTokenDao is the one case
				// where both leading letters are lowercased.
				String id = dao.equals("QQTokenDao") ? "qqTokenDao" : Character.toLowerCase(dao.charAt(0)) + dao.substring(1);
				assertEquals(BasicDao.class.getPackage().getName() + "." + dao + "Impl", ctx.getBean(id).getClass().getName());
				daos++;
			}
			// Fifty implementation classes are expected in each context, so adding or removing a
			// DAO changes this number.
			assertEquals(50, daos);
			Datastore ds = (Datastore) ctx.getBean("datastore");
			assertEquals(dbs[i], ds.getDB().getName());
			assertEquals(MongoTestSupport.port(), ds.getMongo().getAddress().getPort());
		}
	}
}
