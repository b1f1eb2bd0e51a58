/*
 * Checks two DAOs against stored records: TabSetDao, which lists tab sets by ascending tabId, each
 * holding named columns of tag ids, and SubjectTagDao, which is read after SubjectDemo's main has
 * written its records.
 */
package com.meltavex.ad.sns.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import com.meltavex.ad.guangjie.service.SubjectDemo;
import com.meltavex.ad.sns.MongoTestSupport;
import com.meltavex.ad.sns.data.TabSet;

public class TabDaoTest extends DaoTestBase {

	@Test
	public void tabSetsAreOrderedAndGiveTheTagsOfAColumn() {
		// Tab 2 is stored before tab 1, so the list order checked below comes from tabId, not from
		// insertion order.
		insert(TabSet.class, "tabId", 2L, "tagColumn", Arrays.asList(doc("columnName", "a", "tagList", Arrays.asList(1L, 2L)),
				doc("columnName", "b", "tagList", Arrays.asList(3L))));
		insert(TabSet.class, "tabId", 1L);
		TabSetDao dao = ctx.getBean(TabSetDao.class);
		assertEquals(Arrays.<Object>asList(1L, 2L), values(dao.getTabSetList(), "tabId"));
		assertEquals(Arrays.asList(3L), dao.getTags(2, "b"));
		// An unknown column or an unknown tab gives an empty list, not null.
		assertEquals(Arrays.asList(), dao.getTags(2, "c"));
		assertEquals(Arrays.asList(), dao.getTags(3, "a"));

		assertTrue(dao.setTabSetColumns(1, dao.getTabSet(2).getTagColumn()));
		assertEquals(Arrays.asList(1L, 2L), dao.getTags(1, "a"));
		// A new TabSet keeps tabId 0, so it sorts first.
		dao.addTabSet(new TabSet());
		assertEquals(Arrays.<Object>asList(0L, 1L, 2L), values(dao.getTabSetList(), "tabId"));
	}

	@Test
	public void subjectDemosTagsAreReadByTabId() {
		MongoTestSupport.port();
		SubjectDemo.main(new String[0]);
		SubjectTagDao dao = ctx.getBean(SubjectTagDao.class);
		assertEquals(Arrays.asList(10227L, 10230L, 10232L, 10257L), dao.getSubjectTags(1202231351254335226L));
		assertNotNull(dao.getSubjectTag(1202231351254335226L));
		// An unknown id gives null for the record but an empty list for its tags.
		assertNull(dao.getSubjectTag(1));
		assertEquals(Arrays.asList(), dao.getSubjectTags(1));
	}
}
