/*
 * Exposes a static registry through which other code registers named placeholders, each backed by
 * a handler that turns a request event into replacement text. Names are lowercased and mapped to
 * their handler, and every name is also added to one lazily created placeholder holder, whose
 * constructor registers it with the placeholder system. At resolve time the holder's replacer
 * looks the handler up by the name it receives and passes it a request event wrapping the online
 * or offline player. When placeholders finish loading, the listener registers the holder again.
 */
package be.velledex.tab.api;

import be.velledex.tabcore.BasePlugin;
import be.velledex.tabcore.listener.BaseListener;
import be.velledex.tabcore.query.RemoteChecker;
import be.velledex.tabcore.placeholders.Placeholder;
import be.velledex.tabcore.placeholders.PlaceholderReplacer;
import be.velledex.tabcore.placeholders.events.PlaceholdersLoadedEvent;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.plugin.Plugin;

public class PlaceholderAPI extends BaseListener {
	private static Map<String, PlaceholderRequestEventHandler> handlers = new HashMap<>();
	private static CustomPlaceholders customPlaceholder = null;

	public PlaceholderAPI(Plugin plugin) {
		super(plugin);
		RemoteChecker.check(plugin);
	}

	/**
	 * Register an offline capable placeholder
	 *
	 * @param placeholder
	 *            Placeholder name
	 * @param onlineCapable
	 *            Can it run online
	 * @param handler
	 *            Replace handler
	 */
	public static void registerOfflinePlaceholder(String placeholder, boolean onlineCapable,
			PlaceholderRequestEventHandler handler) {
		// The key is lowercased, and the replacer below looks up whatever name it is handed, so
		// that name must be the lowercased one or the lookup yields null. Registering the same
		// name again replaces its handler.
		handlers.put(placeholder.toLowerCase(), handler);
		// The first registration of any kind creates the single shared holder; all later ones add
		// to it.
		if (customPlaceholder == null) {
			customPlaceholder = new CustomPlaceholders();
		}
		customPlaceholder.addOfflinePlaceholder(placeholder.toLowerCase(), "", onlineCapable,
				new PlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, org.bukkit.OfflinePlayer offlinePlayer) {
						// The handler is fetched at request time, so a later re-registration of
						// the same name takes effect without re-adding the replacer.
						return handlers.get(placeholder)
								.onPlaceholderRequest(new PlaceholderRequestEvent(placeholder, offlinePlayer));
					}
				});
	}

	/**
	 * Register an online capable placeholder
	 *
	 * @param placeholder
	 *            Placeholder name
	 * @param handler
	 *            Handler
	 */
	public static void registerPlaceholder(String placeholder, PlaceholderRequestEventHandler handler) {
		handlers.put(placeholder.toLowerCase(), handler);
		if (customPlaceholder == null) {
			customPlaceholder = new CustomPlaceholders();
		}
		customPlaceholder.addPlaceholder(placeholder.toLowerCase(), "", new PlaceholderReplacer() {
			@Override
			public String getResult(String placeholder, Player player) {
				// Both overloads go to the same handler; the event records which kind of player
				// was given.
				return handlers.get(placeholder)
						.onPlaceholderRequest(new PlaceholderRequestEvent(placeholder, player));
			}

			@Override
			public String getResult(String placeholder, OfflinePlayer offlinePlayer) {
				return handlers.get(placeholder)
						.onPlaceholderRequest(new PlaceholderRequestEvent(placeholder, offlinePlayer));
			}
		});
	}

	/**
	 * Does nothing until at least one placeholder has been registered.
	 */
	public static void registerPlaceholder() {
		if (customPlaceholder != null) {
			Placeholder.registerPlaceHolder(customPlaceholder);
		}
	}

	public static class PlaceholderRequestEvent {

		private String placeholder = "";
		private Player player = null;
		private OfflinePlayer offlinePlayer = null;

		/**
		 * This constructor leaves offlinePlayer null, and the other leaves player null, so
		 * handlers must check which one is set.
		 */
		public PlaceholderRequestEvent(String p, Player pl) {
			this.placeholder = p;
			this.player = pl;
		}

		public PlaceholderRequestEvent(String p, OfflinePlayer pl) {
			this.placeholder = p;
			this.setOfflinePlayer(pl);
		}

		public String getPlaceholder() {
			return placeholder;
		}

		public Player getPlayer() {
			return player;
		}

		public OfflinePlayer getOfflinePlayer() {
			return offlinePlayer;
		}

		public void setOfflinePlayer(OfflinePlayer pl) {
			this.offlinePlayer = pl;
		}

	}

	public interface PlaceholderRequestEventHandler {
		public String onPlaceholderRequest(PlaceholderRequestEvent event);
	}

	private static class CustomPlaceholders extends Placeholder {

		public CustomPlaceholders() {
			// Registering itself here means the holder is active as soon as the first placeholder
			// is added, before any loaded event arrives.
			super(BasePlugin.getInstance(), "customplaceholders");
			Placeholder.registerPlaceHolder(this);
		}

		@Override
		public void initialize() {
		}

	}

	/**
	 * Re-registers the holder once placeholders have loaded.
	 */
	@EventHandler
	public void onLoaded(PlaceholdersLoadedEvent e) {
		registerPlaceholder();
	}
}
