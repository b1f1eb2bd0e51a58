package com.meltavex.ad.sns.util;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

/**
 * Ids of the documents. A primary id has 19 digits: the local time as yyMMddHHmmss
 * times sufix, plus a sequence (from 1) within that second, so a time value t
 * bounds the ids of its second by t * sufix and t * sufix + 9999. Ids are unique
 * and increase within this JVM; when a second runs out of its 9999 sequence
 * numbers the ids go on in the next second.
 */
public class KeysGenerator {

	/**
	 * 10^7 leaves seven low digits for the sequence, which uses at most four.
	 */
	public static final long sufix = 10000000L;

	private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyMMddHHmmss");

	private static final LocalDateTime START = LocalDateTime.of(2000, 1, 1, 0, 0);

	private static final KeysGenerator instance = new KeysGenerator();

	private long second;

	private long seq;

	private KeysGenerator() {
	}

	public static KeysGenerator getInstance() {
		return instance;
	}

	/**
	 * Synchronized so that two callers never get the same pair of second and seq.
	 */
	private synchronized long nextId() {
		// Local wall time is read as if it were UTC, so formatting it back with UTC yields the
		// local digits.
		long now = LocalDateTime.now().toEpochSecond(ZoneOffset.UTC);
		if (now > second) {
			second = now;
			seq = 1;
		} else if (++seq > 9999) {
			second++;
			seq = 1;
		}
		String time = LocalDateTime.ofEpochSecond(second, 0, ZoneOffset.UTC).format(TIME);
		// A time value t with seq 3 gives t * 10^7 + 3.
		return Long.parseLong(time) * sufix + seq;
	}

	/**
	 * ownerId is ignored; every generator draws from the same sequence.
	 */
	public long generatorFeedId(long ownerId) {
		return nextId();
	}

	public long generatorCommentId(long ownerId) {
		return nextId();
	}

	public long generatorContentId(long ownerId) {
		return nextId();
	}

	public long generatorNoticeId(long actor) {
		return nextId();
	}

	public long generatorGoodsId(long ownerId) {
		return nextId();
	}

	public long generateLotteryId() {
		return nextId();
	}

	public long generateRoseId() {
		return nextId();
	}

	/**
	 * The entity id of a primary id of the given type (1 goods, 2 status, 3
	 * forward, 4 like): the seconds since 2000 of the id's time, times sufix, plus
	 * its sequence, then the type as last digit. Below 10^18 up to 2099, so it
	 * never has the 19 digits of a primary id.
	 */
	public long generateEntityId(long id, int type) {
		// Only an id of nextId's form parses here; any other id throws DateTimeParseException.
		LocalDateTime time = LocalDateTime.parse(String.valueOf(id / sufix), TIME);
		long seconds = time.toEpochSecond(ZoneOffset.UTC) - START.toEpochSecond(ZoneOffset.UTC);
		return (seconds * sufix + id % sufix) * 10 + type;
	}

	public static long generateVersion() {
		return VersionGenerator.getInstance().generatorVersion();
	}
}
