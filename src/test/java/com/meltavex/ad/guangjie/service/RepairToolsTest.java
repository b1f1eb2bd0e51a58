/*
 * Runs each user-data repair tool's main against seeded rp User and Goods collections, then checks
 * the repaired documents and the report files the tools write under D:/sampleuser or D:/datafix.
 * Every test starts by dropping all databases and deleting the tool files through
 * ToolTestSupport.clean, and @After deletes those files again, so one run's reports never reach
 * the next. Seeds are JSON strings, which store small numbers as ints, so stored arrays go through
 * longs() before they are compared. abs() reads one field of a user's embedded userAbsInfo.
 */
package com.meltavex.ad.guangjie.service;

import static com.meltavex.ad.guangjie.service.ToolTestSupport.col;
import static com.meltavex.ad.guangjie.service.ToolTestSupport.console;
import static com.meltavex.ad.guangjie.service.ToolTestSupport.insert;
import static com.meltavex.ad.guangjie.service.ToolTestSupport.longs;
import static com.meltavex.ad.guangjie.service.ToolTestSupport.one;
import static com.meltavex.ad.guangjie.service.ToolTestSupport.read;
import static com.meltavex.ad.guangjie.service.ToolTestSupport.rp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.meltavex.ad.sns.MongoTestSupport;
import com.mongodb.DBObject;

public class RepairToolsTest {

	@Before
	public void clean() {
		MongoTestSupport.dropAll();
		ToolTestSupport.clean();
	}

	@After
	public void removeFiles() {
		ToolTestSupport.clean();
	}

	/**
	 * findOne gives null when no user has that id, so callers that chain get on the result need
	 * that user to exist.
	 */
	private static DBObject user(long userId) {
		return one(rp("User"), "{userId: " + userId + "}");
	}

	/**
	 * A user without an embedded userAbsInfo makes the chained get throw NullPointerException, so
	 * call this only where the tool is expected to have kept or created one.
	 */
	private static Object abs(long userId, String field) {
		return ((DBObject) user(userId).get("userAbsInfo")).get(field);
	}

	@Test
	public void userDataRepairToolWritesTheIdsListedButNotStored() throws Exception {
		// Only users 1 and 2 are stored, yet user 1 names 8 and 9, so those two are the lost ids.
		// The set comparison ignores order and whitespace, and it also hides whether 9, listed
		// twice, is written once or twice.
		insert(rp("User"), "[{userId: 1, fansList: [2, 9], followList: [8, 9]}, {userId: 2, fansList: [], followList: [1]}]");
		UserDataRepairTool.main(new String[0]);
		assertEquals(new HashSet<String>(Arrays.asList("8", "9")),
				new HashSet<String>(Arrays.asList(read("D:/sampleuser/lostUserId.txt").split("\\s+"))));
	}

	@Test
	public void userFansDataRepairToolMakesFansAndFollowsSymmetric() throws Exception {
		insert(rp("User"), "[{userId: 1, fansList: [2, 9], followList: [], userAbsInfo: {name: 'a'}},"
				+ "{userId: 2, fansList: [], followList: [3]}, {userId: 3, fansList: [4], followList: [2]}, {userId: 4}]");
		UserFansDataRepairTool.main(new String[0]);
		// Each listed relation is mirrored and appended after the existing entries. User 1's fans
		// 2 and 9 mean 2 follows 1 ([3] becomes [3, 1], followCount 2). User 2 following 3 makes
		// 3's fans [4] become [4, 2]. User 3 following 2 gives 2 the fan 3. User 4, seeded with no
		// lists, gets followList [3] because it is 3's fan.
		assertEquals(Arrays.asList(3L, 1L), longs(user(2).get("followList")));
		assertEquals(2, abs(2, "followCount"));
		assertEquals(Arrays.asList(4L, 2L), longs(user(3).get("fansList")));
		assertEquals(Arrays.asList(3L), longs(user(2).get("fansList")));
		assertEquals(2, abs(3, "fansCount"));
		assertEquals(Arrays.asList(2L), longs(user(3).get("followList")));
		assertEquals(Arrays.asList(3L), longs(user(4).get("followList")));
		// User 1's own fansList stays as seeded, and its existing userAbsInfo keeps name 'a'
		// instead of being replaced.
		assertEquals(Arrays.asList(2L, 9L), longs(user(1).get("fansList")));
		assertEquals("a", abs(1, "name"));
		String info = read("D:/sampleuser/userFansFollowInfo.txt");
		assertEquals(true, info.contains("user:9 lost") && info.contains("put userid:1 to fans:2 's followList"));
		// The count of 3 matches the three users whose lists changed: 2, 3 and 4.
		assertEquals(true, read("D:/sampleuser/userFansFollow.txt").contains("--needUpdate total count:3"));
		assertEquals(true, read("D:/sampleuser/userFansFollowUpdated.txt").contains("userId;;3;;fansList;;[4, 2]"));
	}

	@Test
	public void userFansDataRepairToolSkipsItsFixedUserAndStopsOnASelfFan() throws Exception {
		insert(rp("User"), "[{userId: 223949875, followList: []}, {userId: 2, followList: []}, {userId: 1, fansList: [223949875, 2]}]");
		UserFansDataRepairTool.main(new String[0]);
		// User 223949875 is a fan of 1 like user 2, but only user 2 gains follow 1. The fixed id
		// keeps an empty followList and gets no userAbsInfo.
		assertEquals(Arrays.asList(1L), longs(user(2).get("followList")));
		assertEquals(0, longs(user(223949875).get("followList")).size());
		assertNull(user(223949875).get("userAbsInfo"));

		// User 5 is its own fan. The tool throws before user 6, the next fan, is given 5 as a
		// follow.
		insert(rp("User"), "[{userId: 5, fansList: [5, 6]}, {userId: 6, followList: []}]");
		try {
			UserFansDataRepairTool.main(new String[0]);
			fail();
		} catch (RuntimeException e) {
			assertEquals("userId==fansId:5", e.getMessage());
		}
		assertEquals(0, longs(user(6).get("followList")).size());
	}

