/*
 * Starts the plug-in with a YAML tab config through load, adds players to the simulated server and
 * ticks it, then checks either the rendered tab header and footer or the text that Placeholder
 * resolves directly. TestGroup adds a group whose test_* keys resolve to key@name, so tests can
 * register it repeatedly and see whether its conditions enable it. The last two tests cover the
 * API: registering a placeholder, and switching a player's group.
 */
package be.velledex.tabcore.placeholders;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import be.velledex.tab.PluginTest;
import be.velledex.tab.Tab;
import be.velledex.tab.api.PlaceholderAPI;
import be.velledex.tab.api.TabAPI;

import java.util.TreeMap;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;

/**
 * The placeholder engine from the plug-in's start: lines, keys, conditions, loader and APIs.
 */
class PlaceholderEngineTest extends PluginTest {
	/** A group of the test with one key and the given conditions. */
	private static class TestGroup extends Placeholder {
		/**
		 * The arguments are pairs of a condition name and its value, so an odd count throws
		 * ArrayIndexOutOfBoundsException on conditions[i + 1].
		 */
		TestGroup(String... conditions) {
			super(Bukkit.getPluginManager().getPlugin("Tab"), "test");
			for (int i = 0; i < conditions.length; i += 2)
				addCondition(PlaceholderCondition.valueOf(conditions[i]), conditions[i + 1]);
			// The wildcard takes every key starting test_, parameters included: {test_a:b} for
			// alice gives test_a:b@alice.
			addOfflinePlaceholder("test_*", "", false, new PlaceholderReplacer<String>(String.class) {
				@Override
				public Object getResult(String key, OfflinePlayer player) {
					return key + "@" + player.getName();
				}
			});
			// Registers only after the conditions and the key are added, and each new TestGroup
			// adds another group to the registered count.
			registerPlaceHolder(this);
		}

		/**
		 * Empty because the constructor has already added the key and conditions.
		 */
		@Override
		public void initialize() {
		}
	}

	/**
	 * A second plug-in class that the PLUGIN and CLASS conditions can match.
	 */
	private static class Other extends JavaPlugin {
	}

	@Test
	void headerShowsEachViewersPlayerBukkitAndWorldValues() {
		// One group, default, whose single line holds player, server and world keys.
		load("default:\n- '{player} {maxplayers} {world_seed}'\n");
		server.setMaxPlayers(42);
		CraftPlayer alice = server.addPlayer("alice", "default");
		CraftPlayer bob = server.addPlayer("bob", "default");
		// The header and footer are checked only after the server has ticked.
		server.tick(3);
		long seed = Bukkit.getWorld("world").getSeed();
		assertEquals("alice 42 " + seed, alice.getTabHeader());
		assertEquals("bob 42 " + seed, bob.getTabFooter());
	}

	@Test
	void wildcardParameterisedAndDerivedKeys() {
		load("default:\n- x\n");
		CraftPlayer alice = server.addPlayer("alice", "tab.vip");
		Location spawn = Bukkit.getWorlds().get(0).getSpawnLocation();
		// alice was added with tab.vip, so only the first permission is true.
		assertEquals("true false", Placeholder.getPlaceholderResult("{haspermission:tab.vip} {haspermission:tab.op}", alice));
		// alice has no bed, so the expected text uses the world spawn: X as a double, the block Y
		// as an integer, then the world name.
		assertEquals(spawn.getX() + "/" + spawn.getBlockY() + "/world",
				Placeholder.getPlaceholderResult("{bed_x}/{bed_blocky}/{bed_world}", alice));
		new TestGroup();
		assertEquals("test_a:b@alice", Placeholder.getPlaceholderResult("{test_a:b}", alice));
	}

	@Test
	void offlineViewerGetsTheOfflineValuesOnly() {
		load("default:\n- x\n");
		CraftPlayer bob = server.addPlayer("bob");
		bob.setHealth(5);
		server.removePlayer(bob);
		OfflinePlayer offline = Bukkit.getOfflinePlayer("bob");
		// TreeMap orders the keys, so health comes before player: an empty health value, then bob.
		assertEquals("[, bob]", Placeholder.getPlaceholders(new TreeMap<String, String>(), "{player} {health}", offline)
				.values().toString());
	}

	@Test
	void groupStaysDisabledUnlessItsConditionsHold() {
		Other other = new Other();
		CraftServer.describe(other, "Other", "2.1");
		server.addPlugin(other);
		load("default:\n- x\n");
		CraftPlayer alice = server.addPlayer("alice");
		// The VERSION value 1. fails and 2. passes for version 2.1; MAIN_CLASS x.Other does not
		// match Other's real class name.
		assertFalse(new TestGroup("PLUGIN", "Absent").isEnabled());
		assertFalse(new TestGroup("PLUGIN", "Other", "VERSION", "1.").isEnabled());
		assertFalse(new TestGroup("PLUGIN", "Other", "MAIN_CLASS", "x.Other").isEnabled());
		// With no enabled test group the key stays as written.
		assertEquals("{test_a}", Placeholder.getPlaceholderResult("{test_a}", alice));
		assertTrue(new TestGroup("PLUGIN", "Other", "VERSION", "2.", "CLASS", Other.class.getName()).isEnabled());
		assertEquals("test_a@alice", Placeholder.getPlaceholderResult("{test_a}", alice));
	}

	@Test
	void unusedGroupsAreDropped() {
		Tab tab = load("default:\n- '{player}'\n");
		new TestGroup("PLUGIN", "Absent");
		int enabled = Placeholder.getPlaceHolderEnabledCount();
		// The Absent group is disabled, so fewer groups are enabled than registered.
		assertTrue(enabled < Placeholder.getPlaceHolderCount());
		Placeholder.clearUnused();
		assertEquals(enabled, Placeholder.getPlaceHolderCount());
		// Only {player} is used in the lines, so one group, PlayerPlaceholders, is left.
		Placeholder.filterUsedPlaceholder(tab.getUsedPlaceholders());
		assertEquals(1, Placeholder.getPlaceHolderCount());
		assertTrue(Placeholder.getPlaceholders().get(0) instanceof PlayerPlaceholders);
	}

	@Test
	void apiPlaceholderShowsInALineAndSurvivesReload() {
		load("default:\n- 'v={api_value}'\n");
		// Registered after load, and resolved for each viewer from the event's player.
		PlaceholderAPI.registerPlaceholder("api_value", event -> "for " + event.getPlayer().getName());
		CraftPlayer alice = server.addPlayer("alice", "default");
		server.tick(2);
		assertEquals("v=for alice", alice.getTabHeader());
		// Reloading keeps the API registration, so the header is unchanged.
		server.dispatchCommand(server.getConsoleSender(), "tab reload");
		server.tick(2);
		assertEquals("v=for alice", alice.getTabHeader());
	}

	@Test
	void showTabSwitchesTheGroupUntilReset() {
		load("red:\n- r\nblue:\n- b\n");
		CraftPlayer alice = server.addPlayer("alice", "red");
		server.tick(2);
		assertEquals("r", alice.getTabHeader());
		assertEquals("red", TabAPI.getTabGroupByPermission(alice).getGroupName());
		TabAPI.showTab(alice, "blue");
		server.tick(2);
		assertEquals("b", alice.getTabHeader());
		// Resetting returns to the group alice's permission gives, red.
		TabAPI.resetDefaultTab(alice);
		server.tick(2);
		assertEquals("r", alice.getTabHeader());
	}
}
