/*
 * Runs UserInfoUtils.main with command-line options and compares the console output it prints for
 * rp users seeded in each test.
 */
package com.meltavex.ad.guangjie.service;

import static com.meltavex.ad.guangjie.service.ToolTestSupport.console;
import static com.meltavex.ad.guangjie.service.ToolTestSupport.insert;
import static com.meltavex.ad.guangjie.service.ToolTestSupport.rp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import com.meltavex.ad.sns.MongoTestSupport;

public class UserInfoUtilsTest {

	@Before
	public void clean() {
		MongoTestSupport.dropAll();
	}

	/**
	 * The arguments are final so the anonymous Run can pass them to main.
	 */
	private static String run(final String... args) throws Exception {
		return console(new ToolTestSupport.Run() {
			public void run() {
				UserInfoUtils.main(args);
			}
		});
	}

	@Test
	public void printsTheAskedFieldsOfOneUser() throws Exception {
		insert(rp("User"), "[{userId: 1, fansList: [2, 3], userAbsInfo: {name: 'amy', fansCount: 2}}, {userId: 2, fansList: [9]}]");
		// -u chooses user 1 even though user 2 also has a fansList. -f lists fields, and a dotted
		// name reaches into userAbsInfo. Output has one "name : value" line per field in the order
		// asked, and arrays print as JSON without spaces.
		assertEquals("userId : 1\nfansList : [2,3]\nuserAbsInfo.fansCount : 2\nuserAbsInfo.name : amy\n",
				run("-u", "1", "-f", "userId,fansList,userAbsInfo.fansCount,userAbsInfo.name"));
	}

	@Test
	public void helpListsTheOptions() throws Exception {
		String out = run("-h");
		assertTrue(out, out.contains("usage: Spammer Utils") && out.contains("-u <arg>") && out.contains("-f <arg>"));
	}
}
