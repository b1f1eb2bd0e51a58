/*
 * Command-line lookup that prints selected fields of one user document. A static block builds the
 * Spring context and datastore when the class loads and registers the options. main parses the
 * arguments, fetches the user named by -u with only the -f fields projected, converts it to JSON
 * and prints each field, following dotted paths into nested objects.
 */
package com.meltavex.ad.guangjie.service;

import com.google.code.morphia.Datastore;
import com.meltavex.ad.sns.data.User;

import java.text.SimpleDateFormat;

import net.sf.json.JSONObject;

import org.apache.commons.cli.BasicParser;
import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class UserInfoUtils {

	static Datastore datastore = null;
	static ApplicationContext context = new ClassPathXmlApplicationContext(
			"applicationContext-service-rp.xml");
	static Options opts = null;
	static SimpleDateFormat format = new SimpleDateFormat("yyMMddHHmmss");
	static {
		datastore = (Datastore) context.getBean("datastore");

		opts = new Options();
		opts.addOption("h", false, "print help for this application");

		opts.addOption("u", true, "with users's model");

		opts.addOption("file", false, "with like record's model");

		opts.addOption("f", true, "the filed to query");
	}

	/**
	 * Returns null both when no user matches and when the query throws (after printing the stack
	 * trace), and main treats both cases as no User.
	 */
	public User fromUids(long uid, String... fields) {
		User user = null;

		try {
			user = datastore.find(User.class).filter("userId", uid)
					.retrievedFields(true, fields).get();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return user;
	}

	public static void main(String[] args) {
		BasicParser parser = new BasicParser();
		CommandLine cl;
		try {
			cl = parser.parse(opts, args);
			// -h prints help but does not stop the run, so a lookup given with -u still happens.
			// With -u but no -f, nothing is printed.
			if (cl.hasOption('h')) {
				HelpFormatter hf = new HelpFormatter();
				hf.printHelp("Spammer Utils", opts);
			}

			if (cl.hasOption("u")) {
				String u = cl.getOptionValue("u");
				long uid = Long.parseLong(u);

				UserInfoUtils userInfoUtils = new UserInfoUtils();

				if (cl.hasOption("f")) {
					String fieldOption = cl.getOptionValue("f");
					String[] fields = fieldOption.split(",");
					User user = userInfoUtils.fromUids(uid, fields);
					if (user == null) {
						System.out.println("no User(" + uid + ")");
						return;
					}
					JSONObject json = JSONObject.fromObject(user);
					for (String field : fields) {
						// walk dotted field paths such as "a.b.c"
						String[] segments = field.split("\\.");
						JSONObject node = json;
						Object value = null;
						// For userAbsInfo.fansCount the loop descends into the userAbsInfo object
						// and reads fansCount from it; a single segment is read straight from the
						// top-level JSON.
						for (int i = 0; i < segments.length; i++) {
							if (i + 1 == segments.length) {
								value = node.get(segments[i]);
							} else {
								node = node.getJSONObject(segments[i]);
							}
						}
						System.out.println(field + " : " + value);
					}
				}
			} else {
				System.out
						.println("must specify the file containes user ids or goods ids ");
			}

		} catch (ParseException e) {
			e.printStackTrace();
		}

	}
}
