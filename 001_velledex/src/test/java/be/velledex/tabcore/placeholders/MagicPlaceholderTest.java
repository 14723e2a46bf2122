/*
 * Checks the Magic placeholder group: one test registers a mage with mana, a cooldown flag and an
 * active wand, the other starts with no plug-in and expects the line unchanged.
 */
package be.velledex.tabcore.placeholders;

import static org.junit.jupiter.api.Assertions.assertEquals;

import be.velledex.tab.PluginTest;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.api.magic.Wand;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

/**
 * The Magic group in a tab line: the player's mage, and the lists of all mages and of those with pending batches.
 */
class MagicPlaceholderTest extends PluginTest {
	/**
	 * Mage mana, active wand name, current mages' names and their cooldownfree flags; the part
	 * after the bar lists the flags of mages with pending batches.
	 */
	private static final String LINE = "{magic_mage_mana} {magic_mage_activewand_name} {magic_currentmages_name}"
			+ " {magic_currentmages_iscooldownfree}|{magic_magespendingbatches_iscooldownfree}";

	@Test
	void magicShowsThePlayersMageAndTheMageLists() {
		MagicPlugin magic = new MagicPlugin();
		// The version string is passed with the name when the plug-in is started.
		CraftPlayer alice = startWith(magic, "Magic 7.9.2", LINE);
		Mage mage = magic.getMage(alice);
		mage.set("mana", 42.5f);
		mage.set("cooldownfree", true);
		Wand wand = new Wand("w1", "master");
		wand.set("name", "Staff");
		mage.setActiveWand(wand);
		server.tick(3);
		// alice is the only current mage; nothing follows the bar because no mage has pending
		// batches.
		assertEquals("42.5 Staff alice true|", alice.getTabHeader());
	}

	@Test
	void magicGroupStaysDisabledWithoutThePlugin() {
		CraftPlayer alice = startWith(null, null, LINE);
		server.tick(3);
		assertEquals(LINE, alice.getTabHeader());
	}
}
