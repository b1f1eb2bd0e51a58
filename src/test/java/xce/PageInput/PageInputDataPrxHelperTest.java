/*
 * Checks the generated cast helper on the PageInputData object both over the network and through a
 * proxy from the server's own adapter, and that an object of another type is refused.
 */
package xce.PageInput;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Test;

/**
 * The PageInputData object lives in another program; the servant here stands for it.
 */
public class PageInputDataPrxHelperTest {

	private static final String ENDPOINT = "tcp -h 127.0.0.1 -p 17105";

	private final Ice.Communicator server = Ice.Util.initialize();
	private final Ice.Communicator client = Ice.Util.initialize();

	@After
	public void tearDown() {
		server.destroy();
		client.destroy();
	}

	@Test
	public void castsToTheObjectOnBothPaths() {
		Ice.ObjectAdapter adapter = server.createObjectAdapterWithEndpoints("PageInput", ENDPOINT);
		Ice.ObjectPrx local = adapter.add(new _PageInputDataDisp() {
		}, server.stringToIdentity("PageInputData"));
		// A plain object answers ice_isA only for the base type, so casting it gives null.
		adapter.add(new Ice.ObjectImpl(), server.stringToIdentity("Other"));
		adapter.activate();
		assertNotNull(PageInputDataPrxHelper.checkedCast(client.stringToProxy("PageInputData:" + ENDPOINT)));
		assertNotNull(PageInputDataPrxHelper.checkedCast(local));
		assertNull(PageInputDataPrxHelper.checkedCast(client.stringToProxy("Other:" + ENDPOINT)));
	}
}
