/*
 * Starts one servant on a fixed loopback endpoint and sends it hand-marshaled requests through
 * Requests. The test then compares the call log the servant built with the list the test expects.
 * Assistant and Creator share the Recording defaults, so they log assistant operations the same
 * way; Creator adds the create operations, which refuse an empty props map with MceException.
 * Other tests check that a class of the wrong type is refused before any servant code runs, and
 * that FeedContentDictHelper keeps shared and null values per key. Each test binds one adapter
 * through serve, and tearDown destroys both communicators afterwards.
 */
package xce.feed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

import IceInternal.BasicStream;
import MyUtil.MceException;
import MyUtil.Str2StrMapHelper;

/**
 * The feed assistant and creator are servants of another program's clients: each request here is
 * marshaled as a client's delegate would, and the servants note what they received.
 */
public class FeedAssistantDispatchTest {

	/**
	 * serve binds an adapter to this fixed endpoint, so it can be called only once per test.
	 */
	private static final String ENDPOINT = "tcp -h 127.0.0.1 -p 17131";

	/**
	 * Server and client are separate communicators, so a proxy made from client does not find the
	 * servant's adapter locally and every request is marshaled over the endpoint.
	 */
	private final Ice.Communicator server = Ice.Util.initialize();
	private final Ice.Communicator client = Ice.Util.initialize();

	/** Notes each call as its name and arguments; a class argument shows as its type id. */
	interface Recording extends _FeedAssistantOperations {
		/**
		 * Each implementing class supplies its own list, and note appends to it in the order calls
		 * arrive.
		 */
		List<String> calls();

		default void note(String op, Object... args) {
			for (int i = 0; i < args.length; i++) {
				// The argument array is rewritten in place before printing, so a reply shows as
				// ::xce::feed::FeedReply rather than an object hash. A null reference fails
				// instanceof and prints as null.
				if (args[i] instanceof Ice.Object) {
					args[i] = ((Ice.Object) args[i]).ice_id();
				}
			}
			// deepToString also expands nested arrays, which is how DirectedSend's int[] shows as
			// [45, 46] inside its entry.
			calls().add(op + Arrays.deepToString(args));
		}

		/**
		 * Each default logs its arguments in parameter order and does nothing else, so the
		 * expected strings in sendAssistantRequests follow each operation's parameter order.
		 */
		default void removeFeedById(long id, Ice.Current c) { note("removeFeedById", id); }
		default void removeFeedBySource(long m, int s, Ice.Current c) { note("removeFeedBySource", m, s); }
		default void removeFeedBySourceHS(long m, int s, Ice.Current c) { note("removeFeedBySourceHS", m, s); }
		default void removeFeedByParent(long m, int s, Ice.Current c) { note("removeFeedByParent", m, s); }
		default void removeFeed(long m, int s, int a, Ice.Current c) { note("removeFeed", m, s, a); }
		default void removeFeedReply(long f, int s, int a, long r, FeedReply reply, Ice.Current c) { note("removeFeedReply", f, s, a, r, reply); }
		default void removeFeedReplyById(int s, long f, long r, FeedReply reply, Ice.Current c) { note("removeFeedReplyById", s, f, r, reply); }
		default void readNews(int u, long f, Ice.Current c) { note("readNews", u, f); }
		default void readAllNews(int u, Ice.Current c) { note("readAllNews", u); }
		default void readMini(int u, long f, Ice.Current c) { note("readMini", u, f); }
		default void readAllMini(int u, Ice.Current c) { note("readAllMini", u); }
		default void dispatch(FeedSeed seed, Ice.Current c) { note("dispatch", seed); }
		default void dispatchEDM(FeedSeed seed, Ice.Current c) { note("dispatchEDM", seed); }
		default void addFeedReplyById(int s, long m, FeedReply reply, Ice.Current c) { note("addFeedReplyById", s, m, reply); }
		default void dispatchWithReply(FeedSeed seed, FeedReply reply, Ice.Current c) { note("dispatchWithReply", seed, reply); }
		default void addFeedReply(long m, int s, int a, FeedReply reply, Ice.Current c) { note("addFeedReply", m, s, a, reply); }
		default void addFeedReplyWithConfig(long m, int s, int a, FeedReply reply, Map<String, String> cfg, Ice.Current c) { note("addFeedReplyWithConfig", m, s, a, reply, cfg); }
		/**
		 * Returns m + s + a so the caller can check that the long reply is read back: 29 + 30 + 31
		 * = 90.
		 */
		default long getFeedId(long m, int s, int a, Ice.Current c) { note("getFeedId", m, s, a); return m + s + a; }
		default void cacheSync(long m, int s, int a, Ice.Current c) { note("cacheSync", m, s, a); }
		/**
		 * note has already counted this call. createFeedId is the 20th request that
		 * sendAssistantRequests sends, so it returns 2^40 + 20 on a servant whose log started
		 * empty.
		 */
		default long createFeedId(Ice.Current c) { note("createFeedId"); return (1L << 40) + calls().size(); }
		default void dispatchAgain(long m, int s, int a, int t, Ice.Current c) { note("dispatchAgain", m, s, a, t); }
		default void ReplaceXML(long m, int s, int a, String xml, Ice.Current c) { note("ReplaceXML", m, s, a, xml); }
		default void DirectedSend(long m, int s, int a, int[] users, Ice.Current c) { note("DirectedSend", m, s, a, users); }
		default void MarkFeed(int u, long f, long m, int s, int a, boolean mark, Ice.Current c) { note("MarkFeed", u, f, m, s, a, mark); }
	}

