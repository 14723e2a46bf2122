package be.velledex.tabcore.geoip.database;

import be.velledex.tabcore.data.ConfigFile;
import be.velledex.tabcore.messages.ConsoleMessenger;

import java.io.File;
import java.io.IOException;

import org.bukkit.plugin.Plugin;

/**
 * Settings of the GeoIP databases (geoip.yml): the download address and file of the city, country
 * and IPv6 database, the updater switch and the time of the last update
 */
public class GeoDatabaseFile {
	public String cityFile = "";
	public String countryFile = "";
	public String ipv6File = "";
	private Plugin plugin = null;
	private ConfigFile file = null;

	public GeoDatabaseFile(Plugin plugin) {
		this.plugin = plugin;
		file = new ConfigFile(plugin, "geoip");
		// Paths are resolved once here, so later edits to geoip.yml do not reach these fields.
		cityFile = getCityFileName();
		countryFile = getCountryFileName();
		ipv6File = getIpv6FileName();
	}

	private String getPath(String database) {
		// Resolved against the data folder. Without a "city.file" key, the city database is
		// geoip/city.dat.
		return new File(plugin.getDataFolder(), file.getConfiguration().getString(
				database + ".file", "geoip/" + database + ".dat")).getPath();
	}

	public String getCityFileName() {
		return getPath("city");
	}

	public String getCountryFileName() {
		return getPath("country");
	}

	public String getIpv6FileName() {
		return getPath("ipv6");
	}

	public String getCityUrl() {
		// An empty string when the key is absent.
		return file.getConfiguration().getString("city.url", "");
	}

	public String getCountryUrl() {
		return file.getConfiguration().getString("country.url", "");
	}

	public String getIpv6Url() {
		return file.getConfiguration().getString("ipv6.url", "");
	}

	/**
	 * @return The databases are not updated once they exist
	 */
	public boolean isDisabled() {
		// False when the key is missing, so a fresh geoip.yml leaves updates enabled.
		return file.getConfiguration().getBoolean("disabled");
	}

	public long getLastUpdate() {
		// This is 0 when the key is missing, as in a fresh file.
		return file.getConfiguration().getLong("last-update");
	}

	public void setLastUpdate(long lastUpdate) {
		// This changes memory only. save writes it to geoip.yml.
		file.getConfiguration().set("last-update", lastUpdate);
	}

	public void save() {
		try {
			file.getConfiguration().save(file.getFile());
		} catch (IOException ex) {
			ConsoleMessenger.error(ex);
		}
	}
}
