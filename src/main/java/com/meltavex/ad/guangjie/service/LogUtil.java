package com.meltavex.ad.guangjie.service;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * Appends report lines to a file, one line per call; the file and its folders are created when
 * the log is made.
 */
public class LogUtil {
	private File file;

	public LogUtil(String path) throws IOException {
		file = new File(path);
		File parent = file.getAbsoluteFile().getParentFile();
		if (parent != null) {
			parent.mkdirs();
		}
		// createNewFile leaves an existing file untouched, so earlier lines are kept.
		file.createNewFile();
	}

	public void log(String line) throws IOException {
		// Each call opens the file in append mode and closes it in the finally, so nothing stays
		// open between calls.
		Writer out = new OutputStreamWriter(new FileOutputStream(file, true), "UTF-8");
		try {
			out.write(line);
			out.write(System.getProperty("line.separator"));
		} finally {
			out.close();
		}
	}
}
