/*
 * Checks that AvenuePageDao and StarPageDao return the most recently set page as current, even
 * when an earlier page is set again, and that StarRecommandDao reads back what it saved. A page
 * stored with ds.save instead of the DAO is not returned as current. The page given back then has
 * a null id.
 */
package com.meltavex.ad.sns.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import com.meltavex.ad.sns.data.AvenuePage;
import com.meltavex.ad.sns.data.StarPage;
import com.meltavex.ad.sns.data.StarRecommand;
import com.meltavex.ad.sns.data.Topic9Squared;

public class PageDaoTest extends DaoTestBase {

	@Test
	public void theAvenuePageWithTheHighestVersionIsCurrent() {
		AvenuePageDao dao = ctx.getBean(AvenuePageDao.class);
		ds.save(new AvenuePage());
		// The page saved without the DAO is not taken as current; what comes back has a null id.
		assertNull(dao.getAvenuePage().get_Id());
		AvenuePage a = new AvenuePage();
		a.setTopic9Squareds(Arrays.asList(new Topic9Squared(), new Topic9Squared()));
		AvenuePage b = new AvenuePage();
		assertTrue(dao.setAvenuePage(a));
		assertTrue(dao.setAvenuePage(b));
		assertEquals(b.get_Id(), dao.getAvenuePage().get_Id());
		// Setting a again makes it current over b without adding a document: the direct save, a
		// and b make three in all.
		dao.setAvenuePage(a);
		assertEquals(a.get_Id(), dao.getAvenuePage().get_Id());
		assertEquals(2, dao.getTopic9Squareds().size());
		assertEquals(3, ds.getCount(AvenuePage.class));
	}

	@Test
	public void theStarPageWithTheHighestVersionIsCurrent() {
		StarPageDao dao = ctx.getBean(StarPageDao.class);
		ds.save(new StarPage());
		assertNull(dao.getStarPage().getId());
		StarPage a = new StarPage();
		a.getTopicList().add(1L);
		StarPage b = new StarPage();
		assertTrue(dao.setStarPage(a));
		assertTrue(dao.setStarPage(b));
		assertEquals(b.getId(), dao.getStarPage().getId());
		// As with avenue pages, setting a again makes it current over b.
		dao.setStarPage(a);
		assertEquals(Arrays.asList(1L), dao.getStarPage().getTopicList());
	}

	@Test
	public void theStoredStarRecommandIsRead() {
		StarRecommandDao dao = ctx.getBean(StarRecommandDao.class);
		// _id is read through values. Before any save, the returned object has none.
		assertNull(values(Arrays.asList(dao.getStarRecommand()), "_id").get(0));
		StarRecommand recommand = new StarRecommand();
		dao.saveStarRecommand(recommand);
		Object id = values(Arrays.asList(recommand), "_id").get(0);
		assertNotNull(id);
		assertEquals(id, values(Arrays.asList(dao.getStarRecommand()), "_id").get(0));
	}
}
