/*
 * Starts a user logic manager servant on a local endpoint in one communicator and calls it through
 * a second, so every request crosses the socket and is unmarshaled by the manager's dispatch base.
 * The test sends each of the 34 insert and update operations with its own user id and a one-entry
 * map. It then checks that the servant recorded them all, in order and with the same values, and
 * finally round-trips the valid flag both ways. Each test builds its own adapter on the fixed
 * port, so tearDown must destroy both communicators to release it.
 */
package mop.hi.svc.model;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

import MyUtil.Str2StrMapHelper;
import xce.feed.Requests;

/**
 * The user logic manager serves another program's clients: each request here is marshaled as a
 * client's delegate would, and the servant notes what it received.
 */
public class UserLogicManagerDispTest {

	/**
	 * The server adapter listens here and the client proxy is built from the same string, so the
	 * two must stay in step.
	 */
	private static final String ENDPOINT = "tcp -h 127.0.0.1 -p 17132";

	/**
	 * Two communicators keep client and server apart, so calls are marshaled rather than handed
	 * over in process.
	 */
	private final Ice.Communicator server = Ice.Util.initialize();
	private final Ice.Communicator client = Ice.Util.initialize();

	/**
	 * Each name is both the operation sent on the wire and a method of Manager; the send loop
	 * walks this array in order, so the expected list follows it.
	 */
	private static final String[] USER_OPS = {
			"insertUserBorn", "insertUserConfig", "insertUserContact", "insertUserDoing",
			"insertUserFav", "insertUserNames", "insertUserPassport", "insertUserRight",
			"insertUserStage", "insertUserState", "insertUserTime", "insertUserUrl",
			"updateUser", "updateUserBorn", "updateUserCollege", "updateUserConfig",
			"updateUserContact", "updateUserDesc", "updateUserDoing", "updateUserElementarySchool",
			"updateUserFav", "updateUserHighSchool", "updateUserJuniorHighSchool", "updateUserNames",
			"updateUserNetwork", "updateUserPassport", "updateUserRegion", "updateUserRight",
			"updateUserStage", "updateUserState", "updateUserTime", "updateUserUniversity",
			"updateUserUrl", "updateUserWorkplace" };

	/** Notes each insert or update; keeps the valid flag it was last given. */
	static class Manager extends _UserLogicManagerDisp {
		/**
		 * One entry per received insert or update, formatted as operation, user id and the map's
		 * text, e.g. "insertUserBorn 200000000 {op=insertUserBorn}".
		 */
		final List<String> calls = new ArrayList<String>();
		/**
		 * Starts false; only setValid changes it.
		 */
		boolean valid;

		void note(String op, int userId, Map<String, String> props) {
			calls.add(op + " " + userId + " " + props);
		}

