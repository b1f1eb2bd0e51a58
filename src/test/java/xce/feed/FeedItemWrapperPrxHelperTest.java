/*
 * Puts a hand-written reader servant on a loopback endpoint, reaches it through
 * FeedItemWrapperPrxHelper and sends each of seven queries once. The reader decodes every request
 * itself, records a one-line summary per query and replies with as many entries as the query's
 * limit. Together these check each proxy call's parameter layout and the decoding of its reply.
 */
package xce.feed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import IceInternal.BasicStream;
import MyUtil.IntSeqHelper;

/**
 * The feed reader is another program: the servant here stands for it, reading each query as that
 * program would and answering with as many entries as the query's limit.
 */
public class FeedItemWrapperPrxHelperTest {

	private static final String ENDPOINT = "tcp -h 127.0.0.1 -p 17133";

	private final Ice.Communicator server = Ice.Util.initialize();
	private final Ice.Communicator client = Ice.Util.initialize();

	static class Reader extends Ice.ObjectImpl {
		final List<String> asked = new ArrayList<String>();

		public boolean ice_isA(String s, Ice.Current c) {
			// checkedCast asks for this type id, and without it the cast would return null.
			return s.equals("::xce::feed::FeedItemWrapper") || super.ice_isA(s, c);
		}

		public Ice.DispatchStatus __dispatch(IceInternal.Incoming in, Ice.Current c) {
			// ice_ operations, such as the ice_isA that checkedCast sends, go to the base
			// dispatch.
			if (c.operation.startsWith("ice_")) {
				return super.__dispatch(in, c);
			}
			String op = c.operation;
			BasicStream is = in.is();
			is.startReadEncaps();
			// Every query starts with an int. GetFeedsByGroupId then adds an int and
			// GetFeedsByGroupName a string.
			StringBuilder b = new StringBuilder(op).append(' ').append(is.readInt());
			if (op.equals("GetFeedsByGroupId")) {
				b.append(' ').append(is.readInt());
			} else if (op.equals("GetFeedsByGroupName")) {
				b.append(' ').append(is.readString());
			}
			// Next comes a long only for getLessThanFeedid and an int otherwise; for example, 1L
			// << 40 is logged as 1099511627776.
			b.append(' ').append(op.equals("getLessThanFeedid") ? is.readLong() : is.readInt());
			// The limit read here sets the length of the reply.
			int limit = is.readInt();
			b.append(' ').append(limit);
			if (op.startsWith("GetFeeds")) {
				// The two int sequences are printed back to back, as in [102, 103][9].
				b.append(' ').append(Arrays.toString(IntSeqHelper.read(is))).append(Arrays.toString(IntSeqHelper.read(is)));
			}
			is.endReadEncaps();
			asked.add(b.toString());
			// Only getItemSeq answers with FeedItems; every other query gets FeedMetas.
			if (op.equals("getItemSeq")) {
				FeedItem[] items = new FeedItem[limit];
				// One shared instance fills every slot. A limit of 0 gives an empty array, as
				// GetFeedsByFocus shows.
				Arrays.fill(items, new FeedItem());
				FeedItemSeqHelper.write(in.os(), items);
			} else {
				FeedMeta[] metas = new FeedMeta[limit];
				Arrays.fill(metas, new FeedMeta());
				FeedMetaSeqHelper.write(in.os(), metas);
			}
			return Ice.DispatchStatus.DispatchOK;
		}
	}

	@After
	public void tearDown() {
		server.destroy();
		client.destroy();
	}

	@Test
	public void theSevenQueriesReachTheReaderAndReturnItsFeeds() {
		Reader reader = new Reader();
		Ice.ObjectAdapter adapter = server.createObjectAdapterWithEndpoints("FeedItem", ENDPOINT);
		adapter.add(reader, server.stringToIdentity("FeedItem"));
		adapter.activate();
		FeedItemWrapperPrx feeds = FeedItemWrapperPrxHelper.checkedCast(client.stringToProxy("FeedItem:" + ENDPOINT));

		int[] types = { 102, 103 }, ntypes = { 9 };
		// Each expected length equals the limit passed in that call.
		assertEquals(3, feeds.get(7, 0, 3).length);
		assertEquals(2, feeds.getItemSeq(7, 10, 2).length);
		assertEquals(4, feeds.getLessThanFeedid(7, 1L << 40, 4).length);
		assertEquals(1, feeds.GetFeeds(7, 0, 1, types, ntypes).length);
		assertEquals(0, feeds.GetFeedsByFocus(7, 20, 0, types, new int[0]).length);
		assertEquals(2, feeds.GetFeedsByGroupId(7, 33, 0, 2, types, ntypes).length);
		assertEquals(5, feeds.GetFeedsByGroupName(7, "家人", 0, 5, ntypes, types, Collections.<String, String>emptyMap()).length);
		assertEquals(Arrays.asList("get 7 0 3", "getItemSeq 7 10 2", "getLessThanFeedid 7 1099511627776 4",
				"GetFeeds 7 0 1 [102, 103][9]", "GetFeedsByFocus 7 20 0 [102, 103][]", "GetFeedsByGroupId 7 33 0 2 [102, 103][9]",
				"GetFeedsByGroupName 7 家人 0 5 [9][102, 103]"), reader.asked);
	}
}
