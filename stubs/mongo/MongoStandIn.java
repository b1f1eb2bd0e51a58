// Stands in for the MongoDB server: it starts de.bwaldvogel's mongo-java-server with
// its in-memory backend on 127.0.0.1 at mongo.port of mongo.properties (a system
// property of that name wins) and serves until the process is killed.
package mongo;

import java.io.InputStream;
import java.util.Properties;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

public class MongoStandIn {

	public static void main(String[] args) throws Exception {
		Properties props = new Properties();
		try (InputStream in = MongoStandIn.class.getResourceAsStream("/mongo.properties")) {
			props.load(in);
		}
		int port = Integer.parseInt(System.getProperty("mongo.port", props.getProperty("mongo.port")));
		MongoServer server = new MongoServer(new MemoryBackend());
		server.bind("127.0.0.1", port);
		System.out.println("MongoDB stand-in listening on 127.0.0.1:" + port);
		Thread.currentThread().join();
	}
}
