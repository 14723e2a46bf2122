// Stand-in for SQLPerms' permissions configuration: the prefix of each rank.
package src.john01dav.sqlperms;

import java.util.HashMap;
import java.util.Map;

public class PermissionsConfigurationManager {
	private final Map<String, String> prefixes = new HashMap<>();

	public void setPrefix(String rank, String prefix) {
		prefixes.put(rank, prefix);
	}

	public String getPrefix(String rank) {
		return prefixes.getOrDefault(rank, "");
	}
}