		public boolean isValid(Ice.Current c) { return valid; }
		public void setValid(boolean state, Ice.Current c) { valid = state; }
		/**
		 * Every insert and update method records only its own name through note, so a request
		 * routed to the wrong method shows up as a mismatched name in calls.
		 */
		public void insertUserBorn(int u, Map<String, String> p, Ice.Current c) { note("insertUserBorn", u, p); }
		public void insertUserConfig(int u, Map<String, String> p, Ice.Current c) { note("insertUserConfig", u, p); }
		public void insertUserContact(int u, Map<String, String> p, Ice.Current c) { note("insertUserContact", u, p); }
		public void insertUserDoing(int u, Map<String, String> p, Ice.Current c) { note("insertUserDoing", u, p); }
		public void insertUserFav(int u, Map<String, String> p, Ice.Current c) { note("insertUserFav", u, p); }
		public void insertUserNames(int u, Map<String, String> p, Ice.Current c) { note("insertUserNames", u, p); }
		public void insertUserPassport(int u, Map<String, String> p, Ice.Current c) { note("insertUserPassport", u, p); }
		public void insertUserRight(int u, Map<String, String> p, Ice.Current c) { note("insertUserRight", u, p); }
		public void insertUserStage(int u, Map<String, String> p, Ice.Current c) { note("insertUserStage", u, p); }
		public void insertUserState(int u, Map<String, String> p, Ice.Current c) { note("insertUserState", u, p); }
		public void insertUserTime(int u, Map<String, String> p, Ice.Current c) { note("insertUserTime", u, p); }
		public void insertUserUrl(int u, Map<String, String> p, Ice.Current c) { note("insertUserUrl", u, p); }
		public void updateUser(int u, Map<String, String> p, Ice.Current c) { note("updateUser", u, p); }
		public void updateUserBorn(int u, Map<String, String> p, Ice.Current c) { note("updateUserBorn", u, p); }
		public void updateUserCollege(int u, Map<String, String> p, Ice.Current c) { note("updateUserCollege", u, p); }
		public void updateUserConfig(int u, Map<String, String> p, Ice.Current c) { note("updateUserConfig", u, p); }
		public void updateUserContact(int u, Map<String, String> p, Ice.Current c) { note("updateUserContact", u, p); }
		public void updateUserDesc(int u, Map<String, String> p, Ice.Current c) { note("updateUserDesc", u, p); }
		public void updateUserDoing(int u, Map<String, String> p, Ice.Current c) { note("updateUserDoing", u, p); }
		public void updateUserElementarySchool(int u, Map<String, String> p, Ice.Current c) { note("updateUserElementarySchool", u, p); }
		public void updateUserFav(int u, Map<String, String> p, Ice.Current c) { note("updateUserFav", u, p); }
		public void updateUserHighSchool(int u, Map<String, String> p, Ice.Current c) { note("updateUserHighSchool", u, p); }
		public void updateUserJuniorHighSchool(int u, Map<String, String> p, Ice.Current c) { note("updateUserJuniorHighSchool", u, p); }
		public void updateUserNames(int u, Map<String, String> p, Ice.Current c) { note("updateUserNames", u, p); }
		public void updateUserNetwork(int u, Map<String, String> p, Ice.Current c) { note("updateUserNetwork", u, p); }
		public void updateUserPassport(int u, Map<String, String> p, Ice.Current c) { note("updateUserPassport", u, p); }
		public void updateUserRegion(int u, Map<String, String> p, Ice.Current c) { note("updateUserRegion", u, p); }
		public void updateUserRight(int u, Map<String, String> p, Ice.Current c) { note("updateUserRight", u, p); }
		public void updateUserStage(int u, Map<String, String> p, Ice.Current c) { note("updateUserStage", u, p); }
		public void updateUserState(int u, Map<String, String> p, Ice.Current c) { note("updateUserState", u, p); }
		public void updateUserTime(int u, Map<String, String> p, Ice.Current c) { note("updateUserTime", u, p); }
		public void updateUserUniversity(int u, Map<String, String> p, Ice.Current c) { note("updateUserUniversity", u, p); }
		public void updateUserUrl(int u, Map<String, String> p, Ice.Current c) { note("updateUserUrl", u, p); }
		public void updateUserWorkplace(int u, Map<String, String> p, Ice.Current c) { note("updateUserWorkplace", u, p); }
	}

	@After
	public void tearDown() {
		// Destroying both communicators closes the listening port so the next test can bind it
		// again.
		server.destroy();
		client.destroy();
	}

	@Test
	public void managerReceivesEachRequestAsMarshaled() throws Exception {
		Manager manager = new Manager();
		Ice.ObjectAdapter adapter = server.createObjectAdapterWithEndpoints("UserLogic", ENDPOINT);
		adapter.add(manager, server.stringToIdentity("UserLogic"));
		adapter.activate();
		Requests r = new Requests(client.stringToProxy("UserLogic:" + ENDPOINT));

		List<String> expected = new ArrayList<String>();
		// User ids run from 200000000 for the first name to 200000033 for the last, so each
		// recorded entry is distinct.
		for (int i = 0; i < USER_OPS.length; i++) {
			int userId = 200000000 + i;
			Map<String, String> props = Collections.singletonMap("op", USER_OPS[i]);
			// The user id is written before the map; the recorded entry only matches if the
			// servant reads them back in that order and routes the request by name.
			r.call(USER_OPS[i], os -> { os.writeInt(userId); Str2StrMapHelper.write(os, props); });
			// The expected text uses the same format as note, and a one-entry map has only one
			// possible entry order, so the string comparison is exact.
			expected.add(USER_OPS[i] + " " + userId + " " + props);
		}
		// The lists are compared in order, so a reordered or dropped request fails here.
		assertEquals(expected, manager.calls);

		// setValid takes a single bool and isValid none; setting true first shows the flag really
		// travels rather than staying at its false default.
		r.call("setValid", os -> os.writeBool(true));
		assertTrue(r.callBool("isValid", os -> { }));
		r.call("setValid", os -> os.writeBool(false));
		assertFalse(r.callBool("isValid", os -> { }));
	}
}
