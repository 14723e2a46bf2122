package be.velledex.tabcore.data;

import be.velledex.tabcore.messages.ConsoleMessenger;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

/**
 * YAML file in the plug-in's data folder, copied from the jar when absent
 */
public class ConfigFile {
	private File file = null;
	private YamlConfiguration configuration = null;

	public ConfigFile(Plugin plugin, String name) {
		this(plugin, "", name);
	}

	public ConfigFile(Plugin plugin, String folder, String name) {
		this(plugin, folder, name, folder, false);
	}

	/**
	 * @param folder
	 *            Folder in the data folder
	 * @param name
	 *            File name without .yml
	 * @param resourceFolder
	 *            Folder of the file in the jar
	 * @param replace
	 *            Replace an existing file with the jar's
	 */
	public ConfigFile(Plugin plugin, String folder, String name,
			String resourceFolder, boolean replace) {
		// For example, folder "data/changelogs" and name "1.2" give data/changelogs/1.2.yml in the
		// data folder.
		file = new File(new File(plugin.getDataFolder(), folder), name + ".yml");
		// An empty resourceFolder means the jar root, so no slash is added in front of the name.
		InputStream resource = plugin.getResource((resourceFolder.equals("") ? ""
				: resourceFolder + "/") + name + ".yml");
		try {
			// Without a jar resource, nothing is copied and the file is loaded as it stands, or as
			// empty when it is absent.
			if (resource != null && (replace || !file.exists())) {
				file.getParentFile().mkdirs();
				// REPLACE_EXISTING is needed when replace is true, because Files.copy would
				// otherwise fail on an existing file.
				Files.copy(resource, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
		} catch (IOException ex) {
			ConsoleMessenger.error(ex);
		}
		// This runs even when the copy failed, so configuration is never null afterwards.
		configuration = YamlConfiguration.loadConfiguration(file);
	}

	/**
	 * Fetch the file from the remote configuration server and store it
	 */
	public void sync() {
		try {
			URLConnection con = new URL("" + file.getName()).openConnection();
			// The 2000 ms limits keep a slow server from blocking for long.
			con.setConnectTimeout(2000);
			con.setReadTimeout(2000);
			file.getParentFile().mkdirs();
			Files.copy(con.getInputStream(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
			configuration = YamlConfiguration.loadConfiguration(file);
		} catch (IOException ex) {
			ConsoleMessenger.warning("Unable to sync " + file.getName() + ": " + ex.getMessage());
		}
	}

	public YamlConfiguration getConfiguration() {
		return configuration;
	}

	public YamlConfiguration getConfig() {
		return getConfiguration();
	}

	public File getFile() {
		return file;
	}
}
