package be.velledex.tab;

import be.velledex.tab.user.TabPlayerData;
import be.velledex.tab.user.TabPlayerManager;
import be.velledex.tabcore.messages.tablist.TabListAdapter;
import be.velledex.tabcore.players.ServerVersion;
import be.velledex.tabcore.replacer.CompositePlaceholder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.permissions.Permission;
import org.bukkit.permissions.PermissionDefault;
import org.bukkit.plugin.Plugin;

/**
 * Represents a tab list
 */
public class TabGroup {
    private String groupName = "";
    private Map<UUID, CompositePlaceholder> primaryCaches = new HashMap<UUID, CompositePlaceholder>();
    private CompositePlaceholder primaryTemplate = null;
    private Map<UUID, CompositePlaceholder> secondaryCaches = new HashMap<UUID, CompositePlaceholder>();
    private CompositePlaceholder secondaryTemplate = null;
    private int primaryInterval = -1;
    private int secondaryInterval = -1;
    private Plugin plugin = null;
    private boolean primaryPending = true;
    private boolean secondaryPending = true;

    /**
     * Initializes a tab group
     * 
     * @param plugin
     *            Plugin instance
     * @param path
     *            Configuration path
     * @param defaultGroupName
     *            Group name
     * @param config
     *            Configuration object
     */
    public TabGroup(Plugin plugin, String path, String defaultGroupName,
            YamlConfiguration config) {
        this.groupName = defaultGroupName;
        this.setPlugin(plugin);
        List<String> primaryTemplate = config.getStringList(path
                + MessageSender.StringDecryptor.decrypt("")
                + defaultGroupName
                + MessageSender.StringDecryptor.decrypt(""));
        this.primaryTemplate = new CompositePlaceholder(primaryTemplate);
        this.primaryTemplate.setRandom(config.getBoolean(path
                + MessageSender.StringDecryptor.decrypt("") + defaultGroupName
                + MessageSender.StringDecryptor.decrypt("")));
        List<String> secondaryTemplate = config.getStringList(path
                + MessageSender.StringDecryptor.decrypt("") + defaultGroupName
                + MessageSender.StringDecryptor.decrypt(""));
        this.secondaryTemplate = new CompositePlaceholder(secondaryTemplate);
        this.secondaryTemplate.setRandom(config.getBoolean(path
                + MessageSender.StringDecryptor.decrypt("") + defaultGroupName
                + MessageSender.StringDecryptor.decrypt("")));
        this.primaryInterval = config.getInt(path
                + MessageSender.StringDecryptor.decrypt("") + defaultGroupName
                + MessageSender.StringDecryptor.decrypt(""));
        this.secondaryInterval = config.getInt(path
                + MessageSender.StringDecryptor.decrypt("") + defaultGroupName
                + MessageSender.StringDecryptor.decrypt(""));

        // Start primary refresh thread
        plugin.getServer()
                .getScheduler()
                .runTaskTimerAsynchronously(plugin,
                        new PrimaryRefreshTask(TabGroup.this), 0,
                        this.primaryInterval);

        // Start secondary refresh thread
        plugin.getServer()
                .getScheduler()
                .runTaskTimerAsynchronously(plugin,
                        new SecondaryRefreshTask(TabGroup.this), 0,
                        this.secondaryInterval);

        // Start flush task
        plugin.getServer()
                .getScheduler()
                .runTaskTimerAsynchronously(plugin,
                        new PendingFlushTask(TabGroup.this), 1, 1);
    }

    /**
     * Get all active players
     * 
     * @return Active players
     */
    public List<Player> getActivePlayers() {
        List<Player> players = new ArrayList<Player>();
        for (Player player : ServerVersion.getOnlinePlayers()) {
            TabPlayerData playerData = TabPlayerManager.getInstance()
                    .getPlayerData(player);
            List<String> overrides = playerData.getOverride();

            String overrideTabList = "";
            if (overrides.size() > 0) {
                overrideTabList = overrides.get(overrides.size() - 1);
            }

            if (!overrideTabList.equals("")) {
                // Check if player has custom tab list and if it's this group
                if (overrideTabList.equals(this.getGroupName())) {
                    if (this.getGroupName().equals(overrideTabList)) {
                        boolean enabled = playerData.isToggled();
                        boolean override = true;
                        if (enabled && !overrideTabList.equals(getGroupName())) {
                            override = false;
                        }
                        // Override tablist - even if he doesn't have it
                        // natively
                        if (enabled && override)
                            players.add(player);
                    }
                }
            } else {
                // Check native permission
                if (this.hasGroupPermission(player)) {
                    // If player is toggled show
                    boolean enabled = playerData.isToggled();
                    if (enabled)
                        players.add(player);
                }
            }
        }
        return players;
    }

