/*
 * Each test starts a new stub server with the plug-in loaded and stops it afterwards, and
 * separates its steps with server ticks: create the store with its defaults, add a player, set a
 * value, save, then read the YAML file or database row directly. The test then changes that stored
 * copy itself and reloads, through /tab reload or loadPlayers, expecting the new value back. The
 * MySQL tests connect through ServerBackedGroupsTest.mariadb(), so they are skipped when no
 * MariaDB server answers.
 */
package be.velledex.tabcore.playerconfig;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import be.velledex.tabcore.database.MysqlConnection;
import be.velledex.tabcore.placeholders.ServerBackedGroupsTest;

/**
 * The per-player settings store, in YAML files and in MySQL: a joining player's settings are saved,
 * and /tab reload loads them back.
 */
class PlayerSettingsStoreTest {
	private CraftServer server;
	private JavaPlugin tab;

	@BeforeEach
	void start() {
		server = CraftServer.start();
		tab = server.loadPlugin();
	}

	@AfterEach
	void stop() {
		server.stop();
	}

	/**
	 * Reads the player's kills through the store's map; the cast goes via Number so that whatever
	 * numeric type the loaded value has, it compares as an int.
	 */
	private int kills(PlayerConfigStore store, CraftPlayer player) {
		return ((Number) store.getPlayerConfig(player).getMap().get("kills").getValue()).intValue();
	}

	@Test
	void yamlFilesKeepTheSettings() throws IOException {
		PlayerConfigStore store = new PlayerConfigStore(tab, true).addDefault("kills", 0);
		// One tick before the player joins, and one after each save or reload, gives the server a
		// turn between steps.
		server.tick(1);
		CraftPlayer alice = server.addPlayer("alice");
		store.getPlayerConfig(alice).set("kills", 3);
		store.savePlayers();
		server.tick(1);
		// The save goes to players/<uuid>.yml with the settings under the player section, so kills
		// is read back as player.kills.
		File file = new File(tab.getDataFolder(), "players/" + alice.getUniqueId() + ".yml");
		assertEquals(3, YamlConfiguration.loadConfiguration(file).getInt("player.kills"));

		// The file is replaced so that it holds kills 7; after the reload the store can only get
		// that 7 from the file.
		Files.write(file.toPath(), "player:\n  kills: 7\n".getBytes());
		server.dispatchCommand(server.getConsoleSender(), "tab reload");
		server.tick(1);
		assertEquals(7, kills(store, alice));
	}

	@Test
	void mysqlKeepsTheSettings() throws SQLException {
		try (Connection c = ServerBackedGroupsTest.mariadb(); Statement s = c.createStatement()) {
			// The prefix tabtest_ gives the table name tabtest_players. Dropping it first means
			// the store creates it again, so alice's row is the only row.
			s.execute("DROP TABLE IF EXISTS tabtest_players");
			PlayerConfigStore store = new PlayerConfigStore(tab,
					new MysqlConnection("tabtest_", "127.0.0.1", "3306", "tabtest", "tab", "tab"), true)
					.addDefault("kills", 0);
			server.tick(1);
			CraftPlayer alice = server.addPlayer("alice");
			store.getPlayerConfig(alice).set("kills", 3);
			store.savePlayers();
			server.tick(1);
			try (ResultSet r = s.executeQuery("SELECT playerName, kills FROM tabtest_players")) {
				r.next();
				// Both the name column and the kills column must be written, which gives "alice
				// 3".
				assertEquals("alice 3", r.getString(1) + " " + r.getInt(2));
			}

			s.execute("UPDATE tabtest_players SET kills = 7");
			server.dispatchCommand(server.getConsoleSender(), "tab reload");
			server.tick(1);
			assertEquals(7, kills(store, alice));

			// after a restart the loaded row is updated, not inserted again
			PlayerConfigStore restarted = new PlayerConfigStore(tab,
					new MysqlConnection("tabtest_", "127.0.0.1", "3306", "tabtest", "tab", "tab"), true)
					.addDefault("kills", 0);
			server.tick(1);
			restarted.getPlayerConfig(alice).set("kills", 9);
			restarted.savePlayers();
			server.tick(1);
			// A single row holding 9 shows that the second store changed alice's row.
			try (ResultSet r = s.executeQuery("SELECT kills FROM tabtest_players")) {
				r.next();
				assertEquals(9, r.getInt(1));
			}
		}
	}

	@Test
	void playerManagerLoadsWhatItSavedInMysql() throws SQLException {
		try (Connection c = ServerBackedGroupsTest.mariadb(); Statement s = c.createStatement()) {
			s.execute("DROP TABLE IF EXISTS tabtest_players");
			PlayerManager manager = new PlayerManager(tab,
					new MysqlConnection("tabtest_", "127.0.0.1", "3306", "tabtest", "tab", "tab"), true)
					.addDefault("nick", "").addDefault("firstSeen", 0L);
			server.tick(1);
			CraftPlayer alice = server.addPlayer("alice");
			manager.getPlayerConfig(alice).setSetting("nick", "o'neil");
			// There is no savePlayers call here: the UPDATE only yields o'neil! if the row already
			// holds o'neil after setSetting and one tick.
			server.tick(1);
			// Appending '!' in SQL proves that loadPlayers reads the row back, and the quote in
			// o'neil must also survive the save.
			s.execute("UPDATE tabtest_players SET nick = CONCAT(nick, '!')");
			manager.loadPlayers();
			server.tick(1);
			assertEquals("o'neil!", manager.getPlayerConfig(alice).getSettings().get("nick").getValue());
		}
	}
}