	/**
	 * Servant whose operations all come from Recording's defaults; its log is the calls list.
	 */
	static class Assistant extends FeedAssistant implements Recording {
		final List<String> calls = new ArrayList<String>();

		public List<String> calls() { return calls; }
	}

	/** Creates a feed from props that hold a title; props without any entry are refused. */
	static class Creator extends FeedCreator implements Recording {
		final List<String> calls = new ArrayList<String>();

		public List<String> calls() { return calls; }

		/**
		 * Logs before checking, so a refused call is still recorded. args[2] is the props map in
		 * every Create variant, because each passes two ints before it.
		 */
		private boolean create(String op, Object... args) throws MceException {
			note(op, args);
			Map<?, ?> props = (Map<?, ?>) args[2];
			// An empty map is refused before the title check. This is what
			// eachCreateRefusedByTheCreatorThrowsMceExceptionAtTheCaller relies on.
			if (props.isEmpty()) {
				throw new MceException();
			}
			// Only the first map is examined. CreateWithConfig with {body=b} as props and a titled
			// config therefore returns false.
			return props.containsKey("title");
		}

		public boolean Create(int o, int s, Map<String, String> f, Ice.Current c) throws MceException { return create("Create", o, s, f); }
		public boolean CreateWithConfig(int o, int s, Map<String, String> f, Map<String, String> cfg, Ice.Current c) throws MceException { return create("CreateWithConfig", o, s, f, cfg); }
		public boolean CreateWithReply(int o, int s, Map<String, String> f, FeedReply r, Ice.Current c) throws MceException { return create("CreateWithReply", o, s, f, r); }
		public boolean CreateWithReplyAndConfig(int o, int s, Map<String, String> f, FeedReply r, Map<String, String> cfg, Ice.Current c) throws MceException { return create("CreateWithReplyAndConfig", o, s, f, r, cfg); }
		public boolean CreateEDM(int o, int s, Map<String, String> f, Ice.Current c) throws MceException { return create("CreateEDM", o, s, f); }
		public void ReloadAllConfig(Ice.Current c) { note("ReloadAllConfig"); }
		public void ReloadConfig(int s, Ice.Current c) { note("ReloadConfig", s); }
	}

	/**
	 * Registers the servant under identity Feed and returns a Requests built on a proxy from the
	 * client communicator. Because the adapter name and endpoint are fixed, serve can run only
	 * once per test.
	 */
	private Requests serve(Ice.Object servant) {
		Ice.ObjectAdapter adapter = server.createObjectAdapterWithEndpoints("Feed", ENDPOINT);
		adapter.add(servant, server.stringToIdentity("Feed"));
		adapter.activate();
		return new Requests(client.stringToProxy("Feed:" + ENDPOINT));
	}

