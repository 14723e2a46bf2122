/*
 * Exposes a player's Minecraft name history from the Mojang profile names service as four offline
 * placeholders: first name, current name, previous name and last change date. Each replacer checks
 * a cache keyed by UUID; on a miss it builds a NameHistory, fetches it on the thread resolving the
 * placeholder, stores it and answers from it. An asynchronous timer empties the whole cache every
 * hour, so each history is fetched again after that. NameHistory treats its first entry as the
 * original name and its last entry as the current one, which every getter relies on.
 */
package be.velledex.tabcore.placeholders;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.Plugin;
import org.json.simple.parser.JSONParser;

import be.velledex.tabcore.util.DateFormats;
import be.velledex.tabcore.util.Http;

/**
 * Previous Minecraft name placeholders
 * 
 */
public class PreviousNamesPlaceholder extends Placeholder {

	/**
	 * A concurrent map because replacers read and fill it while the scheduler clears it from an
	 * asynchronous thread.
	 */
	private Map<UUID, NameHistory> cache = new ConcurrentHashMap<UUID, NameHistory>();

	public PreviousNamesPlaceholder(Plugin plugin) {
		super(plugin, "previousnames");
		setDescription("Previous minecraft names placeholders");
		addOfflinePlaceholder("minecraftnames_firstname", "First minecraft name (no plugin required)", true,
				new PlaceholderReplacer() {

					@Override
					public String getResult(String placeholder, OfflinePlayer player) {
						if (cache.containsKey(player.getUniqueId())) {
							NameHistory nh = cache.get(player.getUniqueId());
							return nh.getFirstName();
						}
						// On a miss the HTTP request blocks until it answers or fails; the result
						// is cached even when it holds only the fallback entry, so a failed lookup
						// is not retried until the next clear.
						NameHistory newNH = new NameHistory(player);
						newNH.fetchNames();
						cache.put(player.getUniqueId(), newNH);
						return newNH.getFirstName();
					}
				});
		addOfflinePlaceholder("minecraftnames_lastname", "Last minecraft name (no plugin required)", true,
				new PlaceholderReplacer() {

					@Override
					public String getResult(String placeholder, OfflinePlayer player) {
						if (cache.containsKey(player.getUniqueId())) {
							NameHistory nh = cache.get(player.getUniqueId());
							return nh.getLastName();
						}
						NameHistory newNH = new NameHistory(player);
						newNH.fetchNames();
						cache.put(player.getUniqueId(), newNH);
						return newNH.getLastName();
					}
				});
		addOfflinePlaceholder("minecraftnames_previousname", "Previous minecraft name (no plugin required)", true,
				new PlaceholderReplacer() {

					@Override
					public String getResult(String placeholder, OfflinePlayer player) {
						if (cache.containsKey(player.getUniqueId())) {
							NameHistory nh = cache.get(player.getUniqueId());
							return nh.getPreviousName();
						}
						NameHistory newNH = new NameHistory(player);
						newNH.fetchNames();
						cache.put(player.getUniqueId(), newNH);
						return newNH.getPreviousName();
					}
				});
		addOfflinePlaceholder("minecraftnames_lastname_date", "Last minecraft name change date (no plugin required)",
				true, new PlaceholderReplacer() {

					@Override
					public String getResult(String placeholder, OfflinePlayer player) {
						if (cache.containsKey(player.getUniqueId())) {
							NameHistory nh = cache.get(player.getUniqueId());
							// The date pattern is read from this placeholder's date-format config
							// key on every call.
							return DateFormats.formatDate(nh.getLastChangeDate(),
									getConfig().getString("date-format"));
						}
						NameHistory newNH = new NameHistory(player);
						newNH.fetchNames();
						cache.put(player.getUniqueId(), newNH);
						return DateFormats.formatDate(newNH.getLastChangeDate(), getConfig().getString("date-format"));
					}
				});
		
		// Register
		registerPlaceHolder(this);

		// Create cache cleaner job which runs every hour
		getPlugin().getServer().getScheduler().runTaskTimerAsynchronously(getPlugin(), new Runnable() {
			// Runs asynchronously; delay and period are both 60 * 20 * 60 = 72000 ticks, which is
			// one hour at 20 ticks per second, so the first clear also comes an hour after
			// construction.
			@Override
			public void run() {
				// Clear cache
				cache.clear();
			}
		}, 60 * 20 * 60, 60 * 20 * 60);

	}

