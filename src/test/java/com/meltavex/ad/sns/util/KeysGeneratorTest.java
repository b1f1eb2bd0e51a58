/*
 * Checks KeysGenerator and VersionGenerator. Primary ids have 19 digits and fall between the
 * yyMMddHHmmss times read around the call, each multiplied by sufix. Entity ids never have 19
 * digits but stay distinct by id and type. Ids stay unique and increasing under four threads, and
 * versions keep rising across both generators.
 */
package com.meltavex.ad.sns.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;

public class KeysGeneratorTest {

	private static final KeysGenerator keys = KeysGenerator.getInstance();

	/**
	 * Gives the current local time as a 12-digit number, from year to second.
	 */
	private static long now() {
		return Long.parseLong(LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyMMddHHmmss")));
	}

	@Test
	public void primaryIdIsTimeTimesSufixPlusSequenceInsideTheDaoBounds() {
		// The time is read both before and after the call, so a second boundary crossed during the
		// call still falls inside the bounds.
		long before = now();
		long id = keys.generatorFeedId(7);
		long after = now();
		assertEquals(19, String.valueOf(id).length());
		// the bounds the DAOs' time queries use, both exclusive
		assertTrue(id > before * KeysGenerator.sufix);
		assertTrue(id < after * KeysGenerator.sufix + 9999);
	}

	@Test
	public void entityIdIsNeverNineteenDigitsAndKeepsIdAndType() {
		long id = keys.generatorContentId(0);
		Set<Long> ids = new HashSet<Long>();
		for (int type = 1; type <= 4; type++) {
			long entityId = keys.generateEntityId(id, type);
			assertNotEquals(19, String.valueOf(entityId).length());
			ids.add(entityId);
		}
		ids.add(keys.generateEntityId(id + 1, 1));
		// same second and sequence one year later
		ids.add(keys.generateEntityId(id + 10000000000L * KeysGenerator.sufix, 1));
		// The four types, the next id and the later id give six distinct values.
		assertEquals(6, ids.size());
		assertNotEquals(19, String.valueOf(keys.generateEntityId(1202231351254335226L, 1)).length());
		// Even the largest input gives fewer than 19 digits.
		assertTrue(keys.generateEntityId(9212312359599999999L, 4) < 1000000000000000000L);
	}

	@Test
	public void idsAreUniqueAndIncreaseAcrossThreads() throws Exception {
		ExecutorService pool = Executors.newFixedThreadPool(4);
		List<Future<List<Long>>> results = new ArrayList<Future<List<Long>>>();
		for (int t = 0; t < 4; t++) {
			// Each thread makes 250 comment ids and 250 lottery ids, interleaved, which gives 500
			// ids per thread and 2000 in all.
			results.add(pool.submit(new Callable<List<Long>>() {
				public List<Long> call() {
					List<Long> ids = new ArrayList<Long>();
					for (int i = 0; i < 250; i++) {
						ids.add(keys.generatorCommentId(i));
						ids.add(keys.generateLotteryId());
					}
					return ids;
				}
			}));
		}
		Set<Long> all = new HashSet<Long>();
		for (Future<List<Long>> f : results) {
			List<Long> ids = f.get();
			for (int i = 1; i < ids.size(); i++) {
				// Within a thread each id is greater than the one before, even when the calls
				// switch between the comment and lottery generators.
				assertTrue(ids.get(i) > ids.get(i - 1));
			}
			all.addAll(ids);
		}
		pool.shutdown();
		assertEquals(2000, all.size());
	}

	@Test
	public void versionsIncrease() {
		long v1 = VersionGenerator.getInstance().generatorVersion();
		long v2 = KeysGenerator.generateVersion();
		long v3 = VersionGenerator.getInstance().generatorVersion();
		assertTrue(v1 > 0);
		// Versions from both entry points share one rising order.
		assertTrue(v2 > v1);
		assertTrue(v3 > v2);
	}
}
