/*
 * Tests the control DAOs for function switches, spammers, big men and shunts. Most run on the rp
 * context, but the first reads the service context to show the two databases are separate.
 */
package com.meltavex.ad.sns.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

import com.google.code.morphia.dao.DAO;
import com.meltavex.ad.guangjie.service.FunctionSwitchTool;
import com.meltavex.ad.sns.MongoTestSupport;
import com.meltavex.ad.sns.data.BigMan;
import com.meltavex.ad.sns.data.Shunt;
import com.meltavex.ad.sns.data.Spammer;

public class ControlDaoTest extends DaoTestBase {

	@Test
	public void functionSwitchToolsSwitchIsReadFromTheServiceDatabase() {
		FunctionSwitchDao dao = MongoTestSupport.context("applicationContext-service.xml").getBean(FunctionSwitchDao.class);
		// The switch written by the tool is visible only through the service context's DAO. The rp
		// context's DAO still finds none.
		assertNull(dao.getFunctionSwitch());
		FunctionSwitchTool.main(new String[0]);
		assertNotNull(dao.getFunctionSwitch());
		assertNull(ctx.getBean(FunctionSwitchDao.class).getFunctionSwitch());
	}

	@Test
	public void onlyUnexpiredOrPermanentSpammersAreAvailable() {
		SpammerDao dao = ctx.getBean(SpammerDao.class);
		// Spammers 1 to 4 expire at 100, 200, -1 and 0. At time 150, spammer 1 has expired, 2 has
		// not, and -1 and 0 are kept as permanent.
		long[] expired = { 100, 200, -1, 0 };
		for (int i = 0; i < expired.length; i++) {
			assertTrue(dao.add(new Spammer(i + 1, "t", expired[i], "r")));
		}
		assertEquals(Arrays.<Object>asList(2L, 3L, 4L), values(dao.getAvailableSpammers(150), "_id"));
		// Deletion matches on the id alone, so the other fields can be null or 0.
		assertTrue(dao.del(new Spammer(2, null, 0, null)));
		assertEquals(Arrays.<Object>asList(3L, 4L), values(dao.getAvailableSpammers(150), "_id"));
	}

	@SuppressWarnings("unchecked")
	@Test
	public void bigMenAreAddedAndReadById() {
		BigManDao dao = ctx.getBean(BigManDao.class);
		insert(BigMan.class, "_id", 5L);
		assertNotNull(((DAO<BigMan, Long>) dao).get(5L));
		assertNull(((DAO<BigMan, Long>) dao).get(0L));
		// A new BigMan is stored under _id 0, next to the raw document with _id 5.
		assertTrue(dao.add(new BigMan()));
		assertNotNull(((DAO<BigMan, Long>) dao).get(0L));
		assertEquals(2, ds.getCount(BigMan.class));
	}

	@Test
	public void shuntsAreKeptByType() {
		ShuntDao dao = ctx.getBean(ShuntDao.class);
		Shunt byId = new Shunt();
		byId.setType("a");
		byId.setById(true);
		byId.setIds(new HashSet<Long>(Arrays.asList(7L)));
		dao.addShunt(byId);
		dao.addShunt(new Shunt());
		// The by-id shunt of type "a" matches id 7 but not 8.
		assertTrue(Shunt.match(dao.getShunt("a"), 7, 0));
		assertFalse(Shunt.match(dao.getShunt("a"), 8, 0));
		assertNull(dao.getShunt("b"));
		// The default Shunt, with no type set, is still stored, so two are listed, and deleting
		// "a" leaves it.
		assertEquals(2, dao.getAllShunt().size());
		dao.deleteShunt("a");
		assertNull(dao.getShunt("a"));
	}
}