	/**
	 * Destroying both communicators shuts the adapter down, so the next test can bind the same
	 * endpoint again.
	 */
	@After
	public void tearDown() {
		server.destroy();
		client.destroy();
	}

	/**
	 * 2^33 = 8589934592 is beyond int range, so BIG + n reads back as 8589934592 + n only if all
	 * 64 bits are marshaled. For example, BIG + 1 is logged as 8589934593.
	 */
	private static final long BIG = 1L << 33;

	/**
	 * A non-ASCII value checks that map strings keep their characters across the wire.
	 */
	private static final Map<String, String> TITLE = Collections.singletonMap("title", "新品");

	/** Sends each assistant operation once; returns what the servant should have noted. */
	private static List<String> sendAssistantRequests(Requests r) throws Exception {
		// Each lambda writes the parameters in the operation's order. writePendingObjects comes
		// after any class parameter so that the class data is part of the request.
		r.call("removeFeedById", os -> os.writeLong(BIG + 1));
		r.call("removeFeedBySource", os -> { os.writeLong(BIG + 2); os.writeInt(9102); });
		r.call("removeFeedBySourceHS", os -> { os.writeLong(BIG + 3); os.writeInt(9103); });
		r.call("removeFeedByParent", os -> { os.writeLong(BIG + 4); os.writeInt(4); });
		r.call("removeFeed", os -> { os.writeLong(5); os.writeInt(6); os.writeInt(7); });
		r.call("removeFeedReply", os -> { os.writeLong(8); os.writeInt(9); os.writeInt(10); os.writeLong(BIG + 11); os.writeObject(new FeedReply()); os.writePendingObjects(); });
		// A null class reference is sent for the reply, and note logs it as null.
		r.call("removeFeedReplyById", os -> { os.writeInt(12); os.writeLong(13); os.writeLong(14); os.writeObject(null); os.writePendingObjects(); });
		r.call("readNews", os -> { os.writeInt(15); os.writeLong(BIG + 16); });
		r.call("readAllNews", os -> os.writeInt(17));
		r.call("readMini", os -> { os.writeInt(18); os.writeLong(19); });
		r.call("readAllMini", os -> os.writeInt(20));
		r.call("dispatch", os -> { os.writeObject(new FeedSeed()); os.writePendingObjects(); });
		r.call("dispatchEDM", os -> { os.writeObject(new FeedSeed()); os.writePendingObjects(); });
		r.call("addFeedReplyById", os -> { os.writeInt(21); os.writeLong(22); os.writeObject(new FeedReply()); os.writePendingObjects(); });
		r.call("dispatchWithReply", os -> { os.writeObject(new FeedSeed()); os.writeObject(new FeedReply()); os.writePendingObjects(); });
		r.call("addFeedReply", os -> { os.writeLong(23); os.writeInt(24); os.writeInt(25); os.writeObject(new FeedReply()); os.writePendingObjects(); });
		// The map is written between the reply reference and writePendingObjects, because class
		// data goes after all other parameters.
		r.call("addFeedReplyWithConfig", os -> { os.writeLong(26); os.writeInt(27); os.writeInt(28); os.writeObject(new FeedReply()); Str2StrMapHelper.write(os, TITLE); os.writePendingObjects(); });
		assertEquals(29 + 30 + 31, r.callLong("getFeedId", os -> { os.writeLong(29); os.writeInt(30); os.writeInt(31); }));
		r.call("cacheSync", os -> { os.writeLong(32); os.writeInt(33); os.writeInt(34); });
		assertEquals((1L << 40) + 20, r.callLong("createFeedId", os -> { }));
		r.call("dispatchAgain", os -> { os.writeLong(35); os.writeInt(36); os.writeInt(37); os.writeInt(38); });
		r.call("ReplaceXML", os -> { os.writeLong(39); os.writeInt(40); os.writeInt(41); os.writeString("<f/>"); });
		r.call("DirectedSend", os -> { os.writeLong(42); os.writeInt(43); os.writeInt(44); MyUtil.IntSeqHelper.write(os, new int[] { 45, 46 }); });
		r.call("MarkFeed", os -> { os.writeInt(47); os.writeLong(BIG + 48); os.writeLong(49); os.writeInt(50); os.writeInt(51); os.writeBool(true); });
		// The expected strings follow the send order above and the formatting of note.
		return Arrays.asList(
				"removeFeedById[8589934593]", "removeFeedBySource[8589934594, 9102]", "removeFeedBySourceHS[8589934595, 9103]",
				"removeFeedByParent[8589934596, 4]", "removeFeed[5, 6, 7]", "removeFeedReply[8, 9, 10, 8589934603, ::xce::feed::FeedReply]",
				"removeFeedReplyById[12, 13, 14, null]", "readNews[15, 8589934608]", "readAllNews[17]", "readMini[18, 19]", "readAllMini[20]",
				"dispatch[::xce::feed::FeedSeed]", "dispatchEDM[::xce::feed::FeedSeed]", "addFeedReplyById[21, 22, ::xce::feed::FeedReply]",
				"dispatchWithReply[::xce::feed::FeedSeed, ::xce::feed::FeedReply]", "addFeedReply[23, 24, 25, ::xce::feed::FeedReply]",
				"addFeedReplyWithConfig[26, 27, 28, ::xce::feed::FeedReply, {title=新品}]", "getFeedId[29, 30, 31]", "cacheSync[32, 33, 34]",
				"createFeedId[]", "dispatchAgain[35, 36, 37, 38]", "ReplaceXML[39, 40, 41, <f/>]", "DirectedSend[42, 43, 44, [45, 46]]",
				"MarkFeed[47, 8589934640, 49, 50, 51, true]");
	}

