/*
 * Runs each storing tool's main and checks the document it leaves, in the rp database unless the
 * service context's collection is named. Every test drops all databases first, so counts see only
 * what the tool itself wrote.
 */
package com.meltavex.ad.guangjie.service;

import static com.meltavex.ad.guangjie.service.ToolTestSupport.col;
import static com.meltavex.ad.guangjie.service.ToolTestSupport.insert;
import static com.meltavex.ad.guangjie.service.ToolTestSupport.one;
import static com.meltavex.ad.guangjie.service.ToolTestSupport.rp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

import com.meltavex.ad.sns.MongoTestSupport;
import com.mongodb.BasicDBObject;
import com.mongodb.DBCollection;
import com.mongodb.DBObject;

public class StoringToolsTest {

	@Before
	public void clean() {
		MongoTestSupport.dropAll();
	}

	@Test
	public void whiteListToolStoresItsUserInTheRpDatabase() {
		WhiteListTool.main(new String[0]);
		// The tool writes exactly one whitelist document, for a fixed user.
		assertEquals(1, rp("WhiteList").count());
		assertNotNull(one(rp("WhiteList"), "{userId: 109224573}"));
	}

	@Test
	public void commentNullDescRepairToolStoresAWhiteListInTheCurrentDatabase() {
		CommentNullDescRepairTool.main(new String[0]);
		assertNotNull(one(col("applicationContext-service.xml", "WhiteList"), "{userId: 259970360}"));
	}

	@Test
	public void subjectAdminToolStoresItsUser() {
		SubjectAdminTool.main(new String[0]);
		assertNotNull(one(rp("SubjectAdmin"), "{userId: 248228733}"));
	}

	@Test
	public void subjectDemoStoresTheTabWithItsTags() {
		SubjectDemo.main(new String[0]);
		DBObject st = one(rp("SubjectTag"), "{tabId: 1202231351254335226}");
		assertEquals(Arrays.asList(10227L, 10230L, 10232L, 10257L), st.get("tags"));
	}

	@Test
	public void functionSwitchToolStoresADefaultSwitch() {
		FunctionSwitchTool.main(new String[0]);
		assertEquals(1, col("applicationContext-service.xml", "FunctionSwitch").count());
	}

	@Test
	public void starPageToolSavesTheNamedPageBack() {
		// JSON stores version 7 as an int. Reading back 7L, plus a className field, shows the tool
		// saved the page through the entity mapping while keeping its fields.
		insert(rp("StarPage"), "[{_id: {$oid: '4eeb190f4513db0e454ddd3d'}, version: 7, topicList: [3, 4]}]");
		StarPageTool.main(new String[0]);
		DBObject sp = one(rp("StarPage"), "{}");
		assertEquals("com.meltavex.ad.sns.data.StarPage", sp.get("className"));
		assertEquals(7L, sp.get("version"));
		assertEquals(Arrays.asList(3L, 4L), sp.get("topicList"));
	}

	@Test
	public void topicDemoSetsStatusZeroOnEveryTopic() {
		// Both seeded statuses, 3 and 5, end at 0, so the count over status 0 must equal the
		// number of topics.
		insert(rp("Topic"), "[{status: 3}, {status: 5}]");
		TopicDemo.main(new String[0]);
		assertEquals(2, rp("Topic").count(new BasicDBObject("status", 0)));
	}

	@Test
	public void addUserTopicKeepsTheLatestTopicsLast() {
		for (long t = 100; t <= 106; t++) {
			// Seven calls for topics 100 through 106 all go to user 3, so they build one document.
			TopicDemo.addUserTopic(3L, t);
		}
		TopicDemo.addUserTopic(3L, 103L);
		DBObject ut = one(rp("UserTopic"), "{userId: 3}");
		// a call that finds more than five topics drops the oldest (106 drops 100, the last call 101); 103 moves last
		assertEquals(Arrays.asList(102L, 104L, 105L, 106L, 103L), ut.get("topics"));
		// The count goes up on every call, including the repeated 103, so eight calls give 8. The
		// single stored document shows later calls update it instead of adding new ones.
		assertEquals(8, ut.get("count"));
		assertEquals(1, rp("UserTopic").count());
	}

	@Test
	public void deleteUserRPToolDeletesTheUsersInItsIdRange() {
		DBCollection users = rp("User");
		// These values exceed the int range, so JSON stores them as longs. Both 10000000000 and
		// 10000009999 are deleted while their neighbours 9999999999 and 10000010000 are kept,
		// which pins both ends of the range.
		insert(users, "[{userId: 9999999999}, {userId: 10000000000}, {userId: 10000009999}, {userId: 10000010000}]");
		DeleteUserRPTool.main(new String[0]);
		assertEquals(2, users.count());
		assertNotNull(one(users, "{userId: 9999999999}"));
		assertNotNull(one(users, "{userId: 10000010000}"));
	}
}
