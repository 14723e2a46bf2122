/*
 * Checks that tag effects in header lines animate over server ticks. start writes a config with
 * one group whose lines are the given strings, loads the plug-in through PluginTest and adds alice
 * to that group. headers ticks once at a time and records the header alice has after each tick.
 * assertSteps passes when the expected frames appear in order twice in a row anywhere in that
 * record, so the starting offset does not matter but the frames must repeat as a cycle.
 */
package be.velledex.tabcore.tags;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import be.velledex.tab.PluginTest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.aggregator.ArgumentsAccessor;
import org.junit.jupiter.params.provider.CsvSource;

class EffectsTest extends PluginTest {
	private CraftPlayer alice;

	/** Starts the plug-in with one group whose lines are given; alice has the group's permission. */
	private void start(String... lines) {
		StringBuilder yaml = new StringBuilder("g:\n");
		// The single quotes keep a line such as [<trim> ab </trim>] a plain YAML string instead of
		// a flow list.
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

	/**
	 * The frames are sought twice in a row: for frames Hi and "" the record must contain Hi, "",
	 * Hi, "" one after another, so a single chance match is not enough.
	 */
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
		// Frames of nested and side-by-side effects combine: blink switches the reversed "ba" on
		// and off while the lowercased "cd" stays.
		assertSteps(headers(8), "ba|cd", "|cd");
	}

	@Test
	void placeholdersInsideEffectRefreshEachFrame() {
		start("<repeat times=100>L{xp_level}</repeat>", "<delay times=100>D{xp_level}</delay>");
		assertEquals("L0", headers(3).get(2));
		alice.setLevel(7);
		// repeat resolves {xp_level} again for each frame, so the new level already shows on the
		// next header as L7.
		assertEquals("L7", headers(1).get(0));
		// After 100 more ticks the record has moved on to the delay line, which shows D7.
		assertEquals("D7", headers(100).get(99));
		alice.setLevel(8);
		// The level is now 8 but the next header still reads D7: the test expects delay to keep
		// the text it resolved when it started.
		assertEquals("D7", headers(1).get(0));
	}

	@Test
	void effectWithoutFramesKeepsTheLine() {
		start("<scrollv2>abc</scrollv2>", "after");
		// scrollv2 gives no frames, so its line is shown as written and alternates with "after"
		// like a plain line.
		assertSteps(headers(8), "<scrollv2>abc</scrollv2>", "after");
	}

	@Test
	void singleLineIsShownOnce() {
		start("A", "<single>B</single>");
		List<String> seen = headers(6);
		// Over six ticks B must appear exactly once and the last header must be A, so the single
		// line is dropped after its one showing.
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
		// A new server is started so that the effects file below is in place before start loads
		// the plug-in again.
		server = CraftServer.start();
		server.setPluginFile("effects/customeffects.yml",
				"effects:\n  Glint:\n    text: ['&{color}{message}']\n    arguments:\n      Color: e\n");
		// The names match regardless of case: <glint> finds Glint, and {color} takes the Color
		// default e, so the expected header is §eHi.
		start("<glint>Hi</glint>");
		assertEquals("\u00a7eHi", headers(2).get(1));
	}

	/** Each row: a line with one built-in effect, then the frames ('&' colour codes) the header steps through */
	@ParameterizedTest
	@CsvSource(ignoreLeadingAndTrailingWhitespace = false, value = {
			"<scroll width=6 space=2>abcdefgh</scroll>,&rabcd,&rbcde,&rcdef,&rdefg,&refgh,&rfgh ,&rgh  ,&rh  a,&r  ab,&r abc",
			"<rainbow>Hi</rainbow>,&4Hi,&cHi,&6Hi,&eHi,&2Hi,&aHi,&bHi,&3Hi,&1Hi,&9Hi,&dHi,&5Hi,&fHi,&7Hi,&8Hi",
			"<glow>ab</glow>,&f&lab,&e&la&f&lb,&6&la&e&lb,&e&la&6&lb,&f&la&e&lb,&f&lab",
			"<cmd repeatstart=0 repeatmiddle=1>ab</cmd>,a ,ab ,a ,_,_",
			"<for times=3 add=1>$i</for>,1,2,3",
			"<colors>\u00a7aHi\u00a7bX</colors>,&b",
			"<lpad width=4 character=.>ab</lpad>,ab..",
			"<rpad width=4 character=.>ab</rpad>,..ab",
			"<center width=6 character=.>ab</center>,..ab..",
			"<uppercase>ab</uppercase>,AB",
			"[<trim> ab </trim>],[ab]",
			"<substring begin=1 end=3>abcd</substring>,bc",
			"<substring begin=1 end=16>abcd</substring>,bcd",
			"<length>abcd</length>,4",
			"<round decimals=2>7</round>,7.0",
			"<calc>(1+2)*3</calc>,9.0",
			"<progressbar max=4>1</progressbar>,&a|&8|||",
			"<countdown from-seconds=1 defaultmessage=over>ss</countdown>,over",
			"<epochconvert from-seconds=129600>yyyy-MM-dd</epochconvert>,1970-01-02",
			"<decision equals=yes whentrue=ok whenfalse=no>YES</decision>,ok",
			"<whenempty value=>none</whenempty>,none",
			"<whenempty value=none>set</whenempty>,set",
			"[<whenempty value=none></whenempty>],[none]",
			"<whenrange begin=1 end=5 value=3>in</whenrange>,in",
			"<random>a|a</random>,a" })
	void builtInEffectFrames(ArgumentsAccessor row) {
		// ignoreLeadingAndTrailingWhitespace is off so that frames keep their spaces, such as
		// "&rfgh " in the scroll row.
		start(row.getString(0));
		String[] frames = new String[row.size() - 1];
		for (int i = 0; i < frames.length; i++)
			frames[i] = ChatColor.translateAlternateColorCodes('&', row.getString(i + 1));
		// Recording 4n+4 headers leaves room for two full cycles of n frames from any start. The
		// 15 rainbow frames take 64 ticks and a one-frame row takes 8.
		assertSteps(headers(4 * frames.length + 4), frames);
	}
}
