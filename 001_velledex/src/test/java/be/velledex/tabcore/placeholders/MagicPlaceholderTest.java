package be.velledex.tabcore.placeholders;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.api.magic.Wand;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

/**
 * The Magic group in a tab line: the player's mage, and the lists of all mages and of those with pending batches.
 */
class MagicPlaceholderTest {
	private static final String LINE = "{magic_mage_mana} {magic_mage_activewand_name} {magic_currentmages_name}"
			+ " {magic_currentmages_iscooldownfree}|{magic_magespendingbatches_iscooldownfree}";
	private CraftServer server;

	@BeforeEach
	void start() {
		server = CraftServer.start();
		server.setPluginConfig("default:\n- '" + LINE + "'\n");
	}

	@AfterEach
	void stop() {
		server.stop();
	}

	@Test
	void magicShowsThePlayersMageAndTheMageLists() {
		MagicPlugin magic = new MagicPlugin();
		CraftServer.describe(magic, "Magic", "7.9.2");
		server.addPlugin(magic);
		server.loadPlugin();
		CraftPlayer alice = server.addPlayer("alice", "default");
		Mage mage = magic.getMage(alice);
		mage.set("mana", 42.5f);
		mage.set("cooldownfree", true);
		Wand wand = new Wand("w1", "master");
		wand.set("name", "Staff");
		mage.setActiveWand(wand);
		server.tick(3);
		assertEquals("42.5 Staff alice true|", alice.getTabHeader());
	}

	@Test
	void magicGroupStaysDisabledWithoutThePlugin() {
		server.loadPlugin();
		CraftPlayer alice = server.addPlayer("alice", "default");
		server.tick(3);
		assertEquals(LINE, alice.getTabHeader());
	}
}
