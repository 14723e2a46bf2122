package be.velledex.tab.api;

import be.velledex.tab.Tab;
import be.velledex.tab.TabGroup;
import be.velledex.tab.user.TabPlayerData;
import be.velledex.tab.user.TabPlayerManager;
import be.velledex.tabcore.BasePlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class TabAPI {

    /**
     * Get a tab group based on its name
     * 
     * @param name
     *            Name of the tab list
     * @return Tab group
     */
    public static TabGroup getTabGroupByName(String name) {
        Tab tab = (Tab) BasePlugin.getInstance();
        for (TabGroup group : tab.getTabGroups()) {
            if (group.getGroupName().equalsIgnoreCase(name))
                return group;
        }
        return null;
    }

    /**
     * Get a tab group based on the player's permission
     * 
     * @param player
     *            Player
     * @return Tab group
     */
    public static TabGroup getTabGroupByPermission(Player player) {
        Tab tab = (Tab) BasePlugin.getInstance();
        for (TabGroup group : tab.getTabGroups()) {
            if (group.hasGroupPermission(player))
                return group;
        }
        return null;
    }

    /**
     * Show a specific tablist
     * 
     * @param player
     *            Player
     * @param tabgroup
     *            Tab group
     */
    public static void showTab(Player player, String tabgroup) {
        TabPlayerManager playerManager = TabPlayerManager.getInstance();
        if (playerManager == null)
            return;
        TabPlayerData data = playerManager.getPlayerData(player);
        if (data == null)
            return;
        List<String> overrides = data.getOverride();
        if (overrides.contains(tabgroup))
            overrides.remove(tabgroup);
        overrides.add(tabgroup);
        data.setOverride(overrides);
    }

    /**
     * Remove a tab override
     * 
     * @param player
     *            Player
     * @param tabgroup
     *            Tab group
     */
    public static void removeTabOverride(Player player, String tabgroup) {
        TabPlayerManager playerManager = TabPlayerManager.getInstance();
        if (playerManager == null)
            return;
        TabPlayerData data = playerManager.getPlayerData(player);
        if (data == null)
            return;
        List<String> overrides = data.getOverride();
        if (overrides.contains(tabgroup)) {
            overrides.remove(tabgroup);
            data.setOverride(overrides);
        }
        TabGroup group = getTabGroupByName(tabgroup);
        if (group != null) {
            group.removePlayer(player);
        }

    }

    /**
     * Reset to the default tab by permission
     * 
     * @param player
     *            Player
     */
    public static void resetDefaultTab(Player player) {
        TabPlayerManager playerManager = TabPlayerManager.getInstance();
        if (playerManager == null)
            return;
        TabPlayerData data = playerManager.getPlayerData(player);
        if (data == null)
            return;
        data.setOverride(new ArrayList<String>());
        TabGroup group = getTabGroupByPermission(player);
        if (group != null) {
            group.removePlayer(player);
        }
    }

}
