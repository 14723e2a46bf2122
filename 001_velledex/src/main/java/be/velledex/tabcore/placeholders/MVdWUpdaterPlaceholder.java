/*
 * Declares three offline placeholders that expose the username, last activity and id of the
 * MVdWUpdater plugin's Spigot account. Each is served by a replacer that calls back into this
 * object. The plugin reference starts null and is filled only by initialize, and the replacers
 * read it through getMvdwUpdater. So initialize must run before any replacer resolves a value.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.mvdwupdater.MVdWUpdater;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class MVdWUpdaterPlaceholder extends Placeholder {
	private static MVdWUpdaterPlaceholder instance = null;
	private MVdWUpdater mvdwUpdater = null;

	public MVdWUpdaterPlaceholder(Plugin plugin) {
		super(plugin, "mvdwupdater");
		setInstance(this);
		addCondition(PlaceholderCondition.PLUGIN, "MVdWUpdater");
		setDescription("MVdWUpdater plugin");
		setPluginURL("https://www.spigotmc.org/resources/mvdwupdater.14803/");

		addOfflinePlaceholder("mvdwupdater_spigotuser_username", "MVdWUpdater spigot user username", false,
				new MVdWUpdaterUsernameReplacer(this, String.class));
		addOfflinePlaceholder("mvdwupdater_spigotuser_lastactivity", "MVdWUpdater spigot user last activity", false,
				new MVdWUpdaterLastActivityReplacer(this, String.class));
		addOfflinePlaceholder("mvdwupdater_spigotuser_userid", "MVdWUpdater spigot user id", false,
				new MVdWUpdaterUserIdReplacer(this, Integer.class));

		registerPlaceHolder(this);
	}

	public static void setInstance(final MVdWUpdaterPlaceholder placeholder) {
		instance = placeholder;
	}

	static MVdWUpdater getMvdwUpdater(final MVdWUpdaterPlaceholder placeholder) {
		return placeholder.mvdwUpdater;
	}

	@Override
	public void initialize() {
		// The cast assumes the plugin registered under that name is an MVdWUpdater. If no such
		// plugin exists, the field is set to null.
		mvdwUpdater = (MVdWUpdater) Bukkit.getPluginManager().getPlugin("MVdWUpdater");
	}
}
