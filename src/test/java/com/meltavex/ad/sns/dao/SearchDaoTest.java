/*
 * Tests Goods4SearchDao and User4SearchDao. Each save, update or delete gives the document a
 * higher version, and findByVersion returns the documents whose version is above the one given.
 * Deletes only set status to D. after applies one UpdateParam to the Goods4Search document of
 * goods 1, checks that the version grew and returns the field. This lets the operator test follow
 * one list through a sequence of operators.
 */
package com.meltavex.ad.sns.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.meltavex.ad.sns.data.Goods4Search;
import com.meltavex.ad.sns.data.UpdateParam;
import com.meltavex.ad.sns.data.User4Search;

import java.util.Arrays;

import org.junit.Test;

public class SearchDaoTest extends DaoTestBase {

	private static UpdateParam[] params(String operate, String field, Object value) {
		UpdateParam param = new UpdateParam();
		param.setOperate(operate);
		param.setField(field);
		param.setValue(value);
		return new UpdateParam[] { param };
	}

	/** Applies one operation to goods 1 and gives the field afterwards; each update bumps the version. */
	private static Object after(String operate, String field, Object value) {
		Goods4SearchDao dao = ctx.getBean(Goods4SearchDao.class);
		long version = (Long) stored(Goods4Search.class, "goodsId", 1L).get("version");
		assertTrue(dao.updateByGoodsId(1, params(operate, field, value)));
		assertTrue((Long) stored(Goods4Search.class, "goodsId", 1L).get("version") > version);
		return stored(Goods4Search.class, "goodsId", 1L).get(field);
	}

	@Test
	public void goods4SearchIsSavedFoundAndSoftDeletedUnderNewVersions() {
		Goods4SearchDao dao = ctx.getBean(Goods4SearchDao.class);
		// The returned version is the saved document's version. findByVersion takes only versions
		// above its argument: 1 match for version - 1, none for version.
		long version = dao.saveGoods4Search(new Goods4Search());
		assertEquals("A", dao.findByGoodsId(0, null).getStatus());
		assertEquals(1, dao.findByVersion(version - 1).size());
		assertEquals(0, dao.findByVersion(version).size());
		// The delete raises the version, so the document now passes findByVersion(version).
		assertTrue(dao.deleteByGoodsId(0));
		assertEquals("D", dao.findByGoodsId(0, new String[] { "status" }).getStatus());
		assertEquals(1, dao.findByVersion(version).size());
		assertEquals(1, dao.findByVersionWithOffset(version, 0, 5).size());
		// Offset 1 skips the only document.
		assertEquals(0, dao.findByVersionWithOffset(version, 1, 5).size());
		assertEquals(1, dao.findWithOffset(0, 5, new String[] { "status" }).size());
	}

	@Test
	public void user4SearchIsSavedFoundAndSoftDeletedUnderNewVersions() {
		User4SearchDao dao = ctx.getBean(User4SearchDao.class);
		long version = dao.saveUser4Search(new User4Search());
		assertEquals("U", dao.findByUserId(0, null).getStatus());
		assertEquals(0, dao.findByVersion(version).size());
		// A null operator sets the field.
		assertTrue(dao.updateByUserId(0, params(null, "status", "X")));
		assertEquals("X", dao.findByUserId(0, new String[] { "status" }).getStatus());
		assertEquals(1, dao.findByVersion(version).size());
		assertTrue(dao.deleteByUserId(0));
		assertEquals("D", dao.findByVersionWithOffset(version, 0, 5).get(0).getStatus());
		assertEquals(1, dao.findWithOffset(0, 5, null).size());
		// a failed save gives no version
		ds.getCollection(User4Search.class).createIndex(doc("userId", 1), doc("unique", true));
		// A second User4Search with userId 0 breaks the unique index, and the save then returns 0.
		assertEquals(0, dao.saveUser4Search(new User4Search()));
	}

	@Test
	public void eachUpdateOperatorOfGoods4Search() {
		insert(Goods4Search.class, "goodsId", 1L, "version", 0L, "likeCount", 0, "tags", Arrays.asList("a"));
		assertEquals(1, after("inc", "likeCount", null));
		assertEquals(0, after("dec", "likeCount", null));
		// add appends even a value already present; addToSet appends only a new one.
		assertEquals(Arrays.asList("a", "a"), after("add", "tags", "a"));
		assertEquals(Arrays.asList("a", "a"), after("addToSet", "tags", "a"));
		assertEquals(Arrays.asList("a", "a", "b"), after("addToSet", "tags", "b"));
		// " ADD " works as add, so operator names are matched after trimming and without regard to
		// case.
		assertEquals(Arrays.asList("a", "a", "b", "c"), after(" ADD ", "tags", "c"));
		// pop takes the last element, and dequeue the first.
		assertEquals(Arrays.asList("a", "a", "b"), after("pop", "tags", null));
		assertEquals(Arrays.asList("a", "b"), after("dequeue", "tags", null));
		assertEquals(Arrays.asList("b"), after("remove", "tags", "a"));
		assertEquals(Arrays.asList("x", "y"), after("set", "tags", Arrays.asList("x", "y")));
		// A null operator and an unknown one both set the value.
		assertEquals("Z", after(null, "status", "Z"));
		assertEquals("Z", after("nosuch", "status", "Y"));
		assertNull(after("unset", "tags", null));
		// A field that Goods4Search does not have makes the update return false.
		assertFalse(ctx.getBean(Goods4SearchDao.class).updateByGoodsId(1, params("set", "nosuch", 1)));
	}
}
