/*
 * Puts a cache servant and a producer servant on one adapter and drives both through their proxy
 * helpers in two tests. One test uses proxies from a separate client communicator, so requests are
 * marshaled over TCP. The other uses the proxies returned by adapter.add, which belong to the
 * server communicator. Both tests run the same exercise sequence, which depends on its order: k1
 * is set before it is read and removed, and k2 is loaded before its get. Both servants read one
 * source map that serve fills.
 */
package xce.tripod;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

/**
 * The tripod cache and producer are other programs; the servants here answer from the entries and
 * sources they are given.
 */
public class TripodPrxHelperTest {

	private static final String ENDPOINT = "tcp -h 127.0.0.1 -p 17103";

	private final Ice.Communicator server = Ice.Util.initialize();
	private final Ice.Communicator client = Ice.Util.initialize();

	static class Cache extends _CacheManagerDisp {
		/**
		 * Entries are keyed account/biz/key, so the same key under another biz is a separate
		 * entry.
		 */
		final Map<String, String> entries = new HashMap<String, String>();
		final Map<String, String> source;

		Cache(Map<String, String> source) {
			this.source = source;
		}

		public String get(String key, String account, String biz, int expiredTime, boolean isMaster, Ice.Current __current) {
			String value = entries.get(account + "/" + biz + "/" + key);
			// A miss returns the empty string rather than null, which the get with biz other
			// checks.
			return value == null ? "" : value;
		}

		public boolean load(String key, String account, String biz, int expiredTime, boolean isMaster, Ice.Current __current) {
			String value = source.get(key);
			// Copies from source through set, so load succeeds only when the key is in source and
			// expiredTime is positive. k3 is absent, so it returns false.
			return value != null && set(key, value, account, biz, expiredTime, __current);
		}

		public boolean remove(String key, String account, String biz, Ice.Current __current) {
			// Returns true only when an entry was present, so a second remove of k1 returns false.
			return entries.remove(account + "/" + biz + "/" + key) != null;
		}

		public boolean set(String key, String value, String account, String biz, int expiredTime, Ice.Current __current) {
			entries.put(account + "/" + biz + "/" + key, value);
			// Stores the value even when expiredTime is zero or negative, but then reports false.
			return expiredTime > 0;
		}

		public String ping(Ice.Current __current) {
			// Answers with the identity name the request was addressed to, either Cache or
			// Producer.
			return __current.id.name;
		}
	}

	static class Producer extends _ProducerManagerDisp {
		final Map<String, String> source;

		Producer(Map<String, String> source) {
			this.source = source;
		}

		public String produce(String key, String account, String biz, boolean isMaster, Ice.Current __current) {
			// For example, k2, acct, biz and true give master acct/biz/from source. A key missing
			// from source prints as null.
			return (isMaster ? "master " : "slave ") + account + "/" + biz + "/" + source.get(key);
		}

		public String ping(Ice.Current __current) {
			return __current.id.name;
		}
	}

	@After
	public void tearDown() {
		server.destroy();
		client.destroy();
	}

	private static void exercise(CacheManagerPrx cache, ProducerManagerPrx producer) {
		assertTrue(cache.set("k1", "v1", "acct", "biz", 60));
		assertEquals("v1", cache.get("k1", "acct", "biz", 60, true));
		assertEquals("", cache.get("k1", "acct", "other", 60, true));
		assertTrue(cache.load("k2", "acct", "biz", 60, false));
		assertEquals("from source", cache.get("k2", "acct", "biz", 60, false));
		assertFalse(cache.load("k3", "acct", "biz", 60, false));
		assertTrue(cache.remove("k1", "acct", "biz"));
		assertFalse(cache.remove("k1", "acct", "biz"));
		assertEquals("Cache", cache.ping());
		assertEquals("master acct/biz/from source", producer.produce("k2", "acct", "biz", true));
		assertEquals("Producer", producer.ping());
	}

	private Ice.ObjectPrx[] serve() {
		Map<String, String> source = new HashMap<String, String>();
		source.put("k2", "from source");
		Ice.ObjectAdapter adapter = server.createObjectAdapterWithEndpoints("Tripod", ENDPOINT);
		// add returns a proxy made by the server communicator, which the collocated test uses
		// directly.
		Ice.ObjectPrx cache = adapter.add(new Cache(source), server.stringToIdentity("Cache"));
		Ice.ObjectPrx producer = adapter.add(new Producer(source), server.stringToIdentity("Producer"));
		adapter.activate();
		return new Ice.ObjectPrx[] { cache, producer };
	}

	@Test
	public void callsCacheAndProducerThroughTheMarshaledPath() {
		// The returned proxies are ignored here, and new ones are made from client so that calls
		// go through the endpoint.
		serve();
		exercise(CacheManagerPrxHelper.checkedCast(client.stringToProxy("Cache:" + ENDPOINT)),
				ProducerManagerPrxHelper.checkedCast(client.stringToProxy("Producer:" + ENDPOINT)));
	}

	@Test
	public void callsCacheAndProducerThroughTheCollocatedPath() {
		Ice.ObjectPrx[] local = serve();
		exercise(CacheManagerPrxHelper.checkedCast(local[0]), ProducerManagerPrxHelper.checkedCast(local[1]));
	}
}
