package be.velledex.tabcore.playerconfig;

/**
 * A config entry saved in the database
 *
 */
public class ConfigEntry {
	private String key = "";
	private Object value = null;
	/**
	 * Entries start enabled. Only enabled entries become columns and are written on save.
	 */
	private boolean enabled = true;

	/**
	 * The value passed here acts as the default for every new player config.
	 */
	public ConfigEntry(String key, Object value) {
		setKey(key);
		setValue(value);
	}

	/**
	 * Returns if the entry is enabled
	 * 
	 * @return Enabled
	 */
	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * Returns the config key
	 * 
	 * @return Key
	 */
	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	/**
	 * Returns the default value
	 * 
	 * @return Object
	 */
	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;

	}
}
