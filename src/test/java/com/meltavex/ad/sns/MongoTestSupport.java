package com.meltavex.ad.sns;

import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

import com.mongodb.MongoClient;
import com.mongodb.ServerAddress;

import de.bwaldvogel.mongo.MongoServer;
import mongo.MongoStandIn;

/**
 * One in-memory MongoDB server per test JVM, on a free port of 127.0.0.1. The
 * port is put in the system property <code>mongo.port</code> when this class
 * loads, so every Spring context loaded after that uses it.
 */
public final class MongoTestSupport {

	private static final MongoServer server = new MongoServer(new MongoStandIn.Backend());

	private static final MongoClient client;

	private static final Map<String, ApplicationContext> contexts = new HashMap<String, ApplicationContext>();

	static {
		// Port 0 takes any free port. The properties are set only after the bind, when the port is
		// known.
		server.bind(new InetSocketAddress("127.0.0.1", 0));
		// Every context goes through context() in this class, so it is created after these
		// properties exist.
		System.setProperty("mongo.host", "127.0.0.1");
		System.setProperty("mongo.port", String.valueOf(server.getLocalAddress().getPort()));
		client = new MongoClient(new ServerAddress(server.getLocalAddress()));
	}

	private MongoTestSupport() {
	}

	/** Port of the server; calling it makes sure the server runs. */
	public static int port() {
		return server.getLocalAddress().getPort();
	}

	/** The context of that classpath resource, loaded once per JVM. */
	public static synchronized ApplicationContext context(String name) {
		ApplicationContext ctx = contexts.get(name);
		if (ctx == null) {
			ctx = new ClassPathXmlApplicationContext(name);
			contexts.put(name, ctx);
		}
		return ctx;
	}

	/** Drops every database on the server. */
	public static void dropAll() {
		// Drops both the sns and the sns_rp databases. MongoDB recreates a database on its next
		// write, so cached contexts need no reload.
		for (String db : client.getDatabaseNames()) {
			client.dropDatabase(db);
		}
	}
}