	@Test
	public void assistantReceivesEachRequestAsMarshaled() throws Exception {
		Assistant assistant = new Assistant();
		// The log must equal the expected list exactly, including its order.
		List<String> expected = sendAssistantRequests(serve(assistant));
		assertEquals(expected, assistant.calls);
	}

	@Test
	public void creatorReceivesItsOwnAndTheAssistantRequests() throws Exception {
		Creator creator = new Creator();
		Requests r = serve(creator);
		List<String> expected = new ArrayList<String>(sendAssistantRequests(r));
		Map<String, String> noTitle = Collections.singletonMap("body", "b");
		assertTrue(r.callBool("Create", os -> { os.writeInt(1); os.writeInt(2); Str2StrMapHelper.write(os, TITLE); }));
		assertFalse(r.callBool("CreateWithConfig", os -> { os.writeInt(3); os.writeInt(4); Str2StrMapHelper.write(os, noTitle); Str2StrMapHelper.write(os, TITLE); }));
		assertTrue(r.callBool("CreateWithReply", os -> { os.writeInt(5); os.writeInt(6); Str2StrMapHelper.write(os, TITLE); os.writeObject(new FeedReply()); os.writePendingObjects(); }));
		// The reply is null here, and the config has no title; only the titled props decide the
		// true result.
		assertTrue(r.callBool("CreateWithReplyAndConfig", os -> { os.writeInt(7); os.writeInt(8); Str2StrMapHelper.write(os, TITLE); os.writeObject(null); Str2StrMapHelper.write(os, noTitle); os.writePendingObjects(); }));
		assertFalse(r.callBool("CreateEDM", os -> { os.writeInt(9); os.writeInt(10); Str2StrMapHelper.write(os, noTitle); }));
		r.call("ReloadAllConfig", os -> { });
		r.call("ReloadConfig", os -> os.writeInt(11));
		expected.addAll(Arrays.asList("Create[1, 2, {title=新品}]", "CreateWithConfig[3, 4, {body=b}, {title=新品}]",
				"CreateWithReply[5, 6, {title=新品}, ::xce::feed::FeedReply]", "CreateWithReplyAndConfig[7, 8, {title=新品}, null, {body=b}]",
				"CreateEDM[9, 10, {body=b}]", "ReloadAllConfig[]", "ReloadConfig[11]"));
		assertEquals(expected, creator.calls);
	}

