/*
 * Serves a NameChecker servant on a fixed local endpoint and checks that the typed proxy returns
 * the servant's answers. It does this both through a separate client communicator and through the
 * server's own proxy. It also checks that casts and calls fail as expected when no server listens,
 * the object has the wrong type or the identity is unknown. tearDown destroys both communicators,
 * so the next test can bind the same endpoint again.
 */
package com.evvotec.search.namecheck;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Test;

/**
 * The name checker is another program: the servant here stands for it, answering from the names it
 * was given. The client uses its own communicator (marshaled path) unless a test says otherwise.
 */
public class NameCheckerPrxHelperTest {

	private static final String ENDPOINT = "tcp -h 127.0.0.1 -p 17101";

	private final Ice.Communicator server = Ice.Util.initialize();
	private final Ice.Communicator client = Ice.Util.initialize();

	/** Answers whether a name is free: true unless it is among the names taken. */
	static class Checker extends _NameCheckerDisp {
		final Set<String> taken;

		/**
		 * Duplicate names collapse in the set, and with no arguments every key is free.
		 */
		Checker(String... taken) {
			this.taken = new HashSet<String>(Arrays.asList(taken));
		}

		public boolean Check(String key, Ice.Current __current) {
			return !taken.contains(key);
		}

		/**
		 * The result has one entry per key, in the same order, so an empty request gives an empty
		 * array.
		 */
		public boolean[] CheckBatch(String[] key, Ice.Current __current) {
			boolean[] free = new boolean[key.length];
			for (int i = 0; i < key.length; i++) {
				free[i] = Check(key[i], __current);
			}
			return free;
		}
	}

	/**
	 * The proxy that adapter.add returns belongs to the server communicator, and the collocated
	 * test calls through it directly.
	 */
	private Ice.ObjectPrx serve(Ice.Object servant) {
		Ice.ObjectAdapter adapter = server.createObjectAdapterWithEndpoints("NameChecker", ENDPOINT);
		Ice.ObjectPrx local = adapter.add(servant, server.stringToIdentity("NameChecker"));
		adapter.activate();
		return local;
	}

	@After
	public void tearDown() {
		server.destroy();
		client.destroy();
	}

	private static void assertChecks(NameCheckerPrx checker) {
		assertFalse(checker.Check("alice"));
		assertTrue(checker.Check("bob"));
		// Traced: the first and third keys are not among those taken and the second is, giving
		// true, false, true; the Cyrillic key must also come through string marshalling unchanged.
		assertArrayEquals(new boolean[] { true, false, true }, checker.CheckBatch(new String[] { "bob", "alice", "карл" }));
		assertArrayEquals(new boolean[0], checker.CheckBatch(new String[0]));
	}

	@Test
	public void checksThroughTheMarshaledPath() {
		serve(new Checker("alice", "hans"));
		assertChecks(NameCheckerPrxHelper.checkedCast(client.stringToProxy("NameChecker:" + ENDPOINT)));
	}

	@Test
	public void checksThroughTheCollocatedPath() {
		Ice.ObjectPrx local = serve(new Checker("alice", "hans"));
		assertChecks(NameCheckerPrxHelper.checkedCast(local));
	}

	@Test(expected = Ice.ConnectionRefusedException.class)
	public void failsWhenNoServerListens() {
		// uncheckedCast sends no request, so the refusal surfaces only when Check runs against a
		// port nothing serves.
		NameCheckerPrxHelper.uncheckedCast(client.stringToProxy("NameChecker:tcp -h 127.0.0.1 -p 17199")).Check("bob");
	}

	@Test
	public void checkedCastOfAnotherTypeGivesNull() {
		// A plain ObjectImpl answers ice_isA with false for the NameChecker type id, so
		// checkedCast returns null.
		serve(new Ice.ObjectImpl());
		assertNull(NameCheckerPrxHelper.checkedCast(client.stringToProxy("NameChecker:" + ENDPOINT)));
	}

	@Test
	public void requestsTheServerCannotDeliverFail() {
		Ice.ObjectPrx local = serve(new Ice.ObjectImpl());
		for (Ice.ObjectPrx proxy : new Ice.ObjectPrx[] { client.stringToProxy("NameChecker:" + ENDPOINT), local }) {
			try {
				NameCheckerPrxHelper.uncheckedCast(proxy).Check("bob");
				fail("servant without Check answered");
			} catch (Ice.OperationNotExistException expected) {
				assertEquals("Check", expected.operation);
			}
		}
		try {
			// No servant is registered under Other, so the request fails on the identity before
			// any operation lookup.
			NameCheckerPrxHelper.uncheckedCast(client.stringToProxy("Other:" + ENDPOINT)).CheckBatch(new String[] { "bob" });
			fail("unknown identity answered");
		} catch (Ice.ObjectNotExistException expected) {
			assertEquals("Other", expected.id.name);
		}
	}
}
