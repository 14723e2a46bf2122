package be.velledex.tabcore.config;

import be.velledex.tabcore.BasePlugin;
import be.velledex.tabcore.query.PluginVersion;

import java.net.URL;
import java.security.CodeSource;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.bukkit.plugin.Plugin;

/**
 * Registry of the changelogs packaged in the jar, looked up by plugin version.
 */
public class ChangelogManager {
	private Plugin plugin = null;
	private List<ChangelogEntry> changeLogs = new ArrayList<ChangelogEntry>();
	private static ChangelogManager instance = null;

	public ChangelogManager(Plugin plugin) {
		this.plugin = plugin;
		// Only the most recently constructed registry is kept; getInstance returns null until one
		// exists.
		ChangelogManager.instance = this;
		loadChangeLogs();
	}

	/**
	 * Get the instance
	 * 
	 * @return the instance
	 */
	public static ChangelogManager getInstance() {
		return instance;
	}

	/**
	 * Load all change logs that are packaged in the plugin jar
	 */
	public void loadChangeLogs() {
		// Clearing first makes a repeated call replace the list instead of appending duplicates.
		changeLogs.clear();
		try {
			// This scans the jar that holds BasePlugin, not necessarily the jar of the plugin
			// passed in.
			CodeSource src = BasePlugin.class.getProtectionDomain()
					.getCodeSource();
			// Without a code source, or if reading the jar fails, the list is left empty.
			if (src != null) {
				URL jar = src.getLocation();
				ZipInputStream zip = new ZipInputStream(jar.openStream());
				while (true) {
					ZipEntry e = zip.getNextEntry();
					if (e == null)
						break;
					String name = e.getName();
					// Each entry under "CHANGE-LOG/" becomes one changelog, in jar order.
					if (name.startsWith("CHANGE-LOG/")) {
						ChangelogEntry entry = new ChangelogEntry(plugin,
								name.replace("CHANGE-LOG/", ""));
						this.changeLogs.add(entry);
					}
				}
			}
		} catch (Exception ex) {

		}
	}

	/**
	 * Get the change log for a specific version of the plugin
	 * 
	 * @param version
	 *            Version
	 * @return Change log for the version, null if not found
	 */
	public ChangelogEntry getChangeLog(PluginVersion version) {
		// Returns the first entry whose version compares equal; entries whose version failed to
		// load are skipped.
		for (ChangelogEntry entry : changeLogs) {
			// The null checks keep entries that failed to load from throwing during the search.
			if (entry != null) {
				if (entry.getVersion() != null) {
					if (entry.getVersion().compareVersions(version) == 0) {
						return entry;
					}
				}
			}
		}
		// Also reached when no changelogs were loaded at all.
		return null;
	}
}
