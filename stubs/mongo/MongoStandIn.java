// Stands in for the MongoDB server: it starts de.bwaldvogel's mongo-java-server with
// its in-memory backend on 127.0.0.1 at mongo.port of mongo.properties (a system
// property of that name wins) and serves until the process is killed.
package mongo;

import java.io.InputStream;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CompletionStage;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;
import de.bwaldvogel.mongo.bson.Document;
import io.netty.channel.Channel;

public class MongoStandIn {

	public static void main(String[] args) throws Exception {
		Properties props = new Properties();
		try (InputStream in = MongoStandIn.class.getResourceAsStream("/mongo.properties")) {
			props.load(in);
		}
		int port = Integer.parseInt(System.getProperty("mongo.port", props.getProperty("mongo.port")));
		// Documents live only in memory and are lost when the process ends, unlike a MongoDB
		// server, which stores them on disk.
		MongoServer server = new MongoServer(new Backend());
		server.bind("127.0.0.1", port);
		System.out.println("MongoDB stand-in listening on 127.0.0.1:" + port);
		Thread.currentThread().join();
	}

	/**
	 * The in-memory backend, also taking the $pushAll update operator that Morphia 0.104 sends for
	 * addAll(field, values, true) and that mongo-java-server no longer knows: it is served as $push
	 * with $each, which appends the same values.
	 */
	public static class Backend extends MemoryBackend {

		@Override
		public Document handleCommand(Channel channel, String database, String command, Document query) {
			return super.handleCommand(channel, database, command, pushAllAsPush(command, query));
		}

		@Override
		public CompletionStage<Document> handleCommandAsync(Channel channel, String database, String command,
				Document query) {
			return super.handleCommandAsync(channel, database, command, pushAllAsPush(command, query));
		}

		private static Document pushAllAsPush(String command, Document query) {
			if (command.equalsIgnoreCase("update") && query.get("updates") instanceof List) {
				for (Object update : (List<?>) query.get("updates")) {
					Document u = (Document) ((Document) update).get("u");
					Document pushAll = u == null ? null : (Document) u.remove("$pushAll");
					if (pushAll != null) {
						Document push = u.containsKey("$push") ? (Document) u.get("$push") : new Document();
						for (String field : pushAll.keySet()) {
							push.put(field, new Document("$each", pushAll.get(field)));
						}
						u.put("$push", push);
					}
				}
			}
			return query;
		}
	}
}