	/**
	 * Passes only when send throws MceException. A normal return fails the test, and any other
	 * exception escapes it.
	 */
	private static void assertRefused(Requests r, String op, Requests.Args args) throws Exception {
		try {
			r.send(op, args);
			fail(op + " returned");
		} catch (MceException expected) {
		}
	}

	@Test
	public void eachCreateRefusedByTheCreatorThrowsMceExceptionAtTheCaller() throws Exception {
		Creator creator = new Creator();
		Requests r = serve(creator);
		Map<String, String> none = Collections.emptyMap();
		assertRefused(r, "Create", os -> { os.writeInt(1); os.writeInt(2); Str2StrMapHelper.write(os, none); });
		assertRefused(r, "CreateWithConfig", os -> { os.writeInt(1); os.writeInt(2); Str2StrMapHelper.write(os, none); Str2StrMapHelper.write(os, TITLE); });
		assertRefused(r, "CreateWithReply", os -> { os.writeInt(1); os.writeInt(2); Str2StrMapHelper.write(os, none); os.writeObject(null); os.writePendingObjects(); });
		assertRefused(r, "CreateWithReplyAndConfig", os -> { os.writeInt(1); os.writeInt(2); Str2StrMapHelper.write(os, none); os.writeObject(null); Str2StrMapHelper.write(os, none); os.writePendingObjects(); });
		assertRefused(r, "CreateEDM", os -> { os.writeInt(1); os.writeInt(2); Str2StrMapHelper.write(os, none); });
		// All five refusals happen after note, so each create is logged even though it fails.
		assertEquals(5, creator.calls.size());
	}

	@Test
	public void aClassOfAnotherTypeInPlaceOfTheReplyIsRefusedBeforeTheServant() throws Exception {
		Assistant assistant = new Assistant();
		Requests r = serve(assistant);
		try {
			// A FeedSeed is sent in place of the FeedReply parameter.
			r.call("addFeedReply", os -> { os.writeLong(1); os.writeInt(2); os.writeInt(3); os.writeObject(new FeedSeed()); os.writePendingObjects(); });
			fail("a FeedSeed was taken for a FeedReply");
		} catch (Ice.UnknownException expected) {
			// The refusal reaches the client as an UnknownException whose text names the expected
			// type.
			assertTrue(expected.unknown, expected.unknown.contains("::xce::feed::FeedReply"));
		}
		// The mismatch is caught while the parameters are read, so no servant method runs and
		// nothing is logged.
		assertTrue(assistant.calls.isEmpty());
	}

	@Test
	public void feedContentDictCarriesClassValuesByKey() {
		// One instance is stored under two keys and null under a third. After the round trip, both
		// keys must share one instance and the third must stay null.
		FeedContent shared = new FeedContent();
		Map<Long, FeedContent> sent = new java.util.HashMap<Long, FeedContent>();
		sent.put(BIG, shared);
		sent.put(2L, shared);
		sent.put(3L, null);
		BasicStream os = new BasicStream(client);
		FeedContentDictHelper.write(os, sent);
		os.writePendingObjects();
		// The keys are read here, while the values are patched in by readPendingObjects, so the
		// checks come after it.
		Map<Long, FeedContent> got = FeedContentDictHelper.read(os);
		os.readPendingObjects();
		assertEquals(sent.keySet(), got.keySet());
		assertNotNull(got.get(BIG));
		assertSame(got.get(BIG), got.get(2L));
		assertNull(got.get(3L));

		BasicStream wrong = new BasicStream(client);
		// A hand-built dictionary in the layout the helper reads: size 1, key 1, then a class
		// reference whose data is a FeedSeed.
		wrong.writeSize(1);
		wrong.writeLong(1);
		wrong.writeObject(new FeedSeed());
		wrong.writePendingObjects();
		// Reading the dictionary itself passes; the type mismatch surfaces only when the pending
		// class data is patched in.
		FeedContentDictHelper.read(wrong);
		try {
			wrong.readPendingObjects();
			fail("a FeedSeed was taken for a FeedContent");
		} catch (Ice.MarshalException expected) {
		}
	}
}
