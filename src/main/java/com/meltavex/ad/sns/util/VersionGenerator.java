package com.meltavex.ad.sns.util;

/**
 * Versions of the pages and search documents: the current time in
 * milliseconds, raised where needed so that every version is greater than the
 * one before.
 */
public class VersionGenerator {

	private static final VersionGenerator instance = new VersionGenerator();

	private long last;

	private VersionGenerator() {
	}

	public static VersionGenerator getInstance() {
		return instance;
	}

	public synchronized long generatorVersion() {
		// If the clock stalls or goes back, last + 1 wins, so versions still strictly increase.
		last = Math.max(last + 1, System.currentTimeMillis());
		return last;
	}
}
