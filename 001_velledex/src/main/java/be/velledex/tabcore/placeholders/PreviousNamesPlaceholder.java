package be.velledex.tabcore.placeholders;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.Plugin;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

import be.velledex.tabcore.net.WebClient;

/**
 * Caches name histories by player UUID. The map is concurrent because replacers fill it while an
 * asynchronous timer task clears it.
 */
public class PreviousNamesPlaceholder extends Placeholder {
	private Map<UUID, NameHistory> nameHistories = new ConcurrentHashMap<UUID, NameHistory>();

	/**
	 * Previous minecraft names placeholder
	 * 
	 * @param plugin
	 *            Plugin
	 */
	public PreviousNamesPlaceholder(Plugin plugin) {
		super(plugin, "previousnames", 3);
		this.setDescription("Previous minecraft names placeholders");
		this.addOfflinePlaceholder("minecraftnames_firstname", "First minecraft name (no plugin required)", true,
				new PreviousNamesFirstNameReplacer(this, String.class));
		this.addOfflinePlaceholder("minecraftnames_lastname", "Last minecraft name (no plugin required)", true,
				new PreviousNamesLastNameReplacer(this, String.class));
		this.addOfflinePlaceholder("minecraftnames_previousname", "Previous minecraft name (no plugin required)", true,
				new PreviousNamesPreviousNameReplacer(this, String.class));
		this.addOfflinePlaceholder("minecraftnames_lastname_date", "Last minecraft name change date (no plugin required)",
				true, new PreviousNamesLastNameDateReplacer(this, String.class));
		this.generateConfig();
		this.getConfigBuilder().begin();
		// This is the default pattern the last-name-date replacer formats with.
		this.getConfigBuilder().addDefault("date-format", "dd MMMM yyyy");

		// After registration, a timer runs every 72000 ticks and first fires after the same delay.
		// At 20 ticks per second that is one hour. Each run empties the cache, so names are
		// fetched again on the next lookup.
		registerPlaceHolder(this);
		// Periodically clear the name history cache
		getPlugin().getServer().getScheduler().runTaskTimerAsynchronously(getPlugin(), new PreviousNamesClearTask(this),
				72000, 72000);

	}

	@Override
	public void initialize() {
	}

	/**
	 * Access the cached name histories
	 * 
	 * @param placeholder
	 *            Placeholder
	 * @return Name histories by player UUID
	 */
	static Map<UUID, NameHistory> getNameHistories(PreviousNamesPlaceholder placeholder) {
		// Returns the live map, not a copy. The replacers and the clear task change it directly.
		return placeholder.nameHistories;
	}

	/**
	 * NameHistory entry
	 */
	public static class NameHistory {
		private OfflinePlayer player = null;
		private UUID uuid = null;
		/**
		 * Entries keep the response order. Index 0 is read as the first name and the last index as
		 * the current name.
		 */
		private List<NameEntry> nameChanges = new ArrayList<NameEntry>();

		/**
		 * New entry
		 * 
		 * @param player
		 *            Player
		 */
		public NameHistory(OfflinePlayer player) {
			this.player = player;
			this.setUuid(player.getUniqueId());
		}

		/**
		 * Get first name
		 * 
		 * @return First name
		 */
		public String getFirstName() {
			// An empty list makes every name getter return an empty string.
			if (nameChanges.size() == 0) {
				return "";
			}
			return nameChanges.get(0).getName();
		}

		/**
		 * Get the previous name
		 * 
		 * @return Previous name
		 */
		public String getPreviousName() {
			if (nameChanges.size() == 0) {
				return "";
			}
			// With a single name, the previous name is that same name.
			if (nameChanges.size() == 1) {
				return getFirstName();
			}
			// Example: names [A, B, C] give B as the previous name.
			return nameChanges.get(nameChanges.size() - 2).getName();
		}

		/**
		 * Get the last name
		 * 
		 * @return The last name
		 */
		public String getLastName() {
			if (nameChanges.size() == 0) {
				return "";
			}
			return nameChanges.get(nameChanges.size() - 1).getName();
		}

		/**
		 * Get the date of the last name change
		 * 
		 * @return last name change date
		 */
		public Date getLastChangeDate() {
			// With no entries this returns the current time. Otherwise it returns the last entry's
			// date, which is null when that entry had no change time.
			if (nameChanges.size() == 0) {
				return new Date();
			}
			return nameChanges.get(nameChanges.size() - 1).getChangedAt();
		}

		/**
		 * Load names from mojang API
		 */
		public void loadNames() {
			// Cleared first so a reload never adds to old entries. On any exception the list ends
			// up holding only the fallback current name.
			nameChanges.clear();
			try {
				// Read data from URL
				String result = WebClient.fetchResponse(
						"https://api.mojang.com/user/profiles/" + getUuid().toString().toLowerCase().replace("-", "")
								+ "/names",
						new String[] {}, 500).getBody();
				// Parse data
				if (result.equals("") || result == null) {
					// An empty response leaves the list empty, so the name getters return empty
					// strings.
					return;
				}
				JSONParser parser = new JSONParser();
				// Expects a JSON array of objects, each with "name" and an optional "changedToAt".
				// Any other shape throws and falls back to the current name.
				JSONArray object = (JSONArray) parser.parse(result);
				for (int i = 0; i < object.size(); i++) {
					JSONObject entry = (JSONObject) object.get(i);
					String name = (String) entry.get("name");
					// -1 marks an entry with no change time. NameEntry then leaves its date null.
					long timeUpdated = -1;
					if (entry.get("changedToAt") != null) {
						// Cast to Long because json-simple parses integral JSON numbers as Long.
						timeUpdated = (Long) entry.get("changedToAt");
					}
					NameEntry nameEntry = new NameEntry(name, timeUpdated);
					nameChanges.add(nameEntry);
				}
			} catch (Exception ex) {
				// Fall back to the current name
				nameChanges.add(new NameEntry(player.getName(), -1));
			}
		}

		/**
		 * @return the uuid
		 */
		public UUID getUuid() {
			return uuid;
		}

		/**
		 * @param uuid
		 *            the uuid to set
		 */
		public void setUuid(UUID uuid) {
			this.uuid = uuid;
		}

		/**
		 * Name history entry
		 */
		class NameEntry {
			private String name = "";
			private Date changedAt = null;

			/**
			 * New name entry
			 * 
			 * @param name
			 *            Username
			 * @param changedAt
			 *            Time user changed to "name" (epoch milliseconds, -1 if unknown)
			 */
			public NameEntry(String name, long changedAt) {
				this.name = name;
				// -1 is the "unknown" marker. Any other value, including 0, becomes a Date in
				// epoch milliseconds.
				if (changedAt != -1) {
					this.changedAt = new Date(changedAt);
				}
			}

			/**
			 * Date of when user changed to this username
			 * 
			 * @return Date or null if first name
			 */
			public Date getChangedAt() {
				// This is null for the first name and for fallback entries.
				return changedAt;
			}

			/**
			 * Get the username
			 * 
			 * @return Username
			 */
			public String getName() {
				return name;
			}
		}
	}
}
