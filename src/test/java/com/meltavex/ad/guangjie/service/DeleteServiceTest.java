/*
 * Stores raw MongoDB documents, calls each admin delete of DeleteService taken from the Spring
 * context, and checks the JSON answer and which documents and list entries remain. Status and
 * goods deletes also clear the owner's list entry and the matching feeds, chosen by type. Goods
 * deletes additionally reach FeedAssistantStandIn, whose recorded removals are checked. The last
 * test expects code 2 from each delete when storage or the feed service fails.
 */
package com.meltavex.ad.guangjie.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.AbstractMap.SimpleImmutableEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.sf.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.context.ApplicationContext;

import com.google.code.morphia.Datastore;
import com.meltavex.ad.sns.MongoTestSupport;
import com.mongodb.BasicDBObject;
import com.mongodb.DBCollection;
import com.mongodb.DBObject;

import feed.FeedAssistantStandIn;

/**
 * The admin deletes through the service context, on documents stored as the site stores them; goods
 * deletion reaches the feed service stand-in through FeedLogicAdapter.
 */
public class DeleteServiceTest {

	/**
	 * The context is loaded once and shared by every test, so the database is emptied before each
	 * test instead.
	 */
	private static final ApplicationContext ctx = MongoTestSupport.context("applicationContext-service.xml");

	/**
	 * Three distinct content ids; OTHER is the unrelated entry that must survive each delete.
	 */
	private static final long STATUS = 1000000000000000001L, GOODS = 2000000000000000001L, OTHER = 3000000000000000001L;

	private static final long USER = 42;

	private final DeleteService service = ctx.getBean(DeleteService.class);

	private final Datastore ds = (Datastore) ctx.getBean("datastore");

	/**
	 * Only the goods test starts this, and stopFeeds skips it while it is null.
	 */
	private FeedAssistantStandIn feeds;

	@Before
	public void clean() {
		MongoTestSupport.dropAll();
	}

	@After
	public void stopFeeds() {
		if (feeds != null) {
			feeds.stop();
		}
	}

	private DBCollection coll(String name) {
		return ds.getDB().getCollection(name);
	}

	/** Stores a document of key, value pairs. */
	private void store(String coll, Object... kv) {
		// kv alternates key and value, so an odd count throws at kv[i + 1] and a non-String key
		// fails the cast; for example, store("Message", "msgId", 7L) gives {msgId: 7}.
		BasicDBObject doc = new BasicDBObject();
		for (int i = 0; i < kv.length; i += 2) {
			doc.append((String) kv[i], kv[i + 1]);
		}
		coll(coll).insert(doc);
	}

	private void storeFeed(long feedId, int type, long contentId) {
		// feedId is boxed as a Long, which feedIds casts back; type is stored as an Integer.
		store("Feed", "feedId", feedId, "type", type, "contentId", contentId);
	}

	/** The feedIds left, in the order stored. */
	private List<Long> feedIds() {
		List<Long> ids = new ArrayList<Long>();
		for (DBObject f : coll("Feed").find()) {
			ids.add((Long) f.get("feedId"));
		}
		return ids;
	}

	private static void assertOk(JSONObject answer) {
		assertEquals(0, answer.getInt("code"));
		assertEquals("操作成功", answer.getString("msg"));
	}

	private static void assertServerError(JSONObject answer) {
		assertEquals(2, answer.getInt("code"));
		assertEquals("服务器错误", answer.getString("msg"));
	}

	@Test
	public void deleteStatusRemovesItFromItsOwnerAndItsFeedsOfType2And4() {
		store("Status", "statusId", STATUS, "ownerId", USER);
		store("User", "userId", USER, "statusList", Arrays.asList(OTHER, STATUS));
		// Traced: feeds 1 and 2 have types 2 and 4 on STATUS and are removed; feed 3 has type 1
		// and feed 4 points at OTHER, so [3, 4] remains.
		storeFeed(1, 2, STATUS);
		storeFeed(2, 4, STATUS);
		storeFeed(3, 1, STATUS);
		storeFeed(4, 2, OTHER);
		assertOk(service.adminDeleteStatus(STATUS, 1, "admin"));
		assertEquals(0, coll("Status").count());
		// statusList [OTHER, STATUS] loses only STATUS.
		assertEquals(Arrays.asList(OTHER), coll("User").findOne().get("statusList"));
		assertEquals(Arrays.asList(3L, 4L), feedIds());

		// a status already gone still has its feeds removed
		storeFeed(5, 4, OTHER);
		assertOk(service.adminDeleteStatus(OTHER, 1, "admin"));
		assertEquals(Arrays.asList(3L), feedIds());
	}

