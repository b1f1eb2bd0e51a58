/*
 * Runs an in-memory time line servant that files feeds per user and answers month lists, paged id
 * queries, sizes and counts. The same exercise runs once through a client proxy, so each request
 * is marshaled, and once through the proxy the server adapter returns, which stays in process.
 * serve creates the adapter on the fixed port in every test, so tearDown must destroy both
 * communicators to free it.
 */
package xce.TimeLine;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Test;

/**
 * The time line is another program; the servant here files the feeds it is sent, each given as
 * "year month feedId".
 */
public class TimeLineFeedPrxHelperTest {

	private static final String ENDPOINT = "tcp -h 127.0.0.1 -p 17104";

	private final Ice.Communicator server = Ice.Util.initialize();
	private final Ice.Communicator client = Ice.Util.initialize();

	static class TimeLine extends _TimeLineFeedDisp {
		/**
		 * Per user, the feeds in insertion order, each as {year, month, feedId}.
		 */
		final Map<Integer, List<long[]>> feeds = new HashMap<Integer, List<long[]>>();
		final Map<Integer, Integer> counts = new HashMap<Integer, Integer>();

		/**
		 * Keeps insertion order, which is the order QueryFeedId pages over.
		 */
		private List<Long> ids(int uid, int year, int month) {
			List<Long> ids = new ArrayList<Long>();
			for (long[] f : feeds.getOrDefault(uid, new ArrayList<long[]>())) {
				if (f[0] == year && f[1] == month) {
					ids.add(f[2]);
				}
			}
			return ids;
		}

		public Map<Integer, int[]> query(int uid, Ice.Current __current) {
			// The TreeSet drops repeated months and sorts them; for user 5 the feeds give 2012
			// with months [3, 7] and 2013 with [1].
			Map<Integer, TreeSet<Integer>> months = new TreeMap<Integer, TreeSet<Integer>>();
			for (long[] f : feeds.getOrDefault(uid, new ArrayList<long[]>())) {
				months.computeIfAbsent((int) f[0], y -> new TreeSet<Integer>()).add((int) f[1]);
			}
			Map<Integer, int[]> years = new HashMap<Integer, int[]>();
			for (Map.Entry<Integer, TreeSet<Integer>> e : months.entrySet()) {
				years.put(e.getKey(), e.getValue().stream().mapToInt(Integer::intValue).toArray());
			}
			return years;
		}

		public void insert(int uid, String str, Ice.Current __current) {
			// Expects three space-separated numbers; fewer parts or non-numeric text throws.
			String[] f = str.split(" ");
			feeds.computeIfAbsent(uid, u -> new ArrayList<long[]>())
					.add(new long[] { Long.parseLong(f[0]), Long.parseLong(f[1]), Long.parseLong(f[2]) });
		}

		/**
		 * Pages by start index and limit: user 5 has two ids for year 2012 month 3, so bg 1 and
		 * limit 10 give subList(1, 2), the second id only; a start past the end throws.
		 */
		public long[] QueryFeedId(int uid, int year, int month, int bg, int limit, Ice.Current __current) {
			List<Long> ids = ids(uid, year, month);
			return ids.subList(bg, Math.min(ids.size(), bg + limit)).stream().mapToLong(Long::longValue).toArray();
		}

		public int QueryFeedSize(int uid, int year, int month, Ice.Current __current) {
			return ids(uid, year, month).size();
		}

		public void Count(int uid, Ice.Current __current) {
			counts.merge(uid, 1, Integer::sum);
		}
	}

	@After
	public void tearDown() {
		server.destroy();
		client.destroy();
	}

	/**
	 * Shared by both paths so they are held to the same answers; counts are read straight from the
	 * servant because Count returns nothing.
	 */
	private static void exercise(TimeLine timeLine, TimeLineFeedPrx feed) {
		feed.insert(5, "2012 3 30000000001");
		feed.insert(5, "2012 3 30000000002");
		feed.insert(5, "2012 7 30000000003");
		feed.insert(5, "2013 1 30000000004");
		feed.insert(6, "2013 2 30000000005");
		Map<Integer, int[]> years = feed.query(5);
		assertEquals(2, years.size());
		assertArrayEquals(new int[] { 3, 7 }, years.get(2012));
		assertArrayEquals(new int[] { 1 }, years.get(2013));
		assertArrayEquals(new long[] { 30000000002L }, feed.QueryFeedId(5, 2012, 3, 1, 10));
		assertEquals(2, feed.QueryFeedSize(5, 2012, 3));
		// User 6 has only a 2013 feed, so the size is 0.
		assertEquals(0, feed.QueryFeedSize(6, 2012, 3));
		feed.Count(5);
		feed.Count(5);
		assertEquals(Integer.valueOf(2), timeLine.counts.get(5));
	}

	/**
	 * Both proxies are made by the server's own adapter; callers cast them for the in-process
	 * path.
	 */
	private Ice.ObjectPrx[] serve(TimeLine timeLine) {
		Ice.ObjectAdapter adapter = server.createObjectAdapterWithEndpoints("TimeLine", ENDPOINT);
		Ice.ObjectPrx feed = adapter.add(timeLine, server.stringToIdentity("TimeLineFeed"));
		Ice.ObjectPrx node = adapter.add(new Node(), server.stringToIdentity("Node"));
		adapter.activate();
		return new Ice.ObjectPrx[] { feed, node };
	}

	@Test
	public void callsTheTimeLineThroughTheMarshaledPath() {
		TimeLine timeLine = new TimeLine();
		serve(timeLine);
		exercise(timeLine, TimeLineFeedPrxHelper.checkedCast(client.stringToProxy("TimeLineFeed:" + ENDPOINT)));
	}

	@Test
	public void callsTheTimeLineThroughTheCollocatedPath() {
		TimeLine timeLine = new TimeLine();
		exercise(timeLine, TimeLineFeedPrxHelper.checkedCast(serve(timeLine)[0]));
	}

	@Test
	public void castsToTheNodeObjectOnly() {
		Ice.ObjectPrx[] local = serve(new TimeLine());
		assertNotNull(NodePrxHelper.checkedCast(client.stringToProxy("Node:" + ENDPOINT)));
		assertNotNull(NodePrxHelper.checkedCast(local[1]));
		// The time line servant's ice_isA knows only its own ids, so the Node cast fails.
		assertNull(NodePrxHelper.checkedCast(client.stringToProxy("TimeLineFeed:" + ENDPOINT)));
	}
}
