package be.velledex.tabcore.placeholders;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.concurrent.atomic.AtomicInteger;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The groups of issue 13 that read outside servers, each against a peer on this machine.
 */
class ServerBackedGroupsTest {
	/** The MariaDB server .ci/run starts, with the database and user it creates */
	static final String DB = "hostname: 127.0.0.1\n    port: 3306\n    database: tabtest\n    username: tab\n    password: tab\n";

	private CraftServer server;

	@BeforeEach
	void start() {
		server = CraftServer.start();
	}

	@AfterEach
	void stop() {
		server.stop();
	}

	/** A connection to the test database; the test is skipped when no MariaDB server answers. */
	static Connection mariadb() {
		try {
			return DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3306/tabtest", "tab", "tab");
		} catch (SQLException e) {
			Assumptions.assumeTrue(false, "no MariaDB server: " + e.getMessage());
			return null;
		}
	}

	private void startWith(String line) {
		server.setPluginConfig("default:\n- \"" + line + "\"\n");
		server.loadPlugin();
	}

	@Test
	void mysqlQueriesShowTheirFirstValueForEachPlayer() throws SQLException {
		try (Connection c = mariadb(); Statement s = c.createStatement()) {
			s.execute("DROP TABLE IF EXISTS scores");
			s.execute("CREATE TABLE scores (name varchar(30), score int)");
			s.execute("INSERT INTO scores VALUES ('alice', 42), ('o''neil', 7)");
		}
		server.setPluginFile("placeholders/mysql.yml", "placeholders:\n  Score:\n    " + DB
				+ "    query: SELECT score FROM scores WHERE name = '{player}'\n");
		startWith("{mysql_score}");
		CraftPlayer alice = server.addPlayer("alice", "default");
		CraftPlayer oneil = server.addPlayer("o'neil", "default");
		server.tick(3);
		assertEquals("42", alice.getTabHeader());
		assertEquals("7", oneil.getTabHeader());
	}

	/**
	 * The pinger connects to the configured server; the code's hidden charset name fails the
	 * handshake before anything is sent, so its own error path (offline, 0 players) is the result.
	 */
	@Test
	void pingerConnectsToTheServerAndShowsItOffline() throws IOException {
		AtomicInteger connections = new AtomicInteger();
		try (ServerSocket peer = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
			Thread accepter = new Thread(() -> {
				try {
					while (true) {
						try (Socket client = peer.accept()) {
							connections.incrementAndGet();
							client.getInputStream().read();
						}
					}
				} catch (IOException closed) {
				}
			});
			accepter.start();
			String at = "@127.0.0.1:" + peer.getLocalPort();
			startWith("{players" + at + "} {maxplayers" + at + "} {isonline" + at + "}");
			CraftPlayer alice = server.addPlayer("alice", "default");
			server.tick(3);
			assertEquals("0 0 \u00a7c\u00a7lOFFLINE", alice.getTabHeader());
			assertTrue(connections.get() > 0);
		}
	}
}
