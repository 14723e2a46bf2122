/*
 * Adds two offline placeholders backed by the DeluxeTags plugin, registered only under a PLUGIN
 * condition naming it. They return the display tag a player has selected and that tag's
 * identifier. Both look the player up by the string form of their UUID and return the plugin's
 * answer unchanged.
 */
package be.velledex.tabcore.placeholders;

import me.clip.deluxetags.DeluxeTag;

import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.Plugin;

public class DeluxeTagsPlaceholder extends Placeholder {

	public DeluxeTagsPlaceholder(Plugin plugin) {
		super(plugin, "deluxetags");
		addCondition(PlaceholderCondition.PLUGIN, "DeluxeTags");
		setDescription("DeluxeTags");
		setPluginURL("www.spigotmc.org/resources/deluxetags.4390/");

		addOfflinePlaceholder("deluxetags_tag", "DeluxeTags tag", true, new PlaceholderReplacer<String>(
				String.class) {
			public String getDeluxeTag(String processingText, OfflinePlayer p) {
				return DeluxeTag.getPlayerDisplayTag(p.getUniqueId().toString());
			}

			@Override
			public Object getResult(String processingText, OfflinePlayer player) {
				return getDeluxeTag(processingText, player);
			}
		});

		addOfflinePlaceholder("deluxetags_tag_id", "DeluxeTags tag id", true, new PlaceholderReplacer<String>(
				String.class) {
			public String getDeluxeTagId(String processingText, OfflinePlayer p) {
				return DeluxeTag.getPlayerTagIdentifier(p.getUniqueId().toString());
			}

			@Override
			public Object getResult(String processingText, OfflinePlayer player) {
				return getDeluxeTagId(processingText, player);
			}
		});

		registerPlaceHolder(this);
	}

	/**
	 * Nothing to set up, because the replacers call DeluxeTag's static methods directly on each
	 * call.
	 */
	@Override
	public void initialize() {
	}

}
