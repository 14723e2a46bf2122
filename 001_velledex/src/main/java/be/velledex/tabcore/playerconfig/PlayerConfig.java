package be.velledex.tabcore.playerconfig;

import be.velledex.tabcore.players.ServerVersion;

import java.util.TreeMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;

/**
 * Player configuration
 * 
 */
public class PlayerConfig {
	private UUID uuid = null;
	private String playerName = "";
	private TreeMap<String, ConfigEntry> settings = new TreeMap<String, ConfigEntry>();
	private boolean dirty = false;
	private boolean enabled = true;

	/**
	 * Create the player configuration
	 * 
	 * @param player
	 *            Offline player
	 * @param map
	 *            Settings entries
	 */
	public PlayerConfig(OfflinePlayer player, TreeMap<String, ConfigEntry> map) {
		// Only one identity is kept: the UUID on modern servers, the name otherwise, matching how
		// PlayerManager keys its map.
		if (ServerVersion.isModern())
			this.uuid = player.getUniqueId();
		else
			this.playerName = player.getName();

		// The map is held as given, not copied, so callers pass their own copy.
		settings = map;

		// A new configuration starts dirty so the first save writes it.
		dirty = true;
	}

	/**
	 * Is the configuration updated
	 * 
	 * @return Dirty or not
	 */
	public boolean isDirty() {
		return this.dirty;
	}

	/**
	 * Set the dirty state
	 * 
	 * @param dirty
	 *            Boolean
	 */
	public void setDirty(boolean dirty) {
		this.dirty = dirty;
	}

	/**
	 * Set a setting for the player
	 * 
	 * @param entry
	 *            Setting key
	 * @param value
	 *            Setting value
	 */
	public void setSetting(String entry, Object value) {
		// Keys containing an underscore are silently ignored.
		if (entry.contains("_")) {
			return;
		}
		// Dots would act as path separators when saved under "player." in YAML, so they become
		// pipes.
		entry = entry.replace(".", "|");
		if (settings.containsKey(entry)) {
			if (settings.get(entry).equals(value)) {
				return;
			} else {
				settings.remove(entry);
			}
		}
		// Replace this entry
		settings.put(entry, new ConfigEntry(entry, value));
		setDirty(true);
	}

	/**
	 * Get the player
	 * 
	 * @return Player
	 */
	public OfflinePlayer getPlayer() {
		if (ServerVersion.isModern())
			return Bukkit.getOfflinePlayer(this.uuid);
		else
			return Bukkit.getOfflinePlayer(this.playerName);
	}

	/**
	 * Get the settings entries
	 * 
	 * @return Entries
	 */
	public TreeMap<String, ConfigEntry> getSettings() {
		return this.settings;
	}

	/**
	 * Get if the settings are enabled
	 * 
	 * @return Enabled
	 */
	public boolean isEnabled() {
		return this.enabled;
	}

	/**
	 * Set the enable state of the player settings
	 * 
	 * @param enabled
	 *            Enabled or disabled state
	 */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public TreeMap<String, ConfigEntry> getMap() {
		return getSettings();
	}

	public boolean isModified() {
		return isDirty();
	}

	public void set(String entry, Object value) {
		setSetting(entry, value);
	}

	public boolean isSaved() {
		return isEnabled();
	}

	public void setSaved(boolean saved) {
		setEnabled(saved);
	}

}
