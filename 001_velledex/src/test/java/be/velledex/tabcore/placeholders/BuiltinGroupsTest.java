/*
 * Checks that the built-in placeholder groups turn live player, server, inventory and action state
 * into text. Before each test a small configuration is loaded and alice joins with the tab.vip
 * permission. Each test sets some state, resolves one line through
 * Placeholder.getPlaceholderResult for alice and compares the whole string, so the spacing between
 * placeholders is part of each expectation.
 */
package be.velledex.tabcore.placeholders;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import be.velledex.tab.PluginTest;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Statistic;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The built-in placeholder groups, each reading the stand-in server's state.
 */
class BuiltinGroupsTest extends PluginTest {
	private CraftPlayer alice;

	@BeforeEach
	void join() {
		load("default:\n- x\n");
		// The test methods share this field; it is replaced before every test, so state set on
		// alice in one test is not seen by the next.
		alice = server.addPlayer("alice", "tab.vip");
	}

	private String text(String line) {
		// Resolves every placeholder in the line for alice; any text outside braces is kept as
		// written.
		return Placeholder.getPlaceholderResult(line, alice);
	}

	@Test
	void playerGroup() {
		alice.setHealth(7.4);
		alice.setLevel(3);
		alice.setGameMode(GameMode.CREATIVE);
		alice.setRemainingAir(120);
		// Health 7.4 is expected as 7, so the health placeholder drops the fraction, while air is
		// shown as the raw tick count.
		assertEquals("alice 7 3 CREATIVE " + alice.getUniqueId() + " 120",
				text("{player} {health} {xp_level} {gamemode} {playeruuid} {air}"));
	}

	@Test
	void lastDamageOpponentIsTheDamager() {
		CraftPlayer bob = server.addPlayer("bob");
		bob.setHealth(15);
		alice.setLastDamageCause(new EntityDamageByEntityEvent(bob, alice, DamageCause.ENTITY_ATTACK, 2));
		// The opponent is read from the damager of the damage event, so bob's name and his health,
		// shown here as a double 15.0, are expected.
		assertEquals("true bob 15.0", text("{lastdamage_opponent_isplayer} {lastdamage_opponent_player_name} "
				+ "{lastdamage_opponent_health}"));
	}

	@Test
	void serverGroups() {
		server.setMotd("hi");
		World world = Bukkit.getWorld("world");
		world.setAmbientSpawnLimit(7);
		// The expected RAM is the maximum heap divided by 1024 * 1024, in whole mebibytes; the
		// entity count of 1 is alice alone.
		assertEquals("hi 1 alice, 7 " + System.getProperty("java.version") + " "
				+ Runtime.getRuntime().maxMemory() / (1024 * 1024) + " 20.0 1",
				text("{servermotd} {onlineplayers} {players} {world_spawnlimit_ambient} {java_version} {maxram} {tps} {entities_world}"));
	}

	@Test
	void itemGroups() {
		alice.getInventory().setHelmet(new ItemStack(Material.DIAMOND_SWORD));
		alice.getInventory().setItem(0, new ItemStack(Material.STONE));
		// Inventory slot 0 is expected under hotbaritem1, so hotbar numbers in placeholders start
		// at 1.
		assertEquals("DIAMOND_SWORD 1561 STONE true 64",
				text("{armor_helmet_material} {armor_helmet_durability} {hotbaritem1_material} {hotbaritem1_solid} {hotbaritem1_maxstacksize}"));
	}

	@Test
	void colorCompassAndStatisticsGroups() {
		Location at = alice.getLocation();
		alice.teleport(new Location(at.getWorld(), at.getX(), at.getY(), at.getZ(), 90, 0));
		alice.setStatistic(Statistic.DEATHS, 4);
		// The yaw is set to 90 but the rotation is expected as 270, so the placeholder does not
		// show the raw yaw; colour placeholders expand to chat colour codes around plain text.
		assertEquals(ChatColor.RED + "x" + ChatColor.BOLD + " 270 4", text("{red}x{bold} {rotation} {stat_deaths}"));
	}

	@Test
	void actionGroups() {
		CraftPlayer bob = server.addPlayer("bob");
		// Action placeholders resolve to empty text, and their effects are only checked after a
		// tick, which is when bob's chat message appears.
		assertEquals("", text("{command_asplayer:hello}{sound_level_up}{firework_red}"));
		server.tick(1);
		assertTrue(bob.getMessages().contains("<alice> hello"), bob.getMessages().toString());
		assertTrue(alice.getSounds().contains("LEVEL_UP"));
		assertEquals("1", text("{entities_firework}"));
	}
}
