package be.velledex.tabcore.placeholders;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPOutputStream;

import com.sun.net.httpserver.HttpServer;

import be.velledex.tab.PluginTest;
import be.velledex.tabcore.query.ServerPinger;

import host.BungeeCordProxy;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;

/**
 * The groups that read outside servers, each against a peer on this machine.
 */
public class ServerBackedGroupsTest extends PluginTest {
	/** The MariaDB server .ci/run starts, with the database and user it creates */
	static final String DB = "hostname: 127.0.0.1\n    port: 3306\n    database: tabtest\n    username: tab\n    password: tab\n";

	/** A connection to the test database; the test is skipped when no MariaDB server answers. */
	public static Connection mariadb() {
		try {
			return DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3306/tabtest", "tab", "tab");
		} catch (SQLException e) {
			Assumptions.assumeTrue(false, "no MariaDB server: " + e.getMessage());
			return null;
		}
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
		CraftPlayer alice = startWith(null, null, "{mysql_score}");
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
			CraftPlayer alice = startWith(null, null, "{players" + at + "} {maxplayers" + at + "} {isonline" + at + "}");
			server.tick(3);
			assertEquals("0 0 \u00a7c\u00a7lOFFLINE", alice.getTabHeader());
			assertTrue(connections.get() > 0);
		}
		// An answer that ends inside a number is an error, not a number
		assertThrows(EOFException.class,
				() -> ServerPinger.readVarInt(new DataInputStream(new ByteArrayInputStream(new byte[] { (byte) 0x80 }))));
	}

	/**
	 * The requests go out on the plug-in's channel, whose name is hidden (blank); the proxy answers
	 * on its own channel only, so the server name and counts keep the code's defaults.
	 */
	@Test
	void bungeeCordRequestsReachTheProxy() {
		BungeeCordProxy proxy = new BungeeCordProxy("lobby");
		proxy.setPlayerCount("game", 5);
		server.setProxy(proxy);
		CraftPlayer alice = startWith(null, null, "{server}|{bungeecount}|{bungeecount@game}");
		server.tick(3);
		assertEquals("|0|0", alice.getTabHeader());
		assertTrue(proxy.getReceivedChannels().contains(""));
	}

	/**
	 * The name history request fails before it is sent (its HTTP method is hidden), so each name is
	 * the player's current name.
	 */
	@Test
	void previousNamesFallBackToTheCurrentName() {
		CraftPlayer alice = startWith(null, null, "{minecraftnames_firstname} {minecraftnames_previousname} {minecraftnames_lastname} {minecraftnames_lastname_date}");
		server.tick(3);
		assertEquals("alice alice alice ", alice.getTabHeader());
	}

	/** A served database file, gzipped: one tree node whose two records both hold the value */
	private static byte[] geoDatabase(int value, byte[] tail) throws IOException {
		ByteArrayOutputStream file = new ByteArrayOutputStream();
		for (int i = 0; i < 6; i++)
			file.write(value >> (i % 3 * 8));
		file.write(tail);
		ByteArrayOutputStream gzip = new ByteArrayOutputStream();
		try (OutputStream out = new GZIPOutputStream(gzip)) {
			out.write(file.toByteArray());
		}
		return gzip.toByteArray();
	}

	/**
	 * The databases are downloaded from the configured addresses; the player's address is in Belgium, Brussels.
	 * A download that breaks off on reload leaves the database and the update time as they were.
	 */
	@Test
	void geographicLooksUpTheDownloadedDatabases() throws IOException {
		byte[] country = geoDatabase(0xFFFF00 + 22, new byte[64]);
		// A pad byte, the city record (country, region, city, postal code, latitude, longitude),
		// then the database type (city, revision 1) and the number of tree nodes
		byte[] city = geoDatabase(2, ("\0\u0016\0Brussels\0\0" + new String(new char[56]) + "\u00ff\u00ff\u00ff\u0002\u0001\0\0")
				.getBytes("ISO-8859-1"));
		HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		AtomicInteger cityLength = new AtomicInteger(city.length);
		for (String name : new String[] { "city", "country", "ipv6" }) {
			byte[] body = name.equals("city") ? city : country;
			http.createContext("/" + name, exchange -> {
				int length = name.equals("city") ? cityLength.get() : body.length;
				exchange.sendResponseHeaders(200, length);
				exchange.getResponseBody().write(body, 0, length);
				exchange.close();
			});
		}
		http.start();
		try {
			String at = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
			server.setPluginFile("geoip.yml", "city:\n  url: " + at + "city\ncountry:\n  url: " + at
					+ "country\nipv6:\n  url: " + at + "ipv6\n");
			CraftPlayer alice = startWith(null, null, "{country} {countrycode} {city}");
			server.tick(3);
			assertEquals("Belgium BE Brussels", alice.getTabHeader());
			File geoip = new File(server.getPluginManager().getPlugin("Tab").getDataFolder(), "geoip.yml");
			long updated = YamlConfiguration.loadConfiguration(geoip).getLong("last-update");
			cityLength.set(city.length / 2);
			server.dispatchCommand(server.getConsoleSender(), "tab reload");
			server.tick(3);
			assertEquals("Belgium BE Brussels", alice.getTabHeader());
			assertEquals(updated, YamlConfiguration.loadConfiguration(geoip).getLong("last-update"));
		} finally {
			http.stop(0);
		}
	}

	/** The entries of the generated config, their conditions run by the JavaScript engine */
	@Test
	void customPlaceholdersShowTheTextOfTheirCondition() {
		CraftPlayer alice = startWith(null, null, "{isalexcool}|{healthyornot}");
		alice.setHealth(5);
		server.tick(3);
		assertEquals("Ofc he is|" + ChatColor.RED + "Eat something ...", alice.getTabHeader());
	}

	/** A placeholder's text is compared as a value, quotes and all */
	@Test
	void customPlaceholderTextStaysAValue() {
		server.setPluginFile("placeholders/custom.yml", "placeholders:\n  irish:\n    condition: \"'{playernick}' == \\\"O'Neil\\\"\"\n"
				+ "    'true': Irish\n    'false': Not\n");
		CraftPlayer alice = startWith(null, null, "{irish}");
		alice.setDisplayName("O'Neil");
		server.tick(3);
		assertEquals("Irish", alice.getTabHeader());
	}
}
