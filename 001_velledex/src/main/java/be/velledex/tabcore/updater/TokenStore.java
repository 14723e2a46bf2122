package be.velledex.tabcore.updater;

import be.velledex.tabcore.messages.ConsoleMessenger;
import be.velledex.tabcore.query.PluginVersion;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

import org.bukkit.plugin.Plugin;

/**
 * Update check against the update server
 */
public class TokenStore {
	/**
	 * Latest version the update server reported
	 */
	private static String latestVersion = null;
	private int resourceId = 0;

	/**
	 * @param plugin
	 *            Plugin
	 * @param resourceId
	 *            Resource of the plug-in on the update server
	 */
	public TokenStore(Plugin plugin, int resourceId) {
		this.resourceId = resourceId;
	}

	/**
	 * Ask the update server for the latest version
	 * 
	 * @param currentVersion
	 *            Running version
	 * @return A different version is available
	 */
	public boolean checkUpdate(String currentVersion) {
		try {
			URLConnection con = new URL("" + resourceId).openConnection();
			// Two seconds to connect and two per read, so an unreachable server holds the caller
			// only briefly.
			con.setConnectTimeout(2000);
			con.setReadTimeout(2000);
			// Only the first line of the reply counts. It goes into the static field that
			// checkVersion reads, and an empty reply stores null.
			latestVersion = new BufferedReader(new InputStreamReader(con.getInputStream())).readLine();
			// Any difference counts, so an older reported version also returns true; checkVersion
			// warns only when the reported one is newer.
			return latestVersion != null && !latestVersion.equals(currentVersion);
		} catch (IOException ex) {
			// latestVersion keeps its previous value here, so checkVersion can still act on an
			// earlier reply.
			ConsoleMessenger.warning("Unable to check for updates: " + ex.getMessage());
			return false;
		}
	}

	/**
	 * Warn when the running version is older than the latest one reported
	 * 
	 * @param plugin
	 *            Plugin
	 */
	public static void checkVersion(Plugin plugin) {
		// Nothing is compared until a check has stored a version. Suffixes are ignored, so
		// 1.0-beta running against 1.0 gives no warning.
		if (latestVersion != null && new PluginVersion(plugin.getDescription().getVersion())
				.compareVersions(new PluginVersion(latestVersion)) < 0)
			ConsoleMessenger.warning(plugin.getName() + " " + latestVersion + " is available");
	}
}