	@Test
	public void userGoodsDataRepairToolRewritesGoodsListsOfTheWrongLength() throws Exception {
		insert(rp("User"), "[{userId: 1, goodsList: [101]}, {userId: 264721226, goodsList: []}, {userId: 3, goodsList: [104]}]");
		insert(rp("Goods"), "[{goodsId: 101, ownerId: 1}, {goodsId: 102, ownerId: 1}, {goodsId: 103, ownerId: 264721226}, {goodsId: 104, ownerId: 3}]");
		UserGoodsDataRepairTool.main(new String[0]);
		// User 1 lists one goods but owns two, so its list is rewritten from the Goods owners.
		// User 3 owns exactly its one listed goods and is not reported. User 264721226 owns 103
		// but keeps its empty list.
		assertEquals(new HashSet<Long>(Arrays.asList(101L, 102L)), new HashSet<Long>(longs(user(1).get("goodsList"))));
		assertEquals(0, longs(user(264721226).get("goodsList")).size());
		assertEquals("userId:1, user goodsList size: 1, real goodsList size: 2\n", read("D:/sampleuser/userGoodsListDiff.txt"));
	}

	@Test
	public void userLikeDataRepairToolRebuildsLikeListsAndLikeCountsFromGoods() throws Exception {
		insert(rp("User"), "[{userId: 1, likeList: [], userAbsInfo: {name: 'a', likeCount: 0}},"
				+ "{userId: 2, likeList: [101, 102, 103]}, {userId: 3, likeList: [101]}]");
		insert(rp("Goods"), "[{goodsId: 101, ownerId: 1, userLikeList: [2, 3]}, {goodsId: 102, ownerId: 1, userLikeList: [2, 7]},"
				+ "{goodsId: 103, ownerId: 3, userLikeList: []}]");
		UserLikeDataRepairTool.main(new String[0]);
		// The rebuilt likeList holds the goods whose userLikeList names the user. User 2 listed
		// 101, 102 and 103 but is named only by 101 and 102 (3 becomes 2). User 3 is named only by
		// 101.
		assertEquals(new HashSet<Long>(Arrays.asList(101L, 102L)), new HashSet<Long>(longs(user(2).get("likeList"))));
		assertEquals(Arrays.asList(101L), longs(user(3).get("likeList")));
		// Owner 1's count sums the likers of its goods: 101 has two and 102 has two, so 4. That
		// includes user 7, which is not stored and is reported as lost.
		assertEquals(4, abs(1, "likeCount"));
		assertEquals("a", abs(1, "name"));
		// User 3 owns only 103, which has no likers, and gains no userAbsInfo.
		assertNull(user(3).get("userAbsInfo"));
		assertEquals("userId:7 lost\n", read("D:/sampleuser/userLikeInfo.txt"));
		// The diff file lists only values that changed, while userLike.txt below also records
		// unchanged users such as 3 (1=>1).
		assertEquals("userId:2;; likeSize:3=>2\n-------------userBeenLikedCount----------\nuserId:1;; beenLikedSize:0=>4\n",
				read("D:/sampleuser/userLikeDiff.txt"));
		assertEquals(true, read("D:/sampleuser/userLike.txt").contains("userId:3;; likeSize:1=>1"));
		// Only the prefix is checked because the order of the rebuilt list is not fixed.
		assertEquals(true, read("D:/sampleuser/userLikeUpdated.txt").startsWith("userId:2;;likeList;;[10"));
	}

	@Test
	public void dataDiffRepairToolPrintsTheRpGoodsTheCurrentUsersLack() throws Exception {
		// Users in the service database are compared with rp users. Rp goods missing from a
		// current user are printed, including user 2, which has no goodsList at all. Current-only
		// user 5 is reported, and rp-only user 6 produces no line.
		insert(col("applicationContext-service.xml", "User"), "[{userId: 1, goodsList: [101]}, {userId: 2}, {userId: 5, goodsList: [7]}]");
		insert(rp("User"), "[{userId: 1, goodsList: [101, 102]}, {userId: 2, goodsList: [103]}, {userId: 6, goodsList: [8]}]");
		// console captures System.out and System.err together. Splitting on optional spaces before
		// each newline, then comparing as a set, ignores order and trailing blanks.
		String out = console(new ToolTestSupport.Run() {
			public void run() throws Exception {
				DataDiffRepairTool.main(new String[0]);
			}
		});
		assertEquals(new HashSet<String>(Arrays.asList("add RP goodsId to user 1 goodsList, goodsId: 102",
				"add RP goodsId to user 2 goodsList, goodsId: 103", "mapRP not contains userId: 5")),
				new HashSet<String>(Arrays.asList(out.trim().split("\\s*\n"))));
		// File.length is 0 both for an empty file and for a missing one, so either outcome passes.
		assertEquals(0, new File("D:/datafix/lostUserId.txt").length());
		// The tool only prints, so the current user 1 still lacks 102.
		assertFalse(one(col("applicationContext-service.xml", "User"), "{userId: 1}").toString().contains("102"));
	}
}
