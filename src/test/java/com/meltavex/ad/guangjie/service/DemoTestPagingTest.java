/*
 * Stores one user's feed list and seven feeds, then checks the DemoTest feed queries. These cover
 * ranges and pages over the user's feeds merged with the admin's, newest first, and lookups by
 * feed id, by user and by owner. Paging methods fill the given list and return a boolean, which
 * the bound tests show turning false once a page reaches the end of the merged list.
 */
package com.meltavex.ad.guangjie.service;

import static com.meltavex.ad.guangjie.service.ToolTestSupport.insert;
import static com.meltavex.ad.guangjie.service.ToolTestSupport.rp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.google.code.morphia.Datastore;
import com.meltavex.ad.sns.MongoTestSupport;
import com.meltavex.ad.sns.data.Feed;

/** User 7 owns feeds 10, 30 and 50 (ids shortened: B + n), the admin 20, 40 and 60, user 8 feed 45. */
public class DemoTestPagingTest {

	private static final long B = 1201011200000000000L;

	private final Datastore ds = (Datastore) MongoTestSupport.context("applicationContext-service-rp.xml").getBean("datastore");

	private List<Feed> feeds;

	@Before
	public void store() {
		MongoTestSupport.dropAll();
		feeds = new ArrayList<Feed>();
		// The user's feedList names only user 7's own feeds 10, 30 and 50.
		insert(rp("User"), "[{userId: 7, feedList: [" + (B + 10) + ", " + (B + 30) + ", " + (B + 50) + "]}]");
		long[][] owned = { { 10, 7 }, { 30, 7 }, { 50, 7 }, { 20, 190256180 }, { 40, 190256180 }, { 60, 190256180 }, { 45, 8 } };
		for (long[] f : owned) {
			insert(rp("Feed"), "[{feedId: " + (B + f[0]) + ", ownerId: " + f[1] + "}]");
		}
	}

	private static List<Long> ids(long... n) {
		List<Long> l = new ArrayList<Long>();
		for (long i : n) {
			l.add(B + i);
		}
		return l;
	}

	private static List<Long> ids(List<Feed> feeds) {
		List<Long> l = new ArrayList<Long>();
		for (Feed f : feeds) {
			l.add(f.getFeedId());
		}
		return l;
	}

	@Test
	public void methodsReturnTheUsersFeedsMergedWithTheAdmins() {
		// The range B + 15 to B + 55 keeps 50, 40, 30 and 20; 10 and 60 fall outside it and 45
		// belongs to user 8.
		assertEquals(ids(50, 40, 30, 20), ids(DemoTest.getFeedListRange(ds, 7, B + 15, B + 55)));
		// Positions count from 1 in the merged list 60 50 40 30 20 10, so 2 to 4 gives 50, 40 and
		// 30.
		assertTrue(DemoTest.getFeedListRange(ds, 7, 2, 4, feeds));
		assertEquals(ids(50, 40, 30), ids(feeds));
		feeds.clear();
		// Returns the two feeds older than the given id, not including that id.
		assertTrue(DemoTest.getBeforeFeeds(ds, 7, B + 50, 2, feeds));
		assertEquals(ids(40, 30), ids(feeds));
		feeds.clear();
		assertTrue(DemoTest.getBeforeFeeds(ds, 7, B + 40, 2, feeds));
		assertEquals(ids(30, 20), ids(feeds));
		feeds.clear();
		// Returns every newer feed, with no count limit.
		assertTrue(DemoTest.getAfterFeeds(ds, 7, B + 30, feeds));
		assertEquals(ids(60, 50, 40), ids(feeds));
		assertEquals(8, DemoTest.getFeed(ds, B + 45).getOwnerId());
		assertEquals(ids(50, 30, 10), DemoTest.getFeedList(ds, 7));
		assertEquals(ids(60, 40, 20), DemoTest.getFeedListByOwner(ds, 190256180));
		// Owner queries return that owner's feeds newest first; with B + 30 only the newer ones,
		// and with B + 50 and 1 the single next older one.
		assertEquals(ids(60, 40), DemoTest.getFeedListByOwner(ds, 190256180, B + 30));
		assertEquals(ids(40), DemoTest.getFeedListByOwner(ds, 190256180, B + 50, 1));
	}

	@Test
	public void pagesStopAtTheirBounds() {
		// merged list: 60 50 40 30 20 10
		assertFalse(DemoTest.getFeedListRange(ds, 7, 5, 8, feeds));
		// Positions 5 and 6 exist and 7 and 8 do not, so both are added and the result is false.
		assertEquals(ids(20, 10), ids(feeds));
		// A start past the end and a start of 0 both return true yet add nothing, so the list
		// stays at two.
		assertTrue(DemoTest.getFeedListRange(ds, 7, 3, 2, feeds));
		assertTrue(DemoTest.getFeedListRange(ds, 7, 0, 2, feeds));
		assertEquals(2, feeds.size());
		feeds.clear();

		assertFalse(DemoTest.getBeforeFeeds(ds, 7, B + 30, 2, feeds));
		assertEquals(ids(20, 10), ids(feeds));
		// B + 35 is not a feed id, so getBeforeFeeds adds nothing, whereas getAfterFeeds below
		// accepts it.
		assertFalse(DemoTest.getBeforeFeeds(ds, 7, B + 35, 2, feeds));
		assertEquals(2, feeds.size());
		feeds.clear();

		assertTrue(DemoTest.getAfterFeeds(ds, 7, B + 35, feeds));
		assertEquals(ids(60, 50, 40), ids(feeds));
		feeds.clear();
		// Nothing is newer than 60, yet the answer is true.
		assertTrue(DemoTest.getAfterFeeds(ds, 7, B + 60, feeds));
		assertEquals(Arrays.asList(), feeds);
	}
}
