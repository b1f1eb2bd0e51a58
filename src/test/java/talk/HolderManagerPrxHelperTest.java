/*
 * Runs a hand-written holder manager servant behind a local endpoint and drives it through the
 * generated proxy helper from a separate client communicator. The servant decodes each request
 * itself: send bumps a per-user offline count, clean drops it, and the count query answers from
 * it. The three class-carrying operations record the type id of what arrived. The test then
 * compares the counts and the recorded list against what was sent.
 */
package talk;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

import IceInternal.BasicStream;

import com.evvotec.talk.common.Jid;
import com.evvotec.talk.common.Message;

/**
 * The holder manager is another program: the servant here stands for it. It counts the offline
 * messages sent to each user until they are cleaned, and notes the messages and jids it is handed.
 */
public class HolderManagerPrxHelperTest {

	private static final String ENDPOINT = "tcp -h 127.0.0.1 -p 17135";

	private final Ice.Communicator server = Ice.Util.initialize();
	private final Ice.Communicator client = Ice.Util.initialize();

	static class Holder extends Ice.ObjectImpl {
		final Map<Integer, Integer> offline = new HashMap<Integer, Integer>();
		final List<String> got = new ArrayList<String>();

		/**
		 * checkedCast asks the object for this type id, so without it the cast would return null.
		 */
		public boolean ice_isA(String s, Ice.Current c) {
			return s.equals("::talk::HolderManager") || super.ice_isA(s, c);
		}

		/** The type id of the class instance a request carries, or "null". */
		private static String readClass(BasicStream is) {
			// A one-slot array lets the anonymous patcher hand back the instance, which is only
			// filled in once pending objects are read.
			final Ice.Object[] v = new Ice.Object[1];
			is.readObject(new IceInternal.Patcher() {
				public void patch(Ice.Object o) { v[0] = o; }
				public String type() { return "::Ice::Object"; }
			});
			is.readPendingObjects();
			return v[0] == null ? "null" : v[0].ice_id();
		}

		public Ice.DispatchStatus __dispatch(IceInternal.Incoming in, Ice.Current c) {
			// Built-in ice_ operations such as ice_isA and ice_ping go to the base dispatch.
			if (c.operation.startsWith("ice_")) {
				return super.__dispatch(in, c);
			}
			BasicStream is = in.is();
			is.startReadEncaps();
			int userId;
			switch (c.operation) {
			case "send":
				userId = is.readInt();
				got.add("send " + userId + " " + is.readLong());
				// A count starts at one and adds one per send, so two sends to user 8 give 2.
				offline.merge(userId, 1, Integer::sum);
				break;
			case "cleanOfflineMessageCount":
				// Removing the entry makes later count queries fall back to 0.
				offline.remove(is.readInt());
				break;
			case "getOfflineMessageCount":
				in.os().writeInt(offline.getOrDefault(is.readInt(), 0));
				break;
			default:
				// Any other operation is read as carrying one class instance; a null one is
				// recorded as "null".
				got.add(c.operation + " " + readClass(is));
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
	public void theSixOperationsReachTheHolder() {
		Holder holder = new Holder();
		Ice.ObjectAdapter adapter = server.createObjectAdapterWithEndpoints("Holder", ENDPOINT);
		adapter.add(holder, server.stringToIdentity("Holder"));
		adapter.activate();
		HolderManagerPrx manager = HolderManagerPrxHelper.checkedCast(client.stringToProxy("Holder:" + ENDPOINT));

		// 1L << 40 is 1099511627776, beyond int range, so a long cut to 32 bits would show in the
		// recorded text.
		manager.send(8, 1L << 40);
		manager.send(8, 2);
		manager.send(9, 3);
		assertEquals(2, manager.getOfflineMessageCount(8));
		manager.cleanOfflineMessageCount(8);
		assertEquals(0, manager.getOfflineMessageCount(8));
		assertEquals(1, manager.getOfflineMessageCount(9));
		manager.message(new Message());
		manager.loadOfflineMessage(new Jid());
		manager.LoadUnreadNotifyInfoCount(null);
		assertEquals(Arrays.asList("send 8 1099511627776", "send 8 2", "send 9 3", "message ::com::evvotec::talk::common::Message",
				"loadOfflineMessage ::com::evvotec::talk::common::Jid", "LoadUnreadNotifyInfoCount null"), holder.got);
	}
}
