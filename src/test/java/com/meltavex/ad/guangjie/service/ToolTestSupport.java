package com.meltavex.ad.guangjie.service;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import com.google.code.morphia.Datastore;
import com.meltavex.ad.sns.MongoTestSupport;
import com.mongodb.DBCollection;
import com.mongodb.DBObject;
import com.mongodb.util.JSON;

/**
 * Files the tools read and write under the working directory, their console output, and raw
 * documents of the stand-in.
 */
final class ToolTestSupport {

	/**
	 * Where backslash is not a path separator, the last two entries are single file names in the
	 * working directory. They are not inside the "D:" tree, so they are removed separately.
	 */
	static final String[] FILES = { "D:", "D:\\jdoe\\lostUserId.txt", "D:\\devuser\\error_feed_log\\error_feed_log_75.log" };

	/**
	 * Unlike Runnable, this may throw checked exceptions.
	 */
	interface Run {
		void run() throws Exception;
	}

	private ToolTestSupport() {
	}

	static DBCollection col(String context, String name) {
		// Touching MongoTestSupport first sets mongo.port before the context is built.
		MongoTestSupport.port();
		Datastore ds = (Datastore) MongoTestSupport.context(context).getBean("datastore");
		return ds.getDB().getCollection(name);
	}

	static DBCollection rp(String name) {
		return col("applicationContext-service-rp.xml", name);
	}

	/** Inserts each document of a JSON array. */
	static void insert(DBCollection col, String json) {
		// A JSON object instead of an array is not Iterable and fails with ClassCastException.
		for (Object o : (Iterable<?>) JSON.parse(json)) {
			col.insert((DBObject) o);
		}
	}

	static DBObject one(DBCollection col, String query) {
		// Returns null when nothing matches.
		return col.findOne((DBObject) JSON.parse(query));
	}

	/** The numbers of a stored array as longs (JSON seeds store small numbers as ints). */
	static List<Long> longs(Object list) {
		List<Long> l = new ArrayList<Long>();
		// A missing field throws NullPointerException, so an absent list fails the test instead of
		// reading as empty.
		for (Object o : (List<?>) list) {
			l.add(((Number) o).longValue());
		}
		return l;
	}

	static void write(String path, String text) throws Exception {
		Files.write(new File(path).toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	static String read(String path) throws Exception {
		return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
	}

	/** Removes what the tools read and write in the working directory. */
	static void clean() {
		for (String name : FILES) {
			delete(new File(name));
		}
	}

	private static void delete(File f) {
		// listFiles is null for plain files and missing paths, which ends the recursion. Children
		// go first because a non-empty directory cannot be deleted.
		File[] children = f.listFiles();
		if (children != null) {
			for (File c : children) {
				delete(c);
			}
		}
		// The result is ignored, so missing files are not an error.
		f.delete();
	}

	/** Runs the code and returns what it printed on System.out and System.err. */
	static String console(Run run) throws Exception {
		PrintStream out = System.out;
		PrintStream err = System.err;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// Both streams go to one buffer, and the same charset decodes it below.
		PrintStream to = new PrintStream(buf, true, "UTF-8");
		System.setOut(to);
		System.setErr(to);
		try {
			run.run();
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		return buf.toString("UTF-8");
	}
}
