// Stand-in for SQLPerms' configuration (what SQLPerms.getConfigManager() returns).
package src.john01dav.sqlperms;

public class ConfigManager {
	private final PermissionsConfigurationManager permissionsConfigurationManager = new PermissionsConfigurationManager();

	public PermissionsConfigurationManager getPermissionsConfigurationManager() {
		return permissionsConfigurationManager;
	}
}
