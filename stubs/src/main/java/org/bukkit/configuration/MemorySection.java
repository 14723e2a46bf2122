// Stand-in for the Bukkit API: org.bukkit.configuration.MemorySection, a section held in memory ("." separates paths).
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.configuration.file.FileConfiguration;

public class MemorySection implements ConfigurationSection {
	protected final Map<String, Object> map = new LinkedHashMap<>();
	private final MemorySection parent;
	private final String path;
	private final String name;

	/** The root section of a configuration. */
	protected MemorySection() {
		this.parent = null;
		this.path = "";
		this.name = "";
	}

	protected MemorySection(MemorySection parent, String name) {
		this.parent = parent;
		this.name = name;
		this.path = parent.path.isEmpty() ? name : parent.path + "." + name;
	}

	private FileConfiguration root() {
		MemorySection section = this;
		while (section.parent != null) {
			section = section.parent;
		}
		return section instanceof FileConfiguration ? (FileConfiguration) section : null;
	}

	/** The value at the same path in the root's defaults, or null. */
	protected Object getDefault(String path) {
		FileConfiguration root = root();
		ConfigurationSection defaults = root == null ? null : root.getDefaults();
		if (defaults == null) {
			return null;
		}
		return defaults.get(this.path.isEmpty() ? path : path.isEmpty() ? this.path : this.path + "." + path);
	}

	private boolean copyDefaults() {
		FileConfiguration root = root();
		return root != null && root.getDefaults() != null && root.options().copyDefaults();
	}

	@Override
	public Set<String> getKeys(boolean deep) {
		return getValues(deep).keySet();
	}

	@Override
	public Map<String, Object> getValues(boolean deep) {
		Map<String, Object> result = new LinkedHashMap<>();
		if (copyDefaults() && getDefault("") instanceof ConfigurationSection) {
			result.putAll(((ConfigurationSection) getDefault("")).getValues(deep));
		}
		for (Map.Entry<String, Object> entry : map.entrySet()) {
			result.put(entry.getKey(), entry.getValue());
			if (deep && entry.getValue() instanceof ConfigurationSection) {
				for (Map.Entry<String, Object> sub : ((ConfigurationSection) entry.getValue()).getValues(true)
						.entrySet()) {
					result.put(entry.getKey() + "." + sub.getKey(), sub.getValue());
				}
			}
		}
		return result;
	}

	@Override
	public boolean contains(String path) {
		return get(path) != null;
	}

	@Override
	public boolean isSet(String path) {
		return get(path, null) != null || (copyDefaults() && getDefault(path) != null);
	}

	@Override
	public String getCurrentPath() {
		return path;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public ConfigurationSection getParent() {
		return parent;
	}

	@Override
	public Object get(String path) {
		return get(path, getDefault(path));
	}

	@Override
	public Object get(String path, Object def) {
		if (path.isEmpty()) {
			return this;
		}
		MemorySection section = this;
		String key = path;
		int dot;
		while ((dot = key.indexOf('.')) >= 0) {
			Object child = section.map.get(key.substring(0, dot));
			if (!(child instanceof MemorySection)) {
				return def;
			}
			section = (MemorySection) child;
			key = key.substring(dot + 1);
		}
		Object value = section.map.get(key);
		return value == null ? def : value;
	}

	@Override
	public void set(String path, Object value) {
		MemorySection section = this;
		String key = path;
		int dot;
		while ((dot = key.indexOf('.')) >= 0) {
			String part = key.substring(0, dot);
			Object child = section.map.get(part);
			if (!(child instanceof MemorySection)) {
				if (value == null) {
					return;
				}
				child = new MemorySection(section, part);
				section.map.put(part, child);
			}
			section = (MemorySection) child;
			key = key.substring(dot + 1);
		}
		if (value == null) {
			section.map.remove(key);
		} else if (value instanceof Map) {
			MemorySection child = new MemorySection(section, key);
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
				child.set(String.valueOf(entry.getKey()), entry.getValue());
			}
			section.map.put(key, child);
		} else {
			section.map.put(key, value);
		}
	}

