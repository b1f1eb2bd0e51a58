/*
 * Writes a log of failed feed saves to the fixed path that Maintest reads, runs Maintest.main, and
 * checks its console output and the stored feeds' atts.feedType. For each save-failure line, the
 * run prints the feed from the log followed by the feed rebuilt from it, which must match, and
 * stores the feed's type. An unknown field or attribute ends the run, leaving later lines
 * unprocessed.
 */
package com.meltavex.ad.guangjie.service;

import static com.meltavex.ad.guangjie.service.ToolTestSupport.console;
import static com.meltavex.ad.guangjie.service.ToolTestSupport.insert;
import static com.meltavex.ad.guangjie.service.ToolTestSupport.one;
import static com.meltavex.ad.guangjie.service.ToolTestSupport.rp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.meltavex.ad.sns.MongoTestSupport;
import com.meltavex.ad.sns.data.Feed;
import com.mongodb.DBObject;

public class MaintestTest {

	private static final String LOG = "D:\\devuser\\error_feed_log\\error_feed_log_75.log";

	/**
	 * Attributes shared by types 1, 3 and 7; FROM adds the from attributes used by types 3, 4 and
	 * 7.
	 */
	private static final String PICS = "smallPic=s, ownerId=7, largePicHeight=3, smallPicHeight=1, pic=p, entryId=9, ownerPic=o, content=c, time=1, price=2, name=n, owner=amy, largePic=l";

	private static final String FROM = ", fromId=8, reason=r, from=bob, fromPic=f";

	@Before
	public void clean() {
		MongoTestSupport.dropAll();
		ToolTestSupport.clean();
	}

	@After
	public void removeFiles() {
		ToolTestSupport.clean();
	}

	/** The log line FeedDaoImpl.addFeed writes when the save fails, for a stored feed of that type. */
	private static String logged(int type, String atts, Object... more) {
		Map<String, Object> map = new HashMap<String, Object>();
		for (String kv : atts.split(", ")) {
			map.put(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
		}
		map.put("feedType", String.valueOf(type));
		for (int i = 0; i < more.length; i += 2) {
			map.put((String) more[i], more[i + 1]);
		}
		Feed f = new Feed();
		f.setAtts(map);
		f.setFeedId(1201011200000000000L + type);
		f.setOwnerId(7);
		f.setType(type);
		// Only type 2 gets a desc, which the comma test edits in the log text.
		f.setDesc(type == 2 ? "nice bag" : null);
		insert(rp("Feed"), "[{feedId: " + f.getFeedId() + ", type: " + type + ", atts: {content: 'c'}}]");
		return "2012-01-01 12:00:00 ERROR save feed " + f + " error!!timeout\n";
	}

	private static Object feedType(int type) {
		return ((DBObject) one(rp("Feed"), "{feedId: " + (1201011200000000000L + type) + "}").get("atts")).get("feedType");
	}

	@Test
	public void rebuildsEveryFeedTypeAndStoresTheStoredTypeInAttsFeedType() throws Exception {
		List<Map<String, String>> tos = new ArrayList<Map<String, String>>();
		for (String id : new String[] { "21", "22" }) {
			Map<String, String> to = new HashMap<String, String>();
			to.put("id", id);
			to.put("name", "n" + id);
			to.put("pic", "p" + id);
			tos.add(to);
		}
		// Seven save failures of types 1, 2, 3, 4, 5, 7 and 10, with a delete-failure line between
		// the first two that must not count as a rebuild.
		ToolTestSupport.write(LOG, logged(1, PICS)
				+ "2012-01-01 12:00:01 ERROR del Feed by feedId 1201011200000000099error!!x\n"
				+ logged(2, "content=c, ownerId=7, pic=p, entryId=9, ownerPic=o, time=1, owner=amy")
				+ logged(3, PICS + FROM, "fwdUsers", Arrays.asList(12L, 34L))
				+ logged(4, "ownerId=7, pic=p, ownerPic=o, entryId=9, content=c, time=1, owner=amy" + FROM, "fwdUsers", Arrays.asList(12L))
				+ logged(5, "content=c, followNum=1, to=t, time=1, likeNum=2, toId=9, ownerId=7, owner=amy, fansNum=3, toPic=tp, ownerPic=o")
				+ logged(7, PICS + FROM)
				+ logged(10, "content=c, time=1, friNum=2, ownerId=7, owner=amy, tosNum=2, ownerPic=o", "tos", tos));
		String out = console(new ToolTestSupport.Run() {
			public void run() {
				Maintest.main(new String[0]);
			}
		});
		String[] lines = out.split("\n");
		int rebuilt = 0;
		for (int i = 0; i < lines.length; i++) {
			if (lines[i].startsWith("Feeds from file: ")) {
				// 17 is the length of the prefix "Feeds from file: ", so each logged feed must
				// equal the rebuilt one printed on the next line.
				assertEquals(lines[i].substring(17), lines[i + 1].substring("Feeds from code: ".length()));
				rebuilt++;
			}
		}
		assertEquals(7, rebuilt);
		for (int type : new int[] { 1, 2, 3, 4, 5, 7, 10 }) {
			// assertEquals(Object, Object) compares against an Integer, so the stored feedType
			// must be the number, not the string that logged put into the log's atts.
			assertEquals(type, feedType(type));
		}
	}

	@Test
	public void freeTextWithACommaStaysWhole() throws Exception {
		// The comma in content avoids logged's split by going through more; the desc comma is
		// written straight into the log text.
		ToolTestSupport.write(LOG, logged(2, "ownerId=7, pic=p, entryId=9, ownerPic=o, time=1, owner=amy", "content", "red, blue")
				.replace("desc=nice bag", "desc=nice, bag") + logged(5, "content=c"));
		String out = console(new ToolTestSupport.Run() {
			public void run() {
				Maintest.main(new String[0]);
			}
		});
		assertTrue(out, out.contains("Feeds from code: Feed [atts={") && out.contains("content=red, blue") && out.contains("desc=nice, bag"));
		assertEquals(2, feedType(2));
		assertEquals(5, feedType(5));
	}

	@Test
	public void anUnknownFieldEndsTheRun() throws Exception {
		String unknownAtt = logged(2, "content=c, color=red");
		String next = logged(5, "content=c");
		// Puts an unknown field outside atts, just before contentId in the logged feed text.
		String unknownField = logged(1, PICS).replace("contentId=", "color=red, contentId=");
		for (String log : new String[] { unknownAtt + next, unknownField + next }) {
			ToolTestSupport.write(LOG, log);
			String out = console(new ToolTestSupport.Run() {
				public void run() {
					Maintest.main(new String[0]);
				}
			});
			assertTrue(out, out.contains("RuntimeException: Unknown field") && out.contains("color=red"));
			assertFalse(out.contains("Feeds from code"));
		}
		// Neither run stored any type: the type 5 line after each bad line was never reached.
		assertNull(feedType(1));
		assertNull(feedType(2));
		assertNull(feedType(5));
	}
}
