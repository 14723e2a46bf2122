package be.velledex.tab.api;

import be.velledex.tab.Tab;
import be.velledex.tab.TabHandler;
import be.velledex.tabcore.BasePlugin;

import org.bukkit.entity.Player;

public class TabAPI {
	/**
	 * Get tab group by name
	 * 
	 * @param group
	 *            Group name
	 * @return Tab
	 */
	public static TabHandler getTabGroupByName(String group) {
		// Casts the shared plugin instance to Tab, so this throws ClassCastException if the
		// instance is another BasePlugin.
		Tab tab = (Tab) BasePlugin.getInstance();
		for (TabHandler tabGroup : tab.getTabGroups()) {
			// Case-insensitive match; returns null when no group has that name.
			if (tabGroup.getGroupName().equalsIgnoreCase(group)) {
				return tabGroup;
			}
		}
		return null;
	}

	/**
	 * Get tab group by player permission
	 * 
	 * @param player
	 *            Player
	 * @return Tab group
	 */
	public static TabHandler getTabGroupByPermission(Player player) {
		Tab tab = (Tab) BasePlugin.getInstance();
		// The first group in list order that the player can view wins, as on join.
		for (TabHandler tabGroup : tab.getTabGroups()) {
			if (tabGroup.canView(player)) {
				return tabGroup;
			}
		}
		return null;
	}
}
