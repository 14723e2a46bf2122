/*
 * Declares the LWC placeholder group with one offline integer placeholder for locked chests, and
 * registers it in the constructor. The LWC handle is fetched later in initialize and handed to
 * replacers through getLwc.
 */
package be.velledex.tabcore.placeholders;

import com.griefcraft.lwc.LWC;
import com.griefcraft.lwc.LWCPlugin;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

/**
 * This class is used for LWC placeholders
 */
public class LwcPlaceholder extends Placeholder {

	/**
	 * Both fields stay null until initialize runs.
	 */
	private LWCPlugin lwcPlugin = null;
	private LWC lwc = null;

	public LwcPlaceholder(Plugin plugin) {
		super(plugin, "lwc");
		addCondition(PlaceholderCondition.PLUGIN_NAME, "LWC");
		setDescription("LWC");
		setPluginURL("http://dev.bukkit.org/bukkit-plugins/lwc/");

		addOfflinePlaceholder("lwc_chestslocked", "LWC Amount of chests locked", true,
				new LwcChestsLockedReplacer(this, Integer.class));

		registerPlaceHolder(this);
	}

	@Override
	public void initialize() {
		// Looks the plugin up by the name "LWC" and casts it to LWCPlugin.
		lwcPlugin = (LWCPlugin) Bukkit.getPluginManager().getPlugin("LWC");
		lwc = lwcPlugin.getLWC();
	}

	/**
	 * Static package-level accessor so that replacers can read the cached LWC instance; it returns
	 * null if initialize has not run yet.
	 */
	static LWC getLwc(LwcPlaceholder placeholder) {
		return placeholder.lwc;
	}

}
