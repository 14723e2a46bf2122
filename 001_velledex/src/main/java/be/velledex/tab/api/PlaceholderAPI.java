/*
 * Lets other code register named placeholders whose text comes from a
 * PlaceholderRequestEventHandler. Each registration stores the handler under the lowercased name
 * in a static map. It then lazily creates one shared CustomPlaceholder and adds a replacer that
 * looks the handler up by the identifier it receives. Finally it reloads every tab group's
 * templates. An instance acts as the Placeholder refresh handler that reloads all tab groups, and
 * it listens for PlaceholdersLoadedEvent to register the shared placeholder.
 */
package be.velledex.tab.api;

import be.velledex.tab.Tab;
import be.velledex.tab.TabGroup;
import be.velledex.tabcore.BasePlugin;
import be.velledex.tabcore.listeners.AbstractTabListener;
import be.velledex.tabcore.messages.ConsoleMessenger;
import be.velledex.tabcore.players.UpdateScheduler;
import be.velledex.tabcore.placeholders.Placeholder;
import be.velledex.tabcore.placeholders.PlaceholderReplacer;
import be.velledex.tabcore.placeholders.events.PlaceholdersLoadedEvent;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.plugin.Plugin;

/**
 * Placeholder API
 */
public class PlaceholderAPI extends AbstractTabListener implements
        Placeholder.PlaceholderRefreshHandler {
    /**
     * Keyed by lowercased placeholder name; registering the same name twice keeps only the later
     * handler, and every replacer created below reads from this map at request time.
     */
    private static Map<String, PlaceholderRequestEventHandler> handlers = new HashMap<String, PlaceholderRequestEventHandler>();
    /**
     * Created by the first registration and reused afterwards, so all custom placeholders are
     * added to this one Placeholder instance.
     */
    private static CustomPlaceholder customPlaceholder = null;

    /**
     * Create a Placeholder API
     * 
     * @param plugin
     *            Plugin instance
     */
    public PlaceholderAPI(Plugin plugin) {
        super(plugin);
        // Registers this object as the refresh handler, whose refreshPlaceholders reloads the
        // templates of every tab group.
        Placeholder.registerPlaceholderRefreshHandler(PlaceholderAPI.this);
        UpdateScheduler.schedule(plugin);
    }

    /**
     * Refresh placeholders
     */
    @Override
    public void refreshPlaceholders() {
        refresh();
    }

    /**
     * Refresh placeholders
     */
    private static void refresh() {
        // Returns without doing anything when the plugin instance or its list of tab groups is
        // null.
        Tab instance = (Tab) BasePlugin.getInstance();
        if (instance == null)
            return;
        if (instance.getTabGroups() == null)
            return;
        for (TabGroup tab : instance.getTabGroups()) {
            // Each group refreshes both its secondary and primary templates.
            tab.reload();
        }
    }

    /**
     * Register a placeholder
     * 
     * @param placeholderName
     *            Placeholder
     * @param caching
     *            Perform caching
     * @param handler
     *            Event handler
     */
    @SuppressWarnings("deprecation")
    public static void registerOfflinePlaceholder(String placeholderName,
            boolean caching, PlaceholderRequestEventHandler handler) {
        // Stored in lower case because the replacer is looked up by the identifier it is passed,
        // which is also added in lower case below.
        handlers.put(placeholderName.toLowerCase(), handler);
        if (customPlaceholder == null)
            customPlaceholder = new CustomPlaceholder();
        // Any failure while logging is swallowed, so registration continues.
        try {
            ConsoleMessenger.info("Registered custom offline placeholder: {"
                    + placeholderName + "}");
        } catch (Exception e) {
        }
        // The caller's caching flag is passed through. The handler is fetched from the static map
        // on each request, so re-registering a name changes what this replacer returns.
        customPlaceholder.addOfflinePlaceholder(placeholderName.toLowerCase(),
                "", caching, new PlaceholderReplacer<String>(String.class) {
                    public String handle(String placeholder, OfflinePlayer p) {
                        // Uses the OfflinePlayer event constructor, which also fills the online
                        // Player when that player is online.
                        return handlers.get(placeholder)
                                .onPlaceholderRequest(
                                        new PlaceholderRequestEvent(placeholder, p));
                    }

                    @Override
                    public Object getResult(String identifier, OfflinePlayer player) {
                        return handle(identifier, player);
                    }
                });
        // Reloads every tab group's templates right after the placeholder is added.
        refresh();
    }

    /**
     * Register a placeholder
     * 
     * @param placeholderName
     *            Placeholder
     * @param handler
     *            Event handler
     */
    @SuppressWarnings("deprecation")
    public static void registerPlaceholder(String placeholderName,
            PlaceholderRequestEventHandler handler) {
        // Same storage as the offline variant, but caching is always off for placeholders
        // registered here.
        handlers.put(placeholderName.toLowerCase(), handler);
        if (customPlaceholder == null)
            customPlaceholder = new CustomPlaceholder();
        try {
            ConsoleMessenger.info("Registered custom placeholder: {"
                    + placeholderName + "}");
        } catch (Exception e) {
        }
        // Passes false for caching; this replacer overrides both getResult overloads, so online
        // and offline requests each reach the handler.
        customPlaceholder.addOfflinePlaceholder(placeholderName.toLowerCase(),
                "", false, new PlaceholderReplacer<String>(String.class) {
                    public String handle(String placeholder, OfflinePlayer p) {
                        return handlers.get(placeholder)
                                .onPlaceholderRequest(
                                        new PlaceholderRequestEvent(placeholder, p));
                    }

                    // The Player overload builds the event with the Player constructor, which sets
                    // both player fields to the same object.
                    public String handle(String placeholder, Player player) {
                        return handlers.get(placeholder)
                                .onPlaceholderRequest(
                                        new PlaceholderRequestEvent(placeholder, player));
                    }

                    @Override
                    public Object getResult(String identifier, OfflinePlayer player) {
                        return handle(identifier, player);
                    }

                    @Override
                    public Object getResult(String identifier, Player player) {
                        return handle(identifier, player);
                    }
                });
        // Reloads all tab group templates after the new placeholder is in place.
        refresh();
    }

    /**
     * Register placeholder
     */
    public static void registerPlaceholder() {
        // Start placeholder API
        if (customPlaceholder != null)
            Placeholder.registerPlaceHolder(customPlaceholder);
    }

    /**
     * On plugin loaded
     * 
     * @param event
     *            Bukkit event
     */
    @EventHandler
    public void onLoaded(PlaceholdersLoadedEvent event) {
        // Registers the shared CustomPlaceholder when placeholders are loaded; does nothing if no
        // custom placeholder has been registered yet.
        registerPlaceholder();
    }

    /**
     * Placeholder request handler
     */
    public interface PlaceholderRequestEventHandler {

        /**
         * Called when a player request a placeholder
         * 
         * @param event
         *            Placeholder Request
         * @return Placeholder replacement
         */
        public String onPlaceholderRequest(PlaceholderRequestEvent event);

    }

    /**
     * Placeholder request event
     */
    public static class PlaceholderRequestEvent {
        /**
         * Starts as an empty name with both players null, so a handler can receive a null online
         * player for offline requests.
         */
        private String placeholder = "";
        private Player player = null;
        private OfflinePlayer offlinePlayer = null;

        /**
         * New event
         * 
         * @param placeholder
         *            Placeholder
         * @param player
         *            Player
         */
        public PlaceholderRequestEvent(String placeholder, Player player) {
            this.placeholder = placeholder;
            this.player = player;
            // A Player is also an OfflinePlayer, so both getters return the same object for an
            // online request.
            this.offlinePlayer = player;
        }

        /**
         * New event
         * 
         * @param placeholder
         *            Placeholder
         * @param player
         *            Player
         */
        public PlaceholderRequestEvent(String placeholder,
                OfflinePlayer player) {
            this.placeholder = placeholder;
            // The online player stays null unless the given player is non-null and online; a null
            // argument leaves both fields null.
            setOfflinePlayer(player);
            if (player != null && player.isOnline())
                this.player = player.getPlayer();
        }

        /**
         * Get placeholder
         * 
         * @return Placeholder
         */
        public String getPlaceholder() {
            return placeholder;
        }

        /**
         * Get the player
         * 
         * @return Player
         */
        public Player getPlayer() {
            return player;
        }

        /**
         * Get the offline player
         * 
         * @return Offline player
         */
        public OfflinePlayer getOfflinePlayer() {
            return offlinePlayer;
        }

        /**
         * Set the offline player
         * 
         * @param offlinePlayer
         *            Offline player
         */
        public void setOfflinePlayer(OfflinePlayer offlinePlayer) {
            this.offlinePlayer = offlinePlayer;
        }

    }

    /**
     * Single Placeholder that holds every custom placeholder; it is enabled and registered as soon
     * as it is constructed.
     */
    private static class CustomPlaceholder extends Placeholder {

        public CustomPlaceholder() {
            // Bound to the running plugin instance under the identifier customplaceholders.
            super(BasePlugin.getInstance(), "customplaceholders");
            this.setEnabled(true);
            // Registered here at construction; onLoaded registers the same instance again when
            // placeholders are loaded.
            registerPlaceHolder(this);
        }

        /**
         * Nothing to prepare, because entries are added directly through addOfflinePlaceholder.
         */
        @Override
        public void initialize() {

        }

    }
}
