/*
 * Serves a FriendInputData servant and a plain object on the same adapter. It checks that
 * checkedCast accepts the servant through both the client communicator and the server's own proxy,
 * and returns null for the plain object.
 */
package com.evvotec.services.FriendInput;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Test;

/**
 * The FriendInputData object lives in another program; the servant here stands for it.
 */
public class FriendInputDataPrxHelperTest {

	private static final String ENDPOINT = "tcp -h 127.0.0.1 -p 17106";

	private final Ice.Communicator server = Ice.Util.initialize();
	private final Ice.Communicator client = Ice.Util.initialize();

	@After
	public void tearDown() {
		server.destroy();
		client.destroy();
	}

	@Test
	public void castsToTheObjectOnBothPaths() {
		Ice.ObjectAdapter adapter = server.createObjectAdapterWithEndpoints("FriendInput", ENDPOINT);
		// The dispatch class is abstract but declares no operations, so an empty anonymous
		// subclass is a complete servant.
		Ice.ObjectPrx local = adapter.add(new _FriendInputDataDisp() {
		}, server.stringToIdentity("FriendInputData"));
		adapter.add(new Ice.ObjectImpl(), server.stringToIdentity("Other"));
		adapter.activate();
		assertNotNull(FriendInputDataPrxHelper.checkedCast(client.stringToProxy("FriendInputData:" + ENDPOINT)));
		assertNotNull(FriendInputDataPrxHelper.checkedCast(local));
		assertNull(FriendInputDataPrxHelper.checkedCast(client.stringToProxy("Other:" + ENDPOINT)));
	}
}
