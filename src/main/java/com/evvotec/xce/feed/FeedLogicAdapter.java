package com.evvotec.xce.feed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import xce.feed.FeedAssistantPrx;
import xce.feed.FeedAssistantPrxHelper;

/**
 * Client of the feed service's FeedAssistant. The proxy is feed.assistant.proxy of
 * feed.properties; a system property of the same name wins.
 */
public class FeedLogicAdapter {

	/**
	 * This is built when the class loads, so any failure in the constructor surfaces as an error
	 * on first use of the class.
	 */
	private static final FeedLogicAdapter instance = new FeedLogicAdapter();

	private final FeedAssistantPrx assistant;

	private FeedLogicAdapter() {
		Properties props = new Properties();
		try (InputStream in = FeedLogicAdapter.class.getResourceAsStream("/feed.properties")) {
			props.load(in);
		} catch (IOException e) {
			throw new IllegalStateException("feed.properties cannot be read", e);
		}
		String proxy = System.getProperty("feed.assistant.proxy", props.getProperty("feed.assistant.proxy"));
		// Each adapter starts its own communicator. uncheckedCast makes no remote type check, so a
		// wrong proxy shows up only on the first call.
		assistant = FeedAssistantPrxHelper.uncheckedCast(Ice.Util.initialize().stringToProxy(proxy));
	}

	public static FeedLogicAdapter getInstance() {
		return instance;
	}

	/** Asks the feed service to remove the feeds made from this source. */
	public void removeFeedBySource(long source, int stype) {
		assistant.removeFeedBySource(source, stype);
	}
}
