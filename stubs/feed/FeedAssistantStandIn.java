// Stands in for the feed service, another program: the server of xce::feed::FeedAssistant that
// com.evvotec.xce.feed.FeedLogicAdapter calls. A FeedAssistant servant on an adapter at the
// endpoint of feed.assistant.proxy (feed.properties; a system property of that name wins), with a
// communicator of its own. It keeps the (source, stype) pairs it was asked to remove the feeds of;
// the operations nothing here calls answer OperationNotExistException. The Ice stand-in's adapters
// listen inside the JVM, so it serves the program that starts it: start() it from that program or
// a test, or run main, which starts it and then the main class named by its first argument.
package feed;

import java.io.InputStream;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import Ice.Current;
import xce.feed.FeedAssistant;
import xce.feed.FeedReply;
import xce.feed.FeedSeed;

public class FeedAssistantStandIn extends FeedAssistant {

	private final List<Map.Entry<Long, Integer>> removedSources = Collections
			.synchronizedList(new ArrayList<Map.Entry<Long, Integer>>());

	private Ice.Communicator communicator;

	/** Starts a stand-in at the setting's endpoint, under the identity the setting names. */
	public static FeedAssistantStandIn start() throws Exception {
		Properties props = new Properties();
		try (InputStream in = FeedAssistantStandIn.class.getResourceAsStream("/feed.properties")) {
			props.load(in);
		}
		String proxy = System.getProperty("feed.assistant.proxy", props.getProperty("feed.assistant.proxy"));
		int colon = proxy.indexOf(':');
		FeedAssistantStandIn standIn = new FeedAssistantStandIn();
		standIn.communicator = Ice.Util.initialize();
		Ice.ObjectAdapter adapter = standIn.communicator.createObjectAdapterWithEndpoints("FeedAssistant",
				proxy.substring(colon + 1));
		adapter.add(standIn, standIn.communicator.stringToIdentity(proxy.substring(0, colon).trim()));
		adapter.activate();
		return standIn;
	}

	/** Stops listening. */
	public void stop() {
		communicator.destroy();
	}

	/** The (source, stype) pairs of the removeFeedBySource calls, in the order received. */
	public List<Map.Entry<Long, Integer>> removedSources() {
		return removedSources;
	}

	public void removeFeedBySource(long source, int stype, Current __current) {
		removedSources.add(new AbstractMap.SimpleImmutableEntry<Long, Integer>(source, stype));
	}

	private static RuntimeException notServed(Current c) {
		return new Ice.OperationNotExistException(c.id, c.facet, c.operation);
	}

	public void removeFeedById(long feedId, Current c) { throw notServed(c); }
	public void removeFeedBySourceHS(long source, int stype, Current c) { throw notServed(c); }
	public void removeFeedByParent(long parent, int ptype, Current c) { throw notServed(c); }
	public void removeFeed(long source, int stype, int actor, Current c) { throw notServed(c); }
	public void removeFeedReply(long source, int stype, int actor, long removeReplyId, FeedReply reply, Current c) { throw notServed(c); }
	public void removeFeedReplyById(int stype, long feedid, long removeReplyId, FeedReply reply, Current c) { throw notServed(c); }
	public void readNews(int user, long feed, Current c) { throw notServed(c); }
	public void readAllNews(int user, Current c) { throw notServed(c); }
	public void readMini(int user, long feed, Current c) { throw notServed(c); }
	public void readAllMini(int user, Current c) { throw notServed(c); }
	public void dispatch(FeedSeed seed, Current c) { throw notServed(c); }
	public void dispatchEDM(FeedSeed seed, Current c) { throw notServed(c); }
	public void addFeedReplyById(int stype, long feedid, FeedReply reply, Current c) { throw notServed(c); }
	public void dispatchWithReply(FeedSeed seed, FeedReply reply, Current c) { throw notServed(c); }
	public void addFeedReply(long source, int stype, int actor, FeedReply reply, Current c) { throw notServed(c); }
	public void addFeedReplyWithConfig(long source, int stype, int actor, FeedReply reply, Map<String, String> replyConfig, Current c) { throw notServed(c); }
	public long getFeedId(long source, int stype, int actor, Current c) { throw notServed(c); }
	public void cacheSync(long source, int stype, int actor, Current c) { throw notServed(c); }
	public long createFeedId(Current c) { throw notServed(c); }
	public void dispatchAgain(long source, int stype, int actor, int toid, Current c) { throw notServed(c); }
	public void ReplaceXML(long source, int stype, int actor, String xml, Current c) { throw notServed(c); }
	public void DirectedSend(long source, int stype, int actor, int[] targets, Current c) { throw notServed(c); }
	public void MarkFeed(int uid, long fid, long source, int stype, int actor, boolean mark, Current c) { throw notServed(c); }

	/** Starts the stand-in, then runs the main of the class args[0] with the other arguments. */
	public static void main(String[] args) throws Exception {
		if (args.length == 0) {
			System.err.println("usage: feed.FeedAssistantStandIn MAIN_CLASS [ARGS...]");
			System.exit(2);
		}
		start();
		Class.forName(args[0]).getMethod("main", String[].class)
				.invoke(null, (Object) Arrays.copyOfRange(args, 1, args.length));
	}
}
