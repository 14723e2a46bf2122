/*
 * Turns Towny resident and town data into offline, online and location placeholders, registered
 * only when the Towny plugin is present. The Towny instance is obtained from TownyHook in
 * initialize, which must run before the resident replacers read the towny field. The town
 * replacers go through TownyHook.getTown instead. Residents are looked up by player name, and a
 * missing resident or town or a thrown exception becomes an empty string, or null for the
 * location.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.hook.TownyHook;
import be.velledex.tabcore.util.ChatColors;

import com.palmergames.bukkit.towny.Towny;
import com.palmergames.bukkit.towny.object.Resident;
import com.palmergames.bukkit.towny.object.Town;
import com.palmergames.bukkit.towny.object.TownyUniverse;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

/**
 * Towny Placeholders (http://palmergames.com/towny/)
 */
public class TownyPlaceholder extends Placeholder {

	/**
	 * Set in initialize and read by every resident lookup below.
	 */
	private Towny towny = null;

	public TownyPlaceholder(Plugin plugin) {
		super(plugin, "towny");
		addCondition(PlaceholderCondition.PLUGIN, "Towny");
		setDescription("TownyAdvanced plugin (http://palmergames.com/towny/)");
		addOfflinePlaceholder("towny_resident_title", "Towny resident title", true, new PlaceholderReplacer() {

			@Override
			public String getResult(String identifier, OfflinePlayer player) {
				Resident rs = null;
				try {
					// Looks the resident up by name; no resident gives an empty result, and any
					// exception from the lookup or the getter is caught and turned into an empty
					// result as well.
					rs = towny.getTownyUniverse().getResident(player.getName());
					if (rs == null)
						return "";

					return rs.getTitle();
				} catch (Exception ex) {
					return "";
				}
			}
		});

		addOfflineLocationPlaceholder("towny_town_home", "Towny town home ", true, new OfflineLocationPlaceholderReplacer() {

			@Override
			public Location getLocation(String identifier, OfflinePlayer player) {
				// Null from TownyHook means the player has no town, so there is no location; a
				// failure while reading the spawn is also mapped to null.
				Town town = TownyHook.getTown(player);
				if (town == null)
					return null;
				try {
					return town.getSpawn();
				} catch (Exception ex) {
					return null;
				}
			}

		});

		addOfflinePlaceholder("towny_resident_formattedname", "Towny resident chat formatted name", true,
				new PlaceholderReplacer() {

					@Override
					public String getResult(String identifier, OfflinePlayer player) {
						Resident rs = null;
						try {
							rs = towny.getTownyUniverse().getResident(player.getName());
							if (rs == null)
								return "";

							return rs.getChatFormattedName();
						} catch (Exception ex) {
							return "";
						}
					}
				});
		addOfflinePlaceholder("towny_resident_name", "Towny resident name", true, new PlaceholderReplacer() {

			@Override
			public String getResult(String identifier, OfflinePlayer player) {
				Resident rs = null;
				try {
					rs = towny.getTownyUniverse().getResident(player.getName());
					if (rs == null)
						return "";

					return rs.getName();
				} catch (Exception ex) {
					return "";
				}
			}
		});

		addOfflinePlaceholder("towny_resident_surname", "Towny resident surname", true, new PlaceholderReplacer() {

			@Override
			public String getResult(String identifier, OfflinePlayer player) {
				Resident rs = null;
				try {
					rs = towny.getTownyUniverse().getResident(player.getName());
					if (rs == null)
						return "";

					return rs.getSurname();
				} catch (Exception ex) {
					return "";
				}
			}
		});

		addOfflinePlaceholder("towny_resident_friends", "Towny resident friends count", true, new PlaceholderReplacer() {

			@Override
			public String getResult(String identifier, OfflinePlayer player) {
				Resident rs = null;
				try {
					rs = towny.getTownyUniverse().getResident(player.getName());
					if (rs == null)
						return "";
					// Friends are reported as a count, e.g. a resident with three friends gives
					// "3".
					return rs.getFriends().size() + "";
				} catch (Exception ex) {
					return "";
				}
			}
		});

		addOfflinePlaceholder("towny_town_name", "Towny town name", true, new PlaceholderReplacer() {

			@Override
			public String getResult(String identifier, OfflinePlayer player) {
				Town town = TownyHook.getTown(player);
				if (town == null)
					return "";
				// The name is placed into the town_name.format config string by replacing {TOWN},
				// then passed through ChatColors.colorize, e.g. a format of "[{TOWN}]" with town
				// Oak becomes "[Oak]" before colorizing.
				return ChatColors.colorize(getConfig().getString("town_name.format").replace("{TOWN}", town.getName()));
			}
		});

		addOfflinePlaceholder("towny_town_nameformatted", "Towny town formatted name", true, new PlaceholderReplacer() {

			@Override
			public String getResult(String identifier, OfflinePlayer player) {
				Town town = TownyHook.getTown(player);
				if (town == null)
					return "";
				// Unlike towny_town_name, this returns the town's own formatted name without the
				// config format.
				return town.getFormattedName();
			}
		});

		addPlaceholder("towny_currenttown_name", "Towny town name at current position", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String identifier, Player player) {
				Town town = null;
				try {
					// The town comes from the town block at the player's current location, not
					// from membership; if the lookup or getTown throws, the catch returns an empty
					// string, and a null town also gives an empty string.
					town = TownyUniverse.getTownBlock(player.getLocation()).getTown();
					if (town == null)
						return "";
					return ChatColors.colorize(getConfig().getString("town_name.format").replace("{TOWN}", town.getName()));
				} catch (Exception ex) {
					return "";
				}
			}
		});

		addPlaceholder("towny_currenttown_nameformatted", "Towny town formatted name at current position",
				new OnlinePlaceholderReplacer() {

					@Override
					public String getResult(String identifier, Player player) {
						Town town = null;
						try {
							// Same position-based lookup, but it returns Towny's formatted name
							// instead of the configured format.
							town = TownyUniverse.getTownBlock(player.getLocation()).getTown();
							if (town == null)
								return "";
							return town.getFormattedName();
						} catch (Exception ex) {
							return "";
						}
					}
				});
		registerPlaceHolder(this);
	}

	@Override
	public void initialize() {
		// The hook is set up first, and the instance it provides is then cached for the resident
		// replacers.
		TownyHook.hook(getPlugin(), false);
		towny = TownyHook.getTowny();
	}
}
