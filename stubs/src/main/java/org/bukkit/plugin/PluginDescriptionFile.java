// Stand-in for the Bukkit API: org.bukkit.plugin.PluginDescriptionFile, a plug-in's plugin.yml.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.permissions.Permission;
import org.bukkit.permissions.PermissionDefault;
import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private final String name;
	private final String version;
	private final String main;
	private final Map<String, Object> map;

	@SuppressWarnings("unchecked")
	public PluginDescriptionFile(InputStream stream) {
		Map<String, Object> loaded = new Yaml().load(stream);
		this.map = loaded == null ? new LinkedHashMap<>() : loaded;
		// A missing name, version or main becomes the text "null" here, while Bukkit's constructor
		// throws InvalidDescriptionException.
		this.name = String.valueOf(map.get("name"));
		this.version = String.valueOf(map.get("version"));
		this.main = String.valueOf(map.get("main"));
	}

	public PluginDescriptionFile(String name, String version, String main) {
		this.name = name;
		this.version = version;
		this.main = main;
		this.map = new LinkedHashMap<>();
	}

	public String getName() {
		return name;
	}

	public String getVersion() {
		return version;
	}

	public String getMain() {
		return main;
	}

	public String getFullName() {
		return name + " v" + version;
	}

	public String getDescription() {
		return (String) map.get("description");
	}

	public String getWebsite() {
		return (String) map.get("website");
	}

	@SuppressWarnings("unchecked")
	public List<String> getAuthors() {
		List<String> authors = new ArrayList<>();
		if (map.get("author") != null) {
			authors.add(String.valueOf(map.get("author")));
		}
		if (map.get("authors") instanceof List) {
			authors.addAll((List<String>) map.get("authors"));
		}
		return authors;
	}

	@SuppressWarnings("unchecked")
	private List<String> list(String key) {
		return map.get(key) instanceof List ? (List<String>) map.get(key) : Collections.emptyList();
	}

	@SuppressWarnings("unchecked")
	public Map<String, Map<String, Object>> getCommands() {
		return map.get("commands") instanceof Map ? (Map<String, Map<String, Object>>) map.get("commands")
				: Collections.emptyMap();
	}

	/** The permissions plugin.yml declares, with their defaults. */
	public List<Permission> getPermissions() {
		List<Permission> permissions = new ArrayList<>();
		if (map.get("permissions") instanceof Map) {
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) map.get("permissions")).entrySet()) {
				Permission permission = new Permission(String.valueOf(entry.getKey()));
				if (entry.getValue() instanceof Map && ((Map<?, ?>) entry.getValue()).get("default") != null) {
					// An unrecognised default gives null here, while Bukkit rejects it, and child
					// permissions are never read.
					permission.setDefault(
							PermissionDefault.getByName(String.valueOf(((Map<?, ?>) entry.getValue()).get("default"))));
				}
				if (entry.getValue() instanceof Map && ((Map<?, ?>) entry.getValue()).get("description") != null) {
					permission.setDescription(String.valueOf(((Map<?, ?>) entry.getValue()).get("description")));
				}
				permissions.add(permission);
			}
		}
		return permissions;
	}
}
