/*
 * Runs a hand-written notify content servant behind a local endpoint and drives add, get and
 * remove through the generated proxy helper. Adds store each non-null content under ids counting
 * up from FIRST and report whether one was stored. Gets return only the ids held, and removes
 * report whether every id was present. The test relies on ids being given out in add order.
 */
package xce._notify;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

import IceInternal.BasicStream;

/**
 * The notify content loader is another program: the servant here stands for it. It keeps each
 * content it is given under the next id, hands back those asked for that it holds, and removes
 * them on request.
 */
public class NotifyContentLoadManagerPrxHelperTest {

	private static final String ENDPOINT = "tcp -h 127.0.0.1 -p 17136";

	/**
	 * 1L << 32 is 4294967296, just past int range, so ids only match if they travel as longs.
	 */
	private static final long FIRST = 1L << 32;

	private final Ice.Communicator server = Ice.Util.initialize();
	private final Ice.Communicator client = Ice.Util.initialize();

	static class Store extends Ice.ObjectImpl {
		final Map<Long, NotifyContent> contents = new HashMap<Long, NotifyContent>();
		/**
		 * The flag from each add, including one with null content.
		 */
		final List<Boolean> shouldExist = new ArrayList<Boolean>();
		/**
		 * Advances only when a content is stored, so a null add uses no id.
		 */
		long next = FIRST;

		public boolean ice_isA(String s, Ice.Current c) {
			return s.equals("::xce::notify::NotifyContentLoadManager") || super.ice_isA(s, c);
		}

		public Ice.DispatchStatus __dispatch(IceInternal.Incoming in, Ice.Current c) {
			if (c.operation.startsWith("ice_")) {
				return super.__dispatch(in, c);
			}
			BasicStream is = in.is();
			BasicStream os = in.os();
			is.startReadEncaps();
			switch (c.operation) {
			case "AddNotifyContent":
				final NotifyContent[] uc = new NotifyContent[1];
				is.readObject(new IceInternal.Patcher() {
					public void patch(Ice.Object v) { uc[0] = (NotifyContent) v; }
					public String type() { return NotifyContent.ice_staticId(); }
				});
				// The flag is read before pending objects because class instances come after the
				// other parameters; uc[0] is only set once readPendingObjects has run.
				shouldExist.add(is.readBool());
				is.readPendingObjects();
				if (uc[0] != null) {
					contents.put(next++, uc[0]);
				}
				os.writeBool(uc[0] != null);
				break;
			case "GetNotifyContentDict":
				Map<Long, NotifyContent> found = new HashMap<Long, NotifyContent>();
				// Ids not held are skipped: asking for FIRST, FIRST + 1 and 5 returns only the
				// first two.
				for (long id : is.readLongSeq()) {
					if (contents.containsKey(id)) {
						found.put(id, contents.get(id));
					}
				}
				NotifyContentDictHelper.write(os, found);
				// The dictionary only refers to its class instances; they follow in the pending
				// objects written here.
				os.writePendingObjects();
				break;
			default:
				// Any other operation is treated as a removal list.
				boolean all = true;
				for (long id : is.readLongSeq()) {
					// The non-short-circuit &= still removes every listed id; after FIRST is gone,
					// removing FIRST and FIRST + 1 drops FIRST + 1 but returns false.
					all &= contents.remove(id) != null;
				}
				os.writeBool(all);
			}
			is.endReadEncaps();
			return Ice.DispatchStatus.DispatchOK;
		}
	}

	@After
	public void tearDown() {
		server.destroy();
		client.destroy();
	}

	@Test
	public void addGetAndRemoveReachTheLoader() {
		Store store = new Store();
		Ice.ObjectAdapter adapter = server.createObjectAdapterWithEndpoints("NotifyContent", ENDPOINT);
		adapter.add(store, server.stringToIdentity("NotifyContent"));
		adapter.activate();
		NotifyContentLoadManagerPrx loader = NotifyContentLoadManagerPrxHelper.checkedCast(client.stringToProxy("NotifyContent:" + ENDPOINT));

		assertTrue(loader.AddNotifyContent(new NotifyContent(), false));
		assertTrue(loader.AddNotifyContent(new NotifyContent(), true));
		assertFalse(loader.AddNotifyContent(null, true));
		assertEquals(Arrays.asList(false, true, true), store.shouldExist);

		Map<Long, NotifyContent> got = loader.GetNotifyContentDict(new long[] { FIRST, FIRST + 1, 5 });
		assertEquals(new HashSet<Long>(Arrays.asList(FIRST, FIRST + 1)), got.keySet());
		assertNotNull(got.get(FIRST));
		assertNotSame(got.get(FIRST), got.get(FIRST + 1));

		assertTrue(loader.RemoveNotifyContents(new long[] { FIRST }));
		assertFalse(loader.RemoveNotifyContents(new long[] { FIRST, FIRST + 1 }));
		assertTrue(loader.GetNotifyContentDict(new long[] { FIRST, FIRST + 1 }).isEmpty());
	}
}
