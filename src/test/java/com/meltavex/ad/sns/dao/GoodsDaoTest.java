/*
 * Tests GoodsDao, TagDao, Goods4PublisherDao and GoodsCommentsCountDao. Goods operations also
 * change the goods' Goods4Search copy, so the tests insert that copy, and any Tag it needs, by
 * hand first. They then read like counts, tag names and status back from it with searchField.
 * Goods are made by add for owner 7 with a chosen category and like count. The list tests depend
 * on creation order for their newest-first results. One test rebuilds the goods collection with a
 * unique ownerId index so that a save fails, and checks the value addGoods returns.
 */
package com.meltavex.ad.sns.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.meltavex.ad.sns.data.CombiComments;
import com.meltavex.ad.sns.data.Goods;
import com.meltavex.ad.sns.data.Goods4Publisher;
import com.meltavex.ad.sns.data.Goods4Search;
import com.meltavex.ad.sns.data.GoodsCommentsCount;
import com.meltavex.ad.sns.data.Tag;
import com.meltavex.ad.sns.util.KeysGenerator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class GoodsDaoTest extends DaoTestBase {
	private final GoodsDao dao = ctx.getBean(GoodsDao.class);

	/**
	 * The tests read goodsId from the returned object after addGoods, so they rely on addGoods
	 * setting it on the object passed in.
	 */
	private Goods add(int categoryId, int likeCount) {
		Goods goods = new Goods();
		goods.setOwnerId(7);
		goods.setCategoryId(categoryId);
		goods.setLikeCount(likeCount);
		dao.addGoods(goods);
		return goods;
	}

	/**
	 * Gives one field of the stored Goods4Search document whose goodsId matches.
	 */
	private static Object searchField(long goodsId, String field) {
		return stored(Goods4Search.class, "goodsId", goodsId).get(field);
	}

	@Test
	public void likesTagsAndDeletesAGoodsKeepingItsSearchCopyInStep() {
		Goods goods = add(120301, 0);
		long gid = goods.getGoodsId();
		// The search copy and tag 4 are inserted by hand. The DAO calls below are expected to
		// change this copy, not to create it.
		insert(Goods4Search.class, "goodsId", gid, "likeCount", 0, "status", "A");
		insert(Tag.class, "tagId", 4L, "tagName", "coat");
		// getGoods finds the goods by its entity id as well as by its goods id.
		assertEquals(gid, dao.getGoods(goods.getEntityId()).getGoodsId());
		assertTrue(dao.addUserLike(gid, 5));
		assertEquals(Arrays.asList(5L), dao.getGoodsLikeListAndOwnerId(gid).getUserLikeList());
		// The like is mirrored in the search copy, whose likeCount goes from 0 to 1.
		assertEquals(1, searchField(gid, "likeCount"));
		assertTrue(dao.delUserLike(gid, 5));
		assertEquals(0, dao.getGoodsBasic(gid).getLikeCount());
		assertEquals(0, searchField(gid, "likeCount"));
		assertTrue(dao.addGoodsTag(gid, 4));
		assertEquals(Arrays.asList(4L), dao.getGoods(gid).getTagList());
		// The search copy keeps tag names, "coat" for tag 4, not tag ids.
		assertEquals(Arrays.asList("coat"), searchField(gid, "tags"));
		assertTrue(dao.delGoodsTag(gid, 4));
		assertEquals(Collections.emptyList(), searchField(gid, "tags"));
		dao.setGoodsTags(gid, Arrays.asList(4L));
		assertEquals(Arrays.asList("coat"), searchField(gid, "tags"));
		assertTrue(dao.updateGoods(goods.getId(), "price", 12));
		assertEquals(12, dao.getGoods(gid).getPrice());
		// Deleting removes the goods, but its search copy stays, with status changed from A to D.
		assertTrue(dao.delGoods(gid));
		assertNull(dao.getGoods(gid));
		assertEquals("D", searchField(gid, "status"));
	}

	@Test
	public void aSecondLikeOfTheSameUserLeavesTheCountAt1() {
		long gid = add(120301, 0).getGoodsId();
		insert(Goods4Search.class, "goodsId", gid, "likeCount", 0);
		assertTrue(dao.addUserLike(gid, 5));
		// A second like by user 5 still returns true but adds nothing, in the goods and in its
		// search copy.
		assertTrue(dao.addUserLike(gid, 5));
		assertEquals(1, dao.getGoodsBasic(gid).getLikeCount());
		assertEquals(1, searchField(gid, "likeCount"));
	}

	@Test
	public void listsGoodsNewestFirstByCategoryCursorTimeAndCounter() {
		// a and b are in category 120301 with like counts 5 and 9, and c is in 130000; creation
		// order makes newest first c, b, a.
		long a = add(120301, 5).getGoodsId(), b = add(120301, 9).getGoodsId(), c = add(130000, 1).getGoodsId();
		// With cursor 0 both goods of the category come back; with cursor b only ids below b come
		// back.
		assertEquals(Arrays.<Object>asList(b, a), values(dao.findPreviousGoods(120301, 0, 5), "goodsId"));
		assertEquals(Arrays.<Object>asList(a), values(dao.findPreviousGoods(120301, b, 5), "goodsId"));
		// Below c across all categories: b, then a.
		assertEquals(Arrays.<Object>asList(b, a), values(dao.findPreviousGoods(c, 5), "goodsId"));
		// Category -1 takes all three goods, c, b, a; offset 1 and limit 1 leave b.
		assertEquals(Arrays.<Object>asList(b), values(dao.findGoodsByCatIdOffset(-1, 1, 1), "goodsId"));
		// a and b match secondCat 120300 and firstCat 12, and c, of category 130000, does not.
		assertEquals(Arrays.<Object>asList(b, a), values(dao.findGoodsInCat("secondCat", 120300, 0, 5), "goodsId"));
		assertEquals(Arrays.<Object>asList(b, a), values(dao.findPreviousGoodsInCat("firstCat", 12, 0, 5), "goodsId"));
		// Descending by likeNum puts b (9) before a (5); ascending reverses them.
		assertEquals(Arrays.<Object>asList(b, a), values(dao.findGoodsByCatIdWithOrder(120301, 0, 5, "likeNum", true), "goodsId"));
		assertEquals(Arrays.<Object>asList(a, b), values(dao.findGoodsByCatIdWithOrder(120301, 0, 5, "likeNum", false), "goodsId"));
		String begin = String.valueOf(a / KeysGenerator.sufix), end = String.valueOf(c / KeysGenerator.sufix);
		assertEquals(Arrays.<Object>asList(c, b, a), values(dao.getGoodsByTime(begin, end), "goodsId"));
		// Here the later bound is passed before the earlier one.
		assertEquals(Arrays.<Object>asList(b, a), values(dao.getGoodsByCatAndTime(120301, end, begin), "goodsId"));
		assertEquals(3, dao.getAllGoodsCount());
	}

	@Test
	public void tagsAreNumberedOnFoundByNameAndCounted() {
		TagDao tagDao = ctx.getBean(TagDao.class);
		// Tag 4 is inserted first, so saveTag numbers the new tag 5.
		insert(Tag.class, "tagId", 4L, "tagName", "red coat");
		assertEquals(5, tagDao.saveTag(new Tag()));
		assertNotNull(tagDao.getTag(5));
		assertEquals(4, tagDao.getTag("red coat").getTagId());
		// The search matches text inside the name: "d co" is found in "red coat".
		assertEquals(Arrays.<Object>asList(4L), values(tagDao.searchTag("d co"), "tagId"));
		assertTrue(tagDao.addGoodsToTag(9, 4));
		// Adding goods 9 twice still leaves one entry in goodsList.
		assertTrue(tagDao.addGoodsToTag(9, 4));
		assertEquals(Arrays.asList(9L), stored(Tag.class, "tagId", 4L).get("goodsList"));
		assertTrue(tagDao.delGoodsToTag(9, 4));
		assertEquals(Collections.emptyList(), stored(Tag.class, "tagId", 4L).get("goodsList"));
		// Two calls on a tag inserted without a count leave count at 2.
		tagDao.addTagCount(4);
		tagDao.addTagCount(4);
		assertEquals(2, stored(Tag.class, "tagId", 4L).get("count"));
		assertEquals(Arrays.<Object>asList(4L), values(tagDao.getTagLimit(1, 1), "tagId"));
		assertEquals(2, tagDao.getAllTagsCount());
		assertEquals(2, tagDao.getAllTag().size());
	}

	@Test
	public void tagSearchTakesTheTextLiterally() {
		TagDao tagDao = ctx.getBean(TagDao.class);
		insert(Tag.class, "tagId", 4L, "tagName", "red coat");
		insert(Tag.class, "tagId", 5L, "tagName", "c++ (new)");
		// "+", "(" and spaces are matched as text: "+ (n" finds tag 5. "co+at" finds nothing,
		// although as a regular expression it would match "coat" in tag 4.
		assertEquals(Arrays.<Object>asList(5L), values(tagDao.searchTag("+ (n"), "tagId"));
		assertEquals(Collections.emptyList(), tagDao.searchTag("co+at"));
	}

	@Test
	public void tagPagesTakeTheOffsetAndMissingTagsOrGoodsFailQuietly() {
		List<Object> ids = new ArrayList<Object>();
		for (int i = 0; i < 3; i++) {
			Goods goods = new Goods();
			goods.setTagList(Arrays.asList(4L));
			dao.addGoods(goods);
			// Inserting at index 0 leaves ids newest first.
			ids.add(0, goods.getGoodsId());
		}
		// The result skips the newest goods and returns the other two.
		assertEquals(ids.subList(1, 3), values(dao.findGoodsByTagsOffset(0, 4, 0, 1, 5), "goodsId"));
		// With no goods for entity id 12345, that same number comes back.
		assertEquals(12345, dao.getGoodsIdByEntityId(12345));
		long gid = (Long) ids.get(0);
		insert(Goods4Search.class, "goodsId", gid);
		insert(Tag.class, "tagId", 4L, "tagName", "coat");
		// Tag 9 does not exist. The goods keeps both ids, but the search copy gets only the name
		// of tag 4.
		dao.setGoodsTags(gid, Arrays.asList(4L, 9L));
		assertEquals(Arrays.asList(4L, 9L), dao.getGoods(gid).getTagList());
		assertEquals(Arrays.asList("coat"), searchField(gid, "tags"));
		ds.getCollection(Goods.class).drop();
		// With a unique ownerId index and an existing ownerId 0, saving a fresh Goods collides.
		// This requires a new Goods to have ownerId 0, and addGoods then returns 0.
		ds.getCollection(Goods.class).createIndex(doc("ownerId", 1), doc("unique", true));
		insert(Goods.class, "ownerId", 0L);
		assertEquals(0, dao.addGoods(new Goods()));
	}

	@Test
	public void publisherBatchGetsOneNewIdEach() {
		Goods4PublisherDao publisherDao = ctx.getBean(Goods4PublisherDao.class);
		// Each goods in the batch gets its own new id; an empty batch gives an empty list.
		List<Long> ids = publisherDao.addGoods4PublisherBatch(Arrays.asList(new Goods4Publisher(), new Goods4Publisher()));
		assertEquals(2, new HashSet<Long>(ids).size());
		assertNotNull(stored(Goods4Publisher.class, "goodsId", ids.get(1)));
		assertEquals(2, ds.getCount(Goods4Publisher.class));
		assertTrue(publisherDao.addGoods4PublisherBatch(new ArrayList<Goods4Publisher>()).isEmpty());
	}

	@Test
	public void commentCountsOrderGoodsAndFollowNewComments() {
		GoodsCommentsCountDao countDao = ctx.getBean(GoodsCommentsCountDao.class);
		Goods a = add(120301, 0), b = add(120301, 0);
		// a has two comments and b has one.
		insert(CombiComments.class, "contentId", a.getGoodsId(), "comments", Arrays.asList(1L, 2L));
		insert(CombiComments.class, "contentId", b.getGoodsId(), "comments", Arrays.asList(3L));
		// Adding a again after addAllGoods still leaves two count rows.
		countDao.addAllGoods(Arrays.asList(a, b));
		countDao.addGoods(a.getGoodsId());
		assertEquals(2, ds.getCount(GoodsCommentsCount.class));
		List<Object> ab = Arrays.<Object>asList(a.getGoodsId(), b.getGoodsId());
		// With true, a (2 comments) comes before b (1).
		assertEquals(ab, values(countDao.findGoodsByCatIdOrderByComments(120301, 0, 5, true), "goodsId"));
		ds.getCollection(CombiComments.class).update(doc("contentId", b.getGoodsId()),
				doc("$set", doc("comments", Arrays.asList(3L, 4L, 5L))));
		// Once b has 3 comments, updateAllGoods picks up the new counts. With false and category
		// -1 the order is a (2), then b (3).
		countDao.updateAllGoods(Arrays.asList(a, b));
		assertEquals(ab, values(countDao.findGoodsByCatIdOrderByComments(-1, 0, 5, false), "goodsId"));
	}
}
