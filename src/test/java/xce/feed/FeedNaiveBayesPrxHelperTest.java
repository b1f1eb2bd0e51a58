/*
 * Binds a scorer servant that decodes each request by operation name, and reaches it through
 * FeedNaiveBayesPrxHelper. The test checks the score dictionaries, then sends one merge and two
 * reloads and checks that GetSendFrequency reflects them. The merges and the reload count are
 * state the scorer keeps between calls, so the order of calls in the test matters.
 */
package xce.feed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

import IceInternal.BasicStream;
import MyUtil.IntSeqHelper;

/**
 * The scorer is another program: the servant here stands for it. It scores each sender from the
 * ids and type it is asked about, keeps the merges it is sent and counts whitelist reloads; the
 * send frequency it answers is made of both.
 */
public class FeedNaiveBayesPrxHelperTest {

	private static final String ENDPOINT = "tcp -h 127.0.0.1 -p 17134";

	private final Ice.Communicator server = Ice.Util.initialize();
	private final Ice.Communicator client = Ice.Util.initialize();

	static class Scorer extends Ice.ObjectImpl {
		final List<String> merged = new ArrayList<String>();
		int reloads;

		public boolean ice_isA(String s, Ice.Current c) {
			return s.equals("::xce::feed::FeedNaiveBayes") || super.ice_isA(s, c);
		}

		public Ice.DispatchStatus __dispatch(IceInternal.Incoming in, Ice.Current c) {
			BasicStream is = in.is();
			switch (c.operation) {
			case "GetScoreDict":
			case "GetScoreDictReverse":
				is.startReadEncaps();
				int accepter = is.readInt();
				int[] senders = IntSeqHelper.read(is);
				int stype = is.readInt();
				is.endReadEncaps();
				// A score is sender * stype + sign * accepter. With accepter 1000 and stype 7,
				// sender 3 scores 21 + 1000. In reverse, accepter 9, stype 2 and sender 4 give 8 -
				// 9 = -1.
				int sign = c.operation.equals("GetScoreDict") ? 1 : -1;
				Map<Integer, Integer> scores = new HashMap<Integer, Integer>();
				for (int sender : senders) {
					scores.put(sender, sender * stype + sign * accepter);
				}
				ScoreDictHelper.write(in.os(), scores);
				return Ice.DispatchStatus.DispatchOK;
			case "GetSendFrequency":
				is.startReadEncaps();
				int fromid = is.readInt();
				is.endReadEncaps();
				// Frequency is fromid + 100 per merge + 1000 per reload: 42 before any, and 42 +
				// 100 + 2000 after one merge and two reloads.
				in.os().writeInt(fromid + 100 * merged.size() + 1000 * reloads);
				return Ice.DispatchStatus.DispatchOK;
			case "MergeNew":
				is.startReadEncaps();
				// Java evaluates the operands left to right, so the first string read is the first
				// parameter.
				merged.add(is.readString() + "/" + is.readString());
				is.endReadEncaps();
				return Ice.DispatchStatus.DispatchOK;
			case "ReloadWhitelist":
				// The map overload used by the test is the request context, not a parameter. Both
				// reload calls therefore arrive with an empty encapsulation, and each counts once.
				is.skipEmptyEncaps();
				reloads++;
				return Ice.DispatchStatus.DispatchOK;
			// Any other operation, including the ice_isA from checkedCast, goes to the base
			// dispatch.
			default:
				return super.__dispatch(in, c);
			}
		}
	}

	@After
	public void tearDown() {
		server.destroy();
		client.destroy();
	}

	@Test
	public void scoresFrequencyMergeAndReloadReachTheScorer() {
		Scorer scorer = new Scorer();
		Ice.ObjectAdapter adapter = server.createObjectAdapterWithEndpoints("NaiveBayes", ENDPOINT);
		adapter.add(scorer, server.stringToIdentity("NaiveBayes"));
		adapter.activate();
		FeedNaiveBayesPrx bayes = FeedNaiveBayesPrxHelper.checkedCast(client.stringToProxy("NaiveBayes:" + ENDPOINT));

		Map<Integer, Integer> scores = new HashMap<Integer, Integer>();
		scores.put(3, 3 * 7 + 1000);
		scores.put(5, 5 * 7 + 1000);
		assertEquals(scores, bayes.GetScoreDict(1000, new int[] { 3, 5 }, 7));
		assertEquals(java.util.Collections.singletonMap(4, 4 * 2 - 9), bayes.GetScoreDictReverse(9, new int[] { 4 }, 2));
		// An empty sender list yields an empty dictionary.
		assertTrue(bayes.GetScoreDict(1, new int[0], 7).isEmpty());

		// Before any merges or reloads, the frequency is fromid alone.
		assertEquals(42, bayes.GetSendFrequency(42));
		bayes.MergeNew("score.txt", "dump.bin");
		bayes.ReloadWhitelist();
		bayes.ReloadWhitelist(new HashMap<String, String>());
		assertEquals(Arrays.asList("score.txt/dump.bin"), scorer.merged);
		assertEquals(42 + 100 + 2000, bayes.GetSendFrequency(42));
	}
}
