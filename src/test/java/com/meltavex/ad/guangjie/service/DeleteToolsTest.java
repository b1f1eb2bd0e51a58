/*
 * Runs the DeleteUserTool and DeleteLikeTool command-line mains against documents inserted through
 * ToolTestSupport and checks what they leave behind. It also checks which like records
 * getShuaLikeRecord selects for one user and range. The database is emptied and
 * ToolTestSupport.clean runs before each test, and clean runs again after each test.
 */
package com.meltavex.ad.guangjie.service;

import static com.meltavex.ad.guangjie.service.ToolTestSupport.insert;
import static com.meltavex.ad.guangjie.service.ToolTestSupport.longs;
import static com.meltavex.ad.guangjie.service.ToolTestSupport.one;
import static com.meltavex.ad.guangjie.service.ToolTestSupport.rp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.meltavex.ad.sns.MongoTestSupport;
import com.meltavex.ad.sns.data.LikeRecord;
import com.mongodb.DBCollection;
import com.mongodb.DBObject;

public class DeleteToolsTest {

	@Before
	public void clean() {
		MongoTestSupport.dropAll();
		ToolTestSupport.clean();
	}

	@After
	public void removeFiles() {
		ToolTestSupport.clean();
	}

	@Test
	public void deleteUserToolDeletesTheListedUsersUpToTheFirstEmptyLine() throws Exception {
		DBCollection users = rp("User");
		insert(users, "[{userId: 11}, {userId: 12}, {userId: 13}, {userId: 14}]");
		// The tool gets no arguments, so its input must sit at this fixed path. Traced: 11 and 13
		// are deleted and the empty line ends reading, so 14 stays along with 12 and two users
		// remain.
		ToolTestSupport.write("D:\\jdoe\\lostUserId.txt", "11\n13\n\n14\n");
		DeleteUserTool.main(new String[0]);
		assertEquals(2, users.count());
		assertNull(one(users, "{userId: 11}"));
		assertNull(one(users, "{userId: 13}"));
	}

	@Test
	public void deleteLikeToolUndoesTheListedUsersLikesInTheRange() throws Exception {
		insert(rp("LikeRecord"), "[{likeId: 1201011200000000001, userId: 500, goodsId: 1201011100000000001, ownerId: 600},"
				+ "{likeId: 1201021200000000001, userId: 500, goodsId: 1201011100000000002, ownerId: 600}]");
		insert(rp("Goods"), "[{goodsId: 1201011100000000001, ownerId: 600, userLikeList: [500, 501], likeCount: 2},"
				+ "{goodsId: 1201011100000000002, ownerId: 600, userLikeList: [500], likeCount: 1}]");
		insert(rp("User"), "[{userId: 600, userAbsInfo: {likeCount: 3, name: 'own'}},"
				+ "{userId: 500, likeList: [1201011100000000001, 1201011100000000002]}]");
		// DeleteLikeTool takes its input file as its first argument: a line with two range bounds,
		// then the user id 500.
		File in = File.createTempFile("likes", ".txt");
		in.deleteOnExit();
		ToolTestSupport.write(in.getPath(), "120101000000 120101235959\n500\n");
		DeleteLikeTool.main(new String[] { in.getPath() });
		// Only the first record's like is undone. Goods 1 loses user 500 and likeCount drops from
		// 2 to 1, owner 600's likeCount drops from 3 to 2 with name kept, and user 500's likeList
		// loses goods 1. Goods 2 keeps user 500.
		DBObject goods = one(rp("Goods"), "{goodsId: 1201011100000000001}");
		assertEquals(Arrays.asList(501L), longs(goods.get("userLikeList")));
		assertEquals(1, goods.get("likeCount"));
		assertEquals(Arrays.asList(500L), longs(one(rp("Goods"), "{goodsId: 1201011100000000002}").get("userLikeList")));
		DBObject owner = (DBObject) one(rp("User"), "{userId: 600}").get("userAbsInfo");
		assertEquals(2, owner.get("likeCount"));
		assertEquals("own", owner.get("name"));
		assertEquals(Arrays.asList(1201011100000000002L), one(rp("User"), "{userId: 500}").get("likeList"));
		// a second run finds the like already gone and leaves the owner's count alone
		DeleteLikeTool.main(new String[] { in.getPath() });
		assertEquals(2, ((DBObject) one(rp("User"), "{userId: 600}").get("userAbsInfo")).get("likeCount"));
	}

	@Test
	public void likeRangeExcludesItsBoundsAndOtherUsers() {
		// beg is 1201010000000000000 and end is 1201020000000009999. The records at exactly beg
		// and end are excluded, beg + 2 belongs to user 6, and the two inside come back in
		// descending likeId order.
		long beg = 120101000000L * 10000000L;
		long end = 120102000000L * 10000000L + 9999;
		insert(rp("LikeRecord"), "[{likeId: " + beg + ", userId: 5}, {likeId: " + (beg + 1) + ", userId: 5},"
				+ "{likeId: " + (end - 1) + ", userId: 5}, {likeId: " + end + ", userId: 5}, {likeId: " + (beg + 2) + ", userId: 6}]");
		List<Long> ids = new ArrayList<Long>();
		for (LikeRecord r : DeleteLikeTool.getShuaLikeRecord(120101000000L, 120102000000L, 5)) {
			ids.add(r.getLikeId());
		}
		assertEquals(Arrays.asList(end - 1, beg + 1), ids);
	}
}