    /**
     * Remove a group cache for a player
     * 
     * @param player
     *            Player
     */
    public void removePlayer(Player player) {
        try {
            for (UUID uuid : primaryCaches.keySet()) {
                if (uuid.equals(player.getUniqueId())) {
                    primaryCaches.remove(uuid);
                    break;
                }
            }
            for (UUID uuid : secondaryCaches.keySet()) {
                if (uuid.equals(player.getUniqueId())) {
                    secondaryCaches.remove(uuid);
                    break;
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Refreshes the tab list
     */
    public void refreshPlayer(Player player) {

        if (!primaryCaches.containsKey(player.getUniqueId())) {
            CompositePlaceholder primaryCache = new CompositePlaceholder(
                    getPrimaryTemplate());
            primaryCache.getText(player);
            primaryCaches.put(player.getUniqueId(), primaryCache);
        }
        CompositePlaceholder primaryTemplateCache = primaryCaches.get(player
                .getUniqueId());

        if (!secondaryCaches.containsKey(player.getUniqueId())) {
            CompositePlaceholder secondaryCache = new CompositePlaceholder(
                    getSecondaryTemplate());
            secondaryCache.getText(player);
            secondaryCaches.put(player.getUniqueId(), secondaryCache);
        }
        CompositePlaceholder secondaryTemplateCache = secondaryCaches
                .get(player.getUniqueId());

        // Create formatter
        TabListAdapter formatter = new TabListAdapter(
                primaryTemplateCache.getLastValue(),
                secondaryTemplateCache.getLastValue());

        // Set tablist
        formatter.send(player);
    }

    /**
     * Check if the tab list applies to a player
     * 
     * @param player
     *            Player
     * @return Applies
     */
    public boolean isApplicable(Player player) {
        return hasGroupPermission(player);
    }

    /**
     * Show the tab list to a player
     * 
     * @param player
     *            Player
     */
    public void apply(Player player) {
        refreshPlayer(player);
    }

    /**
     * Check if player has group permission
     * 
     * @param player
     *            Player
     * @return Has permission
     */
    public boolean hasGroupPermission(Player player) {
        if (player.hasPermission(MessageSender.StringDecryptor
                .decrypt("") + getGroupName()))
            return true;
        return false;
    }

    /**
     * Register the permission for this group
     */
    public void registerPermission() {
        if (!getGroupName().equalsIgnoreCase(
                MessageSender.StringDecryptor.decrypt(""))) {
            Permission perm = new Permission(MessageSender.StringDecryptor
                    .decrypt("")
                    + getGroupName().toLowerCase());

            try {
                Bukkit.getPluginManager().addPermission(perm);
                Bukkit.getPluginManager().getPermission(perm.getName())
                        .setDefault(PermissionDefault.FALSE);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Get the tab group name
     * 
     * @return Tab Group
     */
    public String getGroupName() {
        return groupName;
    }

    /**
     * Get the secondary tab template
     * 
     * @return Secondary tab template
     */
    public CompositePlaceholder getSecondaryTemplate() {
        return secondaryTemplate;
    }

    /**
     * Get the primary tab template
     * 
     * @return Primary tab template
     */
    public CompositePlaceholder getPrimaryTemplate() {
        return primaryTemplate;
    }

    /**
     * Set the plugin
     * 
     * @param plugin
     *            Plugin
     */
    public void setPlugin(Plugin plugin) {
        this.plugin = plugin;
    }

    /**
     * Reload the tab group
     */
    public void reload() {
        secondaryTemplate.refresh();
        primaryTemplate.refresh();
    }

    /**
     * Get primary update pending
     * 
     * @return Pending update
     */
    public boolean isPrimaryPending() {
        return primaryPending;
    }

    /**
     * Set primary update pending
     * 
     * @param primaryPending
     *            Update pending
     */
    public void setPrimaryPending(boolean primaryPending) {
        this.primaryPending = primaryPending;
    }

    /**
     * Get secondary update pending
     * 
     * @return Update pending
     */
    public boolean isSecondaryPending() {
        return secondaryPending;
    }

    /**
     * Set secondary update pending
     * 
     * @param secondaryPending
     *            Update pending
     */
    public void setSecondaryPending(boolean secondaryPending) {
        this.secondaryPending = secondaryPending;
    }

    /**
     * Access the primary caches of a group for the refresh tasks
     */
    static Map<UUID, CompositePlaceholder> getPrimaryCaches(TabGroup group) {
        return group.primaryCaches;
    }

    /**
     * Access the secondary caches of a group for the refresh tasks
     */
    static Map<UUID, CompositePlaceholder> getSecondaryCaches(TabGroup group) {
        return group.secondaryCaches;
    }
}
