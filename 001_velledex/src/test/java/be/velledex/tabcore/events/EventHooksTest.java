/*
 * Checks the plug-in's event hooks against events fired through the plugin manager. A hook's YAML
 * file under events/ is written before load, so it is read at start. Players are shown group blue
 * while holding red, so an event that ends by resetting the tab shows up as the header changing
 * back to r1. Other tests check that event placeholders show what the last event recorded, and
 * that a hook whose plug-in is not present does not react.
 */
package be.velledex.tabcore.events;

import static org.junit.jupiter.api.Assertions.assertEquals;

import be.velledex.tab.PluginTest;
import be.velledex.tab.api.TabAPI;

import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftFirework;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.world.PortalCreateEvent;
import org.junit.jupiter.api.Test;

import com.gmail.nossr50.mcMMO;
import com.gmail.nossr50.datatypes.experience.XPGainReason;
import com.gmail.nossr50.datatypes.player.McMMOPlayer;
import com.gmail.nossr50.datatypes.skills.SkillType;
import com.gmail.nossr50.events.experience.McMMOPlayerLevelDownEvent;
import com.gmail.nossr50.events.experience.McMMOPlayerLevelUpEvent;
import com.gmail.nossr50.util.player.UserManager;

import me.clip.ezrankspro.events.EZRankUpEvent;
import me.robin.battlelevels.BattleLevels;
import me.robin.battlelevels.events.PlayerLevelUpEvent;

/**
 * Event hooks: an event fired for a player ends after its on-screen time by resetting the player's
 * tab; the event placeholders give what the event recorded.
 */
class EventHooksTest extends PluginTest {
	/** A player of group red who is shown group blue, as an event tab would be. */
	private CraftPlayer joinShowingBlue(String name) {
		// Holding red while being shown blue makes a reset to the player's own group visible in
		// the header.
		CraftPlayer player = server.addPlayer(name, "red");
		TabAPI.showTab(player, "blue");
		return player;
	}

	@Test
	void vanillaHooksFireFromBukkitEventsAndEndAfterTheirOnscreenTime() throws Exception {
		// Each vanilla hook gets an on-screen time of 1 in its own file, written before load so it
		// is read at start.
		for (String hook : new String[] { "death", "blockbreak", "blockplace", "createportal" })
			server.setPluginFile("events/vanilla-" + hook + ".yml", "onscreen-time: 1\n");
		// only-pvp limits the combat hook to damage between players.
		server.setPluginFile("events/vanilla-combat.yml", "onscreen-time: 1\nonly-pvp: true\n");
		load("red:\n- r1\nblue:\n- b1\n");
		CraftPlayer alice = joinShowingBlue("alice");
		CraftPlayer bob = joinShowingBlue("bob");
		CraftPlayer carol = joinShowingBlue("carol");
		CraftPlayer dave = joinShowingBlue("dave");
		CraftPlayer eve = joinShowingBlue("eve");
		CraftPlayer frank = joinShowingBlue("frank");
		CraftPlayer gus = joinShowingBlue("gus");
		CraftPlayer zed = joinShowingBlue("zed");
		// Two ticks let the blue header reach every client before any event is fired.
		server.tick(2);
		assertEquals("b1", alice.getTabHeader());
		Block block = new Block(alice.getWorld(), 0, 64, 0);
		server.getPluginManager().callEvent(new PlayerDeathEvent(alice));
		server.getPluginManager().callEvent(new BlockBreakEvent(block, bob));
		server.getPluginManager().callEvent(new BlockPlaceEvent(block, carol));
		server.getPluginManager().callEvent(new PortalCreateEvent(dave.getWorld(), dave));
		// eve is hit by frank, and both players are later expected back on r1.
		server.getPluginManager().callEvent(new EntityDamageByEntityEvent(eve, frank, DamageCause.ENTITY_ATTACK, 1));
		// Damage from a firework is not player-versus-player, so gus keeps blue.
		server.getPluginManager().callEvent(
				new EntityDamageByEntityEvent(new CraftFirework(gus.getLocation()), gus, DamageCause.ENTITY_ATTACK, 1));
		Thread.sleep(20);
		// The sleep and three ticks let the on-screen time of 1 run out before the headers are
		// checked.
		server.tick(3);
		for (CraftPlayer player : new CraftPlayer[] { alice, bob, carol, dave, eve, frank })
			assertEquals("r1", player.getTabHeader(), player.getName());
		// Only PvP counts as combat here, and zed had no event
		assertEquals("b1", gus.getTabHeader());
		assertEquals("b1", zed.getTabHeader());
	}

	@Test
	void combatPlaceholdersGiveTheOpponent() {
		// The line is quoted because a YAML value starting with { would be read as a flow mapping.
		load("red:\n- '{vanilla-combat_opponent_name}'\n");
		CraftPlayer alice = server.addPlayer("alice", "red");
		CraftPlayer bob = server.addPlayer("bob", "red");
		// bob damages alice, and each is expected to see the other as opponent.
		server.getPluginManager().callEvent(new EntityDamageByEntityEvent(bob, alice, DamageCause.ENTITY_ATTACK, 1));
		server.tick(2);
		assertEquals("bob", alice.getTabHeader());
		assertEquals("alice", bob.getTabHeader());
	}

	@Test
	void mcmmoEventPlaceholdersGiveTheLevelChanges() {
		mcMMO mcmmo = new mcMMO(1000);
		CraftPlayer alice = startWith(mcmmo, "mcMMO", "{mcmmo-levelup_skill_name} {mcmmo-levelup_levelsgained}"
				+ " {mcmmo-levelup_skill_level} {mcmmo-levelup_skill_xptolevel} {mcmmo-leveldown_levelslost}");
		McMMOPlayer data = new McMMOPlayer(alice);
		data.setSkill(SkillType.MINING, 42, 100);
		UserManager.track(data);
		server.getPluginManager().callEvent(new McMMOPlayerLevelUpEvent(alice, SkillType.MINING, 2, XPGainReason.PVE));
		// A level-up of 2 followed by a level-down of 1 in the same skill: the levelup
		// placeholders keep the first event and leavedown_levelslost shows 1.
		server.getPluginManager().callEvent(new McMMOPlayerLevelDownEvent(alice, SkillType.MINING, 1, XPGainReason.PVP));
		server.tick(3);
		assertEquals("MINING 2 42 4200 1", alice.getTabHeader());
	}

	@Test
	void battleLevelsEventPlaceholdersGiveTheLevelUp() {
		BattleLevels battleLevels = new BattleLevels(100);
		CraftPlayer alice = startWith(battleLevels, "BattleLevels", "{battlelevels-levelup_levelfrom}-{battlelevels-levelup_levelto}");
		// The level-up from 3 to 4 is shown as levelfrom-levelto.
		server.getPluginManager().callEvent(new PlayerLevelUpEvent(alice, 3, 4));
		server.tick(3);
		assertEquals("3-4", alice.getTabHeader());
	}

	@Test
	void hookOfAnAbsentPluginDoesNotListen() throws Exception {
		// The hook's file exists, but no EZRankup plug-in is added, so firing its event leaves
		// alice on blue.
		server.setPluginFile("events/ezrankspro-rankup.yml", "onscreen-time: 1\n");
		load("red:\n- r1\nblue:\n- b1\n");
		CraftPlayer alice = joinShowingBlue("alice");
		server.getPluginManager().callEvent(new EZRankUpEvent(alice));
		Thread.sleep(20);
		server.tick(3);
		assertEquals("b1", alice.getTabHeader());
	}
}