	@Override
	public void initialize() {
		// Nothing to initialize
	}

	/**
	 * Holds one player's names in the order fetchNames added them; the getters only read that list
	 * and never fetch.
	 */
	public static class NameHistory {
		/**
		 * Minecraft User
		 */
		private OfflinePlayer player = null;
		/**
		 * UUID
		 */
		private UUID uuid = null;
		/**
		 * Name entries
		 */
		private List<NameEntry> entries = new ArrayList<>();

		/**
		 * Create new {@link NameHistory}
		 * 
		 * @param player
		 */
		public NameHistory(OfflinePlayer player) {
			this.player = player;
			setUuid(player.getUniqueId());
		}

		/**
		 * Get the first name
		 * 
		 * @return First name
		 */
		public String getFirstName() {
			if (entries.size() == 0) {
				return "";
			}
			return entries.get(0).getName();
		}

		/**
		 * Get the previous name
		 * 
		 * @return Previous name
		 */
		public String getPreviousName() {
			// With entries [a, b, c] this returns b at index 3 - 2 = 1; with a single entry it
			// returns that name, so previous and current match for a player who never renamed.
			if (entries.size() == 0) {
				return "";
			}
			if (entries.size() == 1) {
				return getFirstName();
			}
			return entries.get(entries.size() - 2).getName();
		}

		/**
		 * Get the last name
		 * 
		 * @return Last name
		 */
		public String getLastName() {
			if (entries.size() == 0) {
				return "";
			}
			return entries.get(entries.size() - 1).getName();
		}

		/**
		 * Get the last time the name was changed
		 * 
		 * @return Last change date
		 */
		public Date getLastChangeDate() {
			// With no entries this gives the current time; when the last entry carried no
			// changedToAt, its date is null and null is returned.
			if (entries.size() == 0) {
				return new Date();
			}
			return entries.get(entries.size() - 1).getChangedAt();
		}

		/**
		 * Fetch names from the Mojang API
		 */
		@SuppressWarnings("unchecked")
		public void fetchNames() {
			// Clearing first means a repeated fetch replaces the list instead of appending to it.
			entries.clear();
			// Any failure, whether request, parse or cast, ends in the catch below, which appends
			// the player's locally known name with no date; a failure midway through the loop
			// leaves the parsed entries in place with that fallback as the last one.
			try {
				// The path uses the UUID in lowercase with its dashes removed.
				String json = Http.fetchResponse(
						"https://api.mojang.com/user/profiles/" + getUuid().toString().toLowerCase().replace("-", "")
								+ "/names",
						new String[] {}, 500).getBody(); // Request

				if (json.equals("") || json == null) {
					return;
				}

				JSONParser parser = new JSONParser();
				// The body must be a JSON array; any other top-level shape throws a
				// ClassCastException that the catch handles.
				org.json.simple.JSONArray jsonObj = (org.json.simple.JSONArray) parser.parse(json);

				for (int i = 0; i < jsonObj.size(); i++) {
					org.json.simple.JSONObject jsonEntry = (org.json.simple.JSONObject) jsonObj.get(i);
					String name = (String) jsonEntry.get("name");
					// -1 marks an entry without changedToAt, which NameEntry stores as a null
					// date.
					long changed = -1;
					if (jsonEntry.get("changedToAt") != null)
						changed = (long) jsonEntry.get("changedToAt");
					NameEntry entry = new NameEntry(name, changed);
					entries.add(entry);
				}
			} catch (Exception ex) {
				/* No data */
				entries.add(new NameEntry(player.getName(), -1));
			}
		}

		public UUID getUuid() {
			return uuid;
		}

		public void setUuid(UUID uuid) {
			this.uuid = uuid;
		}

		class NameEntry {
			/**
			 * Name
			 */
			private String name = "";
			/**
			 * Changed at
			 */
			private Date changedAt = null;

			/**
			 * Create new NameEntry
			 * 
			 * @param name
			 *            Name
			 * @param changedAt
			 *            Changed at ms
			 */
			public NameEntry(String name, long changedAt) {
				this.name = name;
				// The -1 sentinel from fetchNames becomes a null date; any other value is read as
				// epoch milliseconds.
				if (changedAt == (-1))
					this.changedAt = null;
				else
					this.changedAt = new Date(changedAt);
			}

			public Date getChangedAt() {
				return changedAt;
			}

			public String getName() {
				return name;
			}
		}
	}

}
