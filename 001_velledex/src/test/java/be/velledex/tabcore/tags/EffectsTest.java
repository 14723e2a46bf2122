package be.velledex.tabcore.tags;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import be.velledex.tab.PluginTest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

class EffectsTest extends PluginTest {
	private CraftPlayer alice;

	/** Starts the plug-in with one group whose lines are given; alice has the group's permission. */
	private void start(String... lines) {
		StringBuilder yaml = new StringBuilder("g:\n");
		for (String line : lines)
			yaml.append("- '").append(line).append("'\n");
		load(yaml.toString());
		alice = server.addPlayer("alice", "g");
	}

	/** The headers alice receives over the next ticks */
	private List<String> headers(int ticks) {
		List<String> seen = new ArrayList<String>();
		for (int i = 0; i < ticks; i++) {
			server.tick(1);
			seen.add(alice.getTabHeader());
		}
		return seen;
	}

	private static void assertSteps(List<String> seen, String... frames) {
		List<String> cycle = new ArrayList<String>(Arrays.asList(frames));
		cycle.addAll(Arrays.asList(frames));
		assertTrue(Collections.indexOfSubList(seen, cycle) >= 0, seen.toString());
	}

	@Test
	void headerAndFooterStepThroughFrames() {
		start("<blink>Hi</blink>");
		assertSteps(headers(8), "Hi", "");
		assertEquals(alice.getTabHeader(), alice.getTabFooter());
	}

	@Test
	void effectsNestAndFollowEachOther() {
		start("<blink><reverse>ab</reverse></blink>|<otherplayer player=bob><lowercase>CD</lowercase></otherplayer>");
		assertSteps(headers(8), "ba|cd", "|cd");
	}

	@Test
	void placeholdersInsideEffectRefreshEachFrame() {
		start("<repeat times=100>L{xp_level}</repeat>", "<delay times=100>D{xp_level}</delay>");
		assertEquals("L0", headers(3).get(2));
		alice.setLevel(7);
		assertEquals("L7", headers(1).get(0));
		assertEquals("D7", headers(100).get(99));
		alice.setLevel(8);
		assertEquals("D7", headers(1).get(0));
	}

	@Test
	void singleLineIsShownOnce() {
		start("A", "<single>B</single>");
		List<String> seen = headers(6);
		assertEquals(1, Collections.frequency(seen, "B"), seen.toString());
		assertEquals("A", seen.get(5));
	}

	@Test
	void scriptAndOtherPlayer() {
		start("<script>1+2</script>", "<otherplayer player=bob>{player}</otherplayer>");
		assertSteps(headers(8), "3", "bob");
	}

	@Test
	void customEffectFromEffectsFile() {
		start("<flash color=a>Hi</flash>");
		assertSteps(headers(8), "\u00a7aHi", "\u00a7fHi");
		server = CraftServer.start();
		server.setPluginFile("effects/customeffects.yml",
				"effects:\n  Glint:\n    text: ['&{color}{message}']\n    arguments:\n      Color: e\n");
		start("<glint>Hi</glint>");
		assertEquals("\u00a7eHi", headers(2).get(1));
	}
}