	@Override
	public ConfigurationSection createSection(String path) {
		set(path, new LinkedHashMap<>());
		return (ConfigurationSection) get(path, null);
	}

	@Override
	public String getString(String path) {
		Object def = getDefault(path);
		return getString(path, def == null ? null : def.toString());
	}

	@Override
	public String getString(String path, String def) {
		Object value = get(path, def);
		// Only strings, numbers, booleans and characters are returned as text; any other value,
		// such as a list or section, gives def, where Bukkit returns its toString.
		return value instanceof String || value instanceof Number || value instanceof Boolean
				|| value instanceof Character ? value.toString() : def;
	}

	@Override
	public boolean isString(String path) {
		return get(path) instanceof String;
	}

	@Override
	public int getInt(String path) {
		Object def = getDefault(path);
		return getInt(path, def instanceof Number ? ((Number) def).intValue() : 0);
	}

	@Override
	public int getInt(String path, int def) {
		Object value = get(path, def);
		return value instanceof Number ? ((Number) value).intValue() : def;
	}

	@Override
	public boolean isInt(String path) {
		return get(path) instanceof Integer;
	}

	@Override
	public boolean getBoolean(String path) {
		Object def = getDefault(path);
		return getBoolean(path, def instanceof Boolean ? (Boolean) def : false);
	}

	@Override
	public boolean getBoolean(String path, boolean def) {
		Object value = get(path, def);
		return value instanceof Boolean ? (Boolean) value : def;
	}

	@Override
	public double getDouble(String path) {
		Object def = getDefault(path);
		return getDouble(path, def instanceof Number ? ((Number) def).doubleValue() : 0);
	}

	@Override
	public double getDouble(String path, double def) {
		Object value = get(path, def);
		return value instanceof Number ? ((Number) value).doubleValue() : def;
	}

	@Override
	public long getLong(String path) {
		Object def = getDefault(path);
		return getLong(path, def instanceof Number ? ((Number) def).longValue() : 0);
	}

	@Override
	public long getLong(String path, long def) {
		Object value = get(path, def);
		return value instanceof Number ? ((Number) value).longValue() : def;
	}

	@Override
	public List<?> getList(String path) {
		Object def = getDefault(path);
		return getList(path, def instanceof List ? (List<?>) def : null);
	}

	@Override
	public List<?> getList(String path, List<?> def) {
		Object value = get(path, def);
		return value instanceof List ? (List<?>) value : def;
	}

	@Override
	public boolean isList(String path) {
		return get(path) instanceof List;
	}

	@Override
	public List<String> getStringList(String path) {
		List<String> result = new ArrayList<>();
		List<?> list = getList(path);
		if (list != null) {
			for (Object item : list) {
				if (item instanceof String || item instanceof Number || item instanceof Boolean
						|| item instanceof Character) {
					result.add(item.toString());
				}
			}
		}
		return result;
	}

	@Override
	public ConfigurationSection getConfigurationSection(String path) {
		// When only the defaults hold a section, the defaults' own section is returned; Bukkit
		// instead creates an empty section at this path in this configuration.
		Object value = get(path);
		return value instanceof ConfigurationSection ? (ConfigurationSection) value : null;
	}

	@Override
	public boolean isConfigurationSection(String path) {
		return get(path) instanceof ConfigurationSection;
	}

	@Override
	public void addDefault(String path, Object value) {
		FileConfiguration root = root();
		// Without a FileConfiguration root, this throws NullPointerException; Bukkit throws
		// IllegalStateException.
		root.addDefault(this.path.isEmpty() ? path : this.path + "." + path, value);
	}

	/** The section's values as plain maps and lists (for saving). */
	public Map<String, Object> toMap() {
		Map<String, Object> result = new LinkedHashMap<>();
		for (Map.Entry<String, Object> entry : getValues(false).entrySet()) {
			Object value = entry.getValue();
			result.put(entry.getKey(), value instanceof MemorySection ? ((MemorySection) value).toMap() : value);
		}
		return result;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[path='" + path + "']";
	}
}
