/*
 * Runs an in-process IdCacheReader servant that records relations in a map, and calls it through
 * IdCacheReaderPrxHelper in two ways. One test goes over TCP between two communicators, so every
 * call is marshaled. The other goes through the proxy that the adapter returns, which takes the
 * collocated path.
 */
package idcache;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

/**
 * The id cache is another program; the servant here keeps the relations it is told about.
 */
public class IdCacheReaderPrxHelperTest {

	/**
	 * The port is fixed, so the marshaled test fails if another process holds it.
	 */
	private static final String ENDPOINT = "tcp -h 127.0.0.1 -p 17102";

	private final Ice.Communicator server = Ice.Util.initialize();
	private final Ice.Communicator client = Ice.Util.initialize();

	/** virtual id -> { user id, trans id } */
	static class Reader extends _IdCacheReaderDisp {
		/**
		 * Keyed by virtual id; a new relation for the same virtual id replaces the old one.
		 */
		final Map<Integer, int[]> relations = new HashMap<Integer, int[]>();
		Object data;

		public IdRelationInfo getIdRelationInfo(int id, Ice.Current __current) {
			// Returns an empty info object only to mark that the id is known.
			return relations.containsKey(id) ? new IdRelationInfo() : null;
		}

		/**
		 * Expects a virtual id that was created before.
		 */
		public int getRelatedUserId(int virtualId, Ice.Current __current) {
			return relations.get(virtualId)[0];
		}

		public int getRelatedTransId(int virtualId, Ice.Current __current) {
			return relations.get(virtualId)[1];
		}

		public void createIdRelation(int id, int transId, int virtualId, Ice.Current __current) {
			relations.put(virtualId, new int[] { id, transId });
		}

		public void deleteIdRelation(int id, int virtualId, Ice.Current __current) {
			// Deletes only when the given user id matches the stored one.
			if (relations.get(virtualId)[0] == id) {
				relations.remove(virtualId);
			}
		}

		public boolean isVirtualId(int id, Ice.Current __current) {
			return relations.containsKey(id);
		}

		public void setData(MyUtil.ObjectResult data, Ice.Current __current) {
			this.data = data;
		}
	}

	@After
	public void tearDown() {
		// Both communicators are destroyed after each test, which also frees the port for the next
		// test.
		server.destroy();
		client.destroy();
	}

	private void exercise(Reader reader, IdCacheReaderPrx cache) {
		cache.createIdRelation(700, 800, 900);
		assertTrue(cache.isVirtualId(900));
		assertFalse(cache.isVirtualId(700));
		assertEquals(700, cache.getRelatedUserId(900));
		assertEquals(800, cache.getRelatedTransId(900));
		assertNotNull(cache.getIdRelationInfo(900));
		cache.deleteIdRelation(700, 900);
		assertFalse(cache.isVirtualId(900));
		assertNull(cache.getIdRelationInfo(900));
		cache.setData(new MyUtil.ObjectResult());
		// setData is checked on the servant itself, since the call returns nothing.
		assertTrue(reader.data instanceof MyUtil.ObjectResult);
	}

	private Ice.ObjectPrx serve(Reader reader) {
		Ice.ObjectAdapter adapter = server.createObjectAdapterWithEndpoints("IdCache", ENDPOINT);
		// The proxy that add returns is the one the collocated test calls through.
		Ice.ObjectPrx local = adapter.add(reader, server.stringToIdentity("IdCacheReader"));
		adapter.activate();
		return local;
	}

	@Test
	public void callsTheCacheThroughTheMarshaledPath() {
		Reader reader = new Reader();
		serve(reader);
		exercise(reader, IdCacheReaderPrxHelper.checkedCast(client.stringToProxy("IdCacheReader:" + ENDPOINT)));
	}

	@Test
	public void callsTheCacheThroughTheCollocatedPath() {
		Reader reader = new Reader();
		exercise(reader, IdCacheReaderPrxHelper.checkedCast(serve(reader)));
	}
}
