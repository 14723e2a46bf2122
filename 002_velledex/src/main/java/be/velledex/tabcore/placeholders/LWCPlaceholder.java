/*
 * Exposes the number of LWC protections recorded under a player's name as the offline placeholder
 * "lwc_chestslocked". initialize looks up the LWC plugin and keeps its LWC instance in a field.
 * The replacer reads that field each time it runs, so initialize must have run before the first
 * lookup.
 */
package be.velledex.tabcore.placeholders;

import com.griefcraft.lwc.LWC;
import com.griefcraft.lwc.LWCPlugin;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.Plugin;

/**
 * Extension for LWC
 * <p>
 * Placeholders:<br>
 * [lwc] - lwc_chestslocked
 * 
 */
public class LWCPlaceholder extends Placeholder {
	/**
	 * LWC Plugin
	 */
	private LWCPlugin lwcPlugin = null;
	/**
	 * LWC
	 */
	private LWC lwc = null;

	/**
	 * Constructor for LWCPlaceholder
	 * 
	 * @param plugin
	 *            Plugin
	 */
	public LWCPlaceholder(Plugin plugin) {
		super(plugin, "lwc");
		addCondition(PlaceholderCondition.PLUGIN, "LWC");
		this.setDescription("LWC plugin (http://dev.bukkit.org/bukkit-plugins/lwc/)");
		addOfflinePlaceholder("lwc_chestslocked", "LWC Amount of chests locked",	true, new PlaceholderReplacer() {
					@Override
					public String getResult(String placeholder,	OfflinePlayer player) {
						// The protection count is fetched from LWC's physical database by player
						// name, not by UUID.
						return String.valueOf(lwc.getPhysicalDatabase().getProtectionCount(player.getName()));
					}
				});

		registerPlaceHolder(this);
	}

	@Override
	public void initialize() {
		lwcPlugin = (LWCPlugin) Bukkit.getPluginManager()
				.getPlugin("LWC");
		// Both fields stay null until this line and the lookup above have run.
		lwc = lwcPlugin.getLWC();
	}
}
