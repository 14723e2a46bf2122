package be.velledex.tabcore.query;

import be.velledex.tabcore.players.LicenseVerifier;

import org.bukkit.plugin.Plugin;

/**
 * The licence check, as the 002 command calls it.
 */
public class PluginGuard {
	public static void check(Plugin plugin) {
		LicenseVerifier.verifyLicense(plugin);
	}
}