	@Test
	public void deleteGoodsRemovesItFromItsOwnerItsFeedsOfType1And3And7AndTheFeedServiceFeedsOfIt() throws Exception {
		feeds = FeedAssistantStandIn.start();
		store("Goods", "goodsId", GOODS, "ownerId", USER);
		store("User", "userId", USER, "goodsList", Arrays.asList(GOODS, OTHER));
		// Traced: feeds 1, 2 and 3 have types 1, 3 and 7 on GOODS and are removed; feed 4 has type
		// 2 and feed 5 is on OTHER, so [4, 5] remains.
		storeFeed(1, 1, GOODS);
		storeFeed(2, 3, GOODS);
		storeFeed(3, 7, GOODS);
		storeFeed(4, 2, GOODS);
		storeFeed(5, 1, OTHER);
		assertOk(service.adminDeleteGoods(GOODS, 1, "admin"));
		assertEquals(0, coll("Goods").count());
		assertEquals(Arrays.asList(OTHER), coll("User").findOne().get("goodsList"));
		assertEquals(Arrays.asList(4L, 5L), feedIds());
		// The feed service receives two removals, both for GOODS, paired first with 9102 and then
		// with 9103.
		assertEquals(Arrays.asList(new SimpleImmutableEntry<Long, Integer>(GOODS, 9102),
				new SimpleImmutableEntry<Long, Integer>(GOODS, 9103)), feeds.removedSources());

		// goods already gone: its feeds are removed, the feed service is not asked again
		assertOk(service.adminDeleteGoods(OTHER, 1, "admin"));
		// Only feed 5 pointed at OTHER, so [4] remains.
		assertEquals(Arrays.asList(4L), feedIds());
		assertEquals(2, feeds.removedSources().size());
	}

	@Test
	public void deleteFeedRemovesOnlyThatFeed() {
		storeFeed(1, 1, GOODS);
		storeFeed(2, 1, GOODS);
		assertOk(service.adminDeleteFeed(1, 1, "admin"));
		assertEquals(Arrays.asList(2L), feedIds());
	}

	@Test
	public void deleteCommentDropsItFromTheCombiCommentsOfItsContent() {
		store("Comment", "commentId", 12L, "contentId", GOODS);
		store("CombiComments", "contentId", GOODS, "comments", Arrays.asList(11L, 12L, 13L));
		store("CombiComments", "contentId", OTHER, "comments", Arrays.asList(12L));
		// Comment 12 belongs to GOODS, so only that CombiComments list loses it; OTHER's list
		// still holds 12.
		assertOk(service.adminDeleteComment(12, 1, "admin"));
		assertEquals(0, coll("Comment").count());
		assertEquals(Arrays.asList(11L, 13L), coll("CombiComments").findOne(new BasicDBObject("contentId", GOODS)).get("comments"));
		assertEquals(Arrays.asList(12L), coll("CombiComments").findOne(new BasicDBObject("contentId", OTHER)).get("comments"));
	}

	@Test
	public void deleteMessageRemovesOnlyThatMessage() {
		store("Message", "msgId", 7L);
		store("Message", "msgId", 8L);
		assertOk(service.adminDeleteMessage(7, 1, "admin"));
		assertNull(coll("Message").findOne(new BasicDBObject("msgId", 7L)));
		assertEquals(1, coll("Message").count());
	}

	@Test
	public void deleteHeadPicPutsBackTheRenrenPictures() {
		store("User", "userId", USER, "userAbsInfo", new BasicDBObject("name", "小美").append("tinyPic", "t.jpg")
				.append("mainPic", "m.jpg").append("largeHead", "l.jpg").append("renrenTinyPic", "rt.jpg")
				.append("renrenMainPic", "rm.jpg").append("renrenLargeHead", "rl.jpg"));
		// The three picture fields are expected to take the values of their three alternate
		// counterparts, while name and the alternates themselves stay unchanged.
		assertOk(service.adminDeleteHeadPic(USER, 1, "admin"));
		DBObject abs = (DBObject) coll("User").findOne().get("userAbsInfo");
		assertEquals("小美", abs.get("name"));
		assertEquals("rt.jpg", abs.get("tinyPic"));
		assertEquals("rm.jpg", abs.get("mainPic"));
		assertEquals("rl.jpg", abs.get("largeHead"));
		assertEquals("rt.jpg", abs.get("renrenTinyPic"));
	}

	@Test
	public void eachDeleteAnswersServerErrorWhenADaoOrTheFeedServiceFails() {
		// the feed service is not started
		store("Goods", "goodsId", GOODS, "ownerId", USER);
		storeFeed(1, 1, GOODS);
		assertServerError(service.adminDeleteGoods(GOODS, 1, "admin"));
		// The failing goods delete leaves feed 1 stored, so no feed is removed when the call to
		// the feed service fails.
		assertEquals(Arrays.asList(1L), feedIds());

		// documents their DAO cannot read
		store("Status", "statusId", STATUS, "ownerId", "x");
		assertServerError(service.adminDeleteStatus(STATUS, 1, "admin"));
		store("Feed", "feedId", 2L, "type", "x");
		assertServerError(service.adminDeleteFeed(2, 1, "admin"));
		store("Comment", "commentId", 3L, "contentId", "x");
		assertServerError(service.adminDeleteComment(3, 1, "admin"));
		store("Message", "msgId", 4L, "_id", "x");
		assertServerError(service.adminDeleteMessage(4, 1, "admin"));

		// a user without userAbsInfo
		store("User", "userId", USER);
		assertServerError(service.adminDeleteHeadPic(USER, 1, "admin"));
	}
}
