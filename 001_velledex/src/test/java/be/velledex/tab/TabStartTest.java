/*
 * Starts the plug-in from a YAML config string and checks what each player's client receives.
 * Players get a group's header and footer lines when they hold that group's permission. The lines
 * rotate from tick to tick, quotes and backslashes pass unchanged, and a quitting player's caches
 * are removed. Colour permissions set the list name. Each test calls load first, then adds players
 * with their permissions, and advances ticks before reading the client state.
 */
package be.velledex.tab;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import be.velledex.tab.tablist.NicknameTabListTask;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

/**
 * The plug-in's start: each player's client receives its group's header and footer.
 */
class TabStartTest extends PluginTest {
	@Test
	void eachPlayerReceivesItsGroupsLinesAsTheyRotateOthersAnEmptyTab() {
		// Two groups with two lines each: alice holds red, bob holds blue and carol holds neither.
		load("red:\n- r1\n- r2\nblue:\n- b1\n- b2\n");
		CraftPlayer alice = server.addPlayer("alice", "red");
		CraftPlayer bob = server.addPlayer("bob", "blue");
		CraftPlayer carol = server.addPlayer("carol");
		Set<String> aliceHeaders = new HashSet<String>();
		Set<String> bobFooters = new HashSet<String>();
		// Six single ticks, with the results collected in sets, show that both lines of a group
		// appear at some point without fixing their order.
		for (int i = 0; i < 6; i++) {
			server.tick(1);
			aliceHeaders.add(alice.getTabHeader());
			bobFooters.add(bob.getTabFooter());
		}
		assertEquals(new HashSet<String>(Arrays.asList("r1", "r2")), aliceHeaders);
		assertEquals(new HashSet<String>(Arrays.asList("b1", "b2")), bobFooters);
		// The footer is only required to be one of the group's lines, not a particular one.
		assertTrue(Arrays.asList("r1", "r2").contains(alice.getTabFooter()));
		assertTrue(Arrays.asList("b1", "b2").contains(bob.getTabHeader()));
		// Without a group permission, carol's header stays empty.
		assertEquals("", carol.getTabHeader());
	}

	@Test
	void quotesAndBackslashesReachTheClientAsWritten() {
		// The YAML plain scalar keeps the apostrophe, and the Java literal "\\" is a single
		// backslash.
		load("red:\n- it's C:\\dir\n");
		CraftPlayer alice = server.addPlayer("alice", "red");
		server.tick(2);
		assertEquals("it's C:\\dir", alice.getTabHeader());
	}

	@Test
	void quitPlayersCachesAreDropped() {
		Tab tab = load("red:\n- r1\n");
		CraftPlayer alice = server.addPlayer("alice", "red");
		server.tick(2);
		// The config defines only red, so the first group is red.
		TabGroup red = tab.getTabGroups().get(0);
		assertTrue(TabGroup.getPrimaryCaches(red).containsKey(alice.getUniqueId()));
		server.removePlayer(alice);
		// The ticks after removal give the plug-in a chance to drop both per-player caches before
		// they are checked.
		server.tick(2);
		assertFalse(TabGroup.getPrimaryCaches(red).containsKey(alice.getUniqueId()));
		assertFalse(TabGroup.getSecondaryCaches(red).containsKey(alice.getUniqueId()));
	}

	@Test
	void colorPermissionColorsTheListNameOnJoin() {
		load("tabcolors: true\n");
		CraftPlayer alice = server.addPlayer("alice", "tab.color.red");
		server.tick(1);
		// The section sign followed by c is Minecraft's red colour code, set because of the
		// tab.color.red permission.
		assertEquals("\u00A7calice", alice.getPlayerListName());
	}

	@Test
	void nicknameTaskShowsTheDisplayName() {
		Tab tab = load("tabcolors: true\ntabcolors-nicknames: true\n");
		CraftPlayer alice = server.addPlayer("alice", "tab.color.darkred");
		alice.setDisplayName("Ali");
		server.tick(1);
		// The task is built directly, and after one more tick the list name uses the display name
		// Ali with dark red code 4 instead of the player name.
		new NicknameTabListTask(tab, 5, 0, true);
		server.tick(1);
		assertEquals("\u00A74Ali", alice.getPlayerListName());
	}
}
