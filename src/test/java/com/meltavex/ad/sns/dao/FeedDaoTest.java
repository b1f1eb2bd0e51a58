/*
 * Checks FeedDao by adding feeds through add, then reading, updating, listing, counting and
 * deleting them, and reading stored documents back where a write has to be seen. The listing test
 * creates its feeds in a known order, so each expected list can be read from creation order,
 * newest first. The last test checks that Feed.toString text, cut between its outer brackets, is
 * text that Maintest.buildFeed turns back into a feed with the same toString.
 */
package com.meltavex.ad.sns.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.meltavex.ad.guangjie.service.Maintest;
import com.meltavex.ad.sns.data.Feed;
import com.meltavex.ad.sns.data.FeedAdmin;
import com.meltavex.ad.sns.util.KeysGenerator;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class FeedDaoTest extends DaoTestBase {
	private final FeedDao dao = ctx.getBean(FeedDao.class);

	/**
	 * Saves a feed with content id 99 and content type equal to type, and returns the id addFeed
	 * gives. The atts value is a HashMap copy, not the immutable singleton map itself.
	 */
	private long add(long ownerId, int type) {
		Feed feed = new Feed();
		feed.setOwnerId(ownerId);
		feed.setType(type);
		feed.setContentId(99);
		feed.setContentType(type);
		feed.setAtts(new HashMap<String, Object>(Collections.singletonMap("feedType", "x")));
		return dao.addFeed(feed);
	}

	@Test
	public void addsFindsUpdatesAndDeletesAFeed() {
		long feedId = add(7, 1);
		// Ids returned by addFeed are expected to have 19 decimal digits.
		assertEquals(19, String.valueOf(feedId).length());
		Feed feed = dao.getFeed(feedId);
		assertEquals(7, feed.getOwnerId());
		// The dotted path atts.feedType reaches the nested key, replacing the string "x" with the
		// integer 1, which the next line reads back from the stored document.
		assertTrue(dao.updateFeed(feed.getId(), "atts.feedType", feed.getType()));
		assertEquals(1, ((Map<?, ?>) stored(Feed.class, "feedId", feedId).get("atts")).get("feedType"));
		// The content id 99 set in add is the goods id that this lookup matches.
		assertEquals(feedId, dao.getFeedIdByGoodsId(99));
		assertTrue(dao.delFeed(feedId));
		assertNull(dao.getFeed(feedId));
	}

	@Test
	public void listsNewestFirstWithStrictCursorsAndOffsets() {
		// Created in the order a, b, c, so newest first is c, b, a; other belongs to owner 8 and
		// has type 5.
		long a = add(7, 1), b = add(7, 1), c = add(7, 2), other = add(8, 5);
		assertEquals(Arrays.asList(c, b, a), dao.getFeedListByOwner(7));
		// The cursor c is left out and only older ids come back, up to the limit; limit 1 leaves
		// only b.
		assertEquals(Arrays.asList(b, a), dao.getFeedListByOwner(7, c, 10));
		assertEquals(Arrays.asList(b), dao.getFeedListByOwner(7, c, 1));
		// The two-argument form returns ids newer than a, with a itself left out.
		assertEquals(Arrays.asList(c, b), dao.getFeedListByOwner(7, a));
		// Type 1 holds b and a, newest first; offset 1 skips b.
		assertEquals(Arrays.<Object>asList(a), values(dao.getFeedListByType(1, 1, 5), "feedId"));
		assertEquals(Arrays.<Object>asList(b, a), values(dao.getFeedListByTypeAndId(1, 7, 0, 5), "feedId"));
		// only types 1 and 2 are listed and counted
		assertEquals(Arrays.<Object>asList(b, a), values(dao.getFeedListByOffset(1, 5), "feedId"));
		assertEquals(3, dao.getAllFeedCount());
		// The result comes back newest first, whatever the order of the ids passed in.
		assertEquals(Arrays.<Object>asList(c, a), values(dao.getTopicFeedList(Arrays.asList(a, c)), "feedId"));
		// Bounds are the first and last ids divided by KeysGenerator.sufix, as strings; both ends
		// are included, so all four feeds match.
		String begin = String.valueOf(a / KeysGenerator.sufix), end = String.valueOf(other / KeysGenerator.sufix);
		assertEquals(Arrays.<Object>asList(other, c, b, a), values(dao.getFeedByTime(begin, end, 0, 10), "feedId"));
		assertEquals(Arrays.<Object>asList(b), values(dao.getFeedListByTypeAndTime(1, begin, end, 0, 1), "feedId"));
		// Type 1 and owner 7 give b, a in range; offset 1 skips b.
		assertEquals(Arrays.<Object>asList(a), values(dao.getFeedListByAll(1, 7, begin, end, 1, 1), "feedId"));
	}

	@Test
	public void feedAdminCursorsIncludeTheStartId() {
		for (long feedId = 10; feedId <= 30; feedId += 10) {
			insert(FeedAdmin.class, "ownerId", 7L, "feedId", feedId);
		}
		assertEquals(Arrays.asList(30L, 20L, 10L), dao.getFeedAdminListByOwner(7));
		// Unlike the feed cursors, the start id 20 is included here, followed by the older 10.
		assertEquals(Arrays.asList(20L, 10L), dao.getFeedAdminListByOwner(7, 20, 5));
		assertEquals(Arrays.asList(30L, 20L), dao.getFeedAdminListByOwner(7, 20));
	}

	@Test
	public void toStringIsTheTextMaintestRebuildsAFeedFrom() throws Exception {
		Feed feed = new Feed();
		feed.setFeedId(2612121405470000001L);
		feed.setOwnerId(7);
		feed.setType(1);
		feed.setFwdNum(2);
		Map<String, Object> atts = new HashMap<String, Object>();
		atts.put("feedType", 1);
		atts.put("pic", "http://p/1.jpg");
		atts.put("content", "hi");
		feed.setAtts(atts);
		String text = feed.toString();
		// The null target passed to invoke shows buildFeed is static; setAccessible lets the test
		// call it despite its access level.
		Method buildFeed = Maintest.class.getDeclaredMethod("buildFeed", String.class);
		buildFeed.setAccessible(true);
		// Only the text between the first '[' and the last ']' is passed in. The round trip holds
		// when both toString results match.
		Feed rebuilt = (Feed) buildFeed.invoke(null, text.substring(text.indexOf('[') + 1, text.lastIndexOf(']')));
		assertEquals(text, rebuilt.toString());
	}
}
