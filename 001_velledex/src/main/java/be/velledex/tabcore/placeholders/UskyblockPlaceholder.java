/*
 * Declares the uskyblock placeholder group and attaches a condition on a plugin named uSkyBlock.
 * It adds seven offline placeholders, and each of their replacers reads player data through a
 * PlayerInfo built from the player's name and UUID. Two of the identifiers end in :*, and their
 * replacers take a challenge name from the text after the colon. registerPlaceHolder is called
 * last, after every replacer has been added.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.Location;
import org.bukkit.plugin.Plugin;

public class UskyblockPlaceholder extends Placeholder {

	public UskyblockPlaceholder(Plugin plugin) {
		super(plugin, "uskyblock");
		addCondition(PlaceholderCondition.PLUGIN, "uSkyBlock");
		setDescription("uSkyBlock 2.4 or higher");
		setPluginURL("http://www.spigotmc.org/resources/uskyblock.2280/");
		addOfflinePlaceholder("uskyblock_displayname", "uSkyBlock display name", true,
				new UskyblockDisplayNameReplacer(this, String.class));
		addOfflinePlaceholder("uskyblock_home", "uSkyBlock home location", true,
				new UskyblockHomeReplacer(this, Location.class));
		addOfflinePlaceholder("uskyblock_island", "uSkyBlock island location", true,
				new UskyblockIslandReplacer(this, Location.class));
		addOfflinePlaceholder("uskyblock_hasisland", "uSkyBlock has an island", true,
				new UskyblockHasIslandReplacer(this, Boolean.class));
		// The full identifier carries a challenge name after the colon, and the replacer gets that
		// name by removing the uskyblock_challenge_exists: prefix.
		addOfflinePlaceholder("uskyblock_challenge_exists:*",
				"uSkyBlock challenge exists", true, new UskyblockChallengeExistsReplacer(this,
						Boolean.class));
		// Works the same way as the entry above, with the uskyblock_challenge_status: prefix, and
		// yields an Integer status.
		addOfflinePlaceholder("uskyblock_challenge_status:*",
				"uSkyBlock challenge status [number]", true, new UskyblockChallengeStatusReplacer(
						this, Integer.class));
		// Declared as a Double, matching the 0.0 fallbacks in UskyblockLevelReplacer.
		addOfflinePlaceholder("uskyblock_level", "uSkyBlock island level", true,
				new UskyblockLevelReplacer(this, Double.class));
		registerPlaceHolder(this);
	}

	@Override
	public void initialize() {

	}
}
