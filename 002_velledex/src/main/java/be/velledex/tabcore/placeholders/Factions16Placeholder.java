/*
 * Provides faction placeholders for the UUID-based 1.6 Factions API, keyed to the player's
 * faction. It is gated by two conditions: the "Factions" plugin and version "1.6". Every key has a
 * replacer with two entry points, one taking an online Player and one taking an OfflinePlayer.
 * Each entry point resolves an FPlayer through the FPlayers singleton, takes its faction and
 * passes both to a private format method that produces the text. The same seven values are
 * registered twice, once under "factionsuuid_" keys and once under "factions1.6_" keys, with
 * identical formatting.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Factions16Placeholder extends Placeholder {
	public Factions16Placeholder(Plugin plugin) {
		super(plugin, "factions1.6");
		// Both conditions are added before any key, so the group is tied to this plugin name and
		// version string.
		addCondition(Condition.PLUGIN, "Factions");
		addCondition(Condition.VERSION, "1.6");
		setDescription("Factions(UUID) 1.6.5");
		// Tag, land, leader, power, max power and both rounded powers follow one shape. The two
		// getResult overloads differ only in how the FPlayer is found, and format holds the
		// value-specific part.
		addOfflinePlaceholder("factionsuuid_faction_name", "FactionsUUID faction name", true,
				new PlaceholderReplacer() {

					@Override
					public String getResult(String identifier, Player player) {
						// The online overload resolves through getByPlayer, so a connected
						// player's lookup does not go through the offline path.
						FPlayer factionPlayer = FPlayers.getInstance().getByPlayer(player);
						return format(factionPlayer, factionPlayer.getFaction());
					}

					@Override
					public String getResult(String identifier, OfflinePlayer player) {
						// The offline overload uses getByOfflinePlayer, which lets the key resolve
						// for players who are not connected.
						FPlayer factionPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
						return format(factionPlayer, factionPlayer.getFaction());
					}

					// Only the faction is read; its tag is returned unchanged as the name.
					private String format(FPlayer factionPlayer, Faction faction) {
						return faction.getTag();
					}
				});

		// The land count is the faction's getLandRounded() claim count.
		addOfflinePlaceholder("factionsuuid_faction_landcount", "FactionsUUID faction land count", true,
				new PlaceholderReplacer() {

					@Override
					public String getResult(String identifier, Player player) {
						FPlayer factionPlayer = FPlayers.getInstance().getByPlayer(player);
						// Same lookup as the name key; only the format body below changes.
						return format(factionPlayer, factionPlayer.getFaction());
					}

					@Override
					public String getResult(String identifier, OfflinePlayer player) {
						FPlayer factionPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
						return format(factionPlayer, factionPlayer.getFaction());
					}

					private String format(FPlayer factionPlayer, Faction faction) {
						// The number is concatenated with "" to turn it into a string; the rounded
						// land value is shown as-is.
						return faction.getLandRounded() + "";
					}
				});

		addOfflinePlaceholder("factionsuuid_faction_leadername", "FactionsUUID faction leader name", true,
				new PlaceholderReplacer() {

					@Override
					public String getResult(String identifier, Player player) {
						FPlayer factionPlayer = FPlayers.getInstance().getByPlayer(player);
						return format(factionPlayer, factionPlayer.getFaction());
					}

					@Override
					public String getResult(String identifier, OfflinePlayer player) {
						FPlayer factionPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
						return format(factionPlayer, factionPlayer.getFaction());
					}

					private String format(FPlayer factionPlayer, Faction faction) {
						// A faction without an admin FPlayer yields an empty string rather than a
						// name.
						FPlayer leader = faction.getFPlayerAdmin();
						// Appending "" turns the name into a string.
						return leader == null ? "" : leader.getName() + "";
					}
				});

		addOfflinePlaceholder("factionsuuid_power", "FactionsUUID power", true, new PlaceholderReplacer() {

			@Override
			public String getResult(String identifier, Player player) {
				FPlayer factionPlayer = FPlayers.getInstance().getByPlayer(player);
				return format(factionPlayer, factionPlayer.getFaction());
			}

			@Override
			public String getResult(String identifier, OfflinePlayer player) {
				FPlayer factionPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
				return format(factionPlayer, factionPlayer.getFaction());
			}

			private String format(FPlayer factionPlayer, Faction faction) {
				// Faction power, as distinct from the per-player power that the key name might
				// suggest, since format reads the faction.
				return faction.getPower() + "";
			}
		});

		addOfflinePlaceholder("factionsuuid_maxpower", "FactionsUUID max power", true, new PlaceholderReplacer() {

			@Override
			public String getResult(String identifier, Player player) {
				FPlayer factionPlayer = FPlayers.getInstance().getByPlayer(player);
				return format(factionPlayer, factionPlayer.getFaction());
			}

			@Override
			public String getResult(String identifier, OfflinePlayer player) {
				FPlayer factionPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
				return format(factionPlayer, factionPlayer.getFaction());
			}

			private String format(FPlayer factionPlayer, Faction faction) {
				// Upper bound of the faction's power, converted to text.
				return faction.getPowerMax() + "";
			}
		});

		addOfflinePlaceholder("factionsuuid_power_rounded", "FactionsUUID power rounded", true,
				new PlaceholderReplacer() {

					@Override
					public String getResult(String identifier, Player player) {
						FPlayer factionPlayer = FPlayers.getInstance().getByPlayer(player);
						return format(factionPlayer, factionPlayer.getFaction());
					}

					@Override
					public String getResult(String identifier, OfflinePlayer player) {
						FPlayer factionPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
						return format(factionPlayer, factionPlayer.getFaction());
					}

					private String format(FPlayer factionPlayer, Faction faction) {
						// Rounded form of the faction power, for displays that want no fraction.
						return faction.getPowerRounded() + "";
					}
				});

		addOfflinePlaceholder("factionsuuid_maxpower_rounded", "FactionsUUID maxpower rounded", true,
				new PlaceholderReplacer() {

					@Override
					public String getResult(String identifier, Player player) {
						FPlayer factionPlayer = FPlayers.getInstance().getByPlayer(player);
						return format(factionPlayer, factionPlayer.getFaction());
					}

					@Override
					public String getResult(String identifier, OfflinePlayer player) {
						FPlayer factionPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
						return format(factionPlayer, factionPlayer.getFaction());
					}

					private String format(FPlayer factionPlayer, Faction faction) {
						// Rounded form of the maximum power, pairing with the key above.
						return faction.getPowerMaxRounded() + "";
					}
				});

		// From here on, the "factions1.6_" keys repeat the "factionsuuid_" set one for one, so
		// templates written for either prefix resolve to the same text.
		addOfflinePlaceholder("factions1.6_faction_name", "factions1.6 faction name", true, new PlaceholderReplacer() {

			@Override
			public String getResult(String identifier, Player player) {
				FPlayer factionPlayer = FPlayers.getInstance().getByPlayer(player);
				return format(factionPlayer, factionPlayer.getFaction());
			}

			@Override
			public String getResult(String identifier, OfflinePlayer player) {
				FPlayer factionPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
				return format(factionPlayer, factionPlayer.getFaction());
			}

			private String format(FPlayer factionPlayer, Faction faction) {
				// Same tag lookup as "factionsuuid_faction_name".
				return faction.getTag();
			}
		});

		// This repeats "factionsuuid_faction_landcount": a claim count.
		addOfflinePlaceholder("factions1.6_faction_landcount", "factions1.6 faction land count", true,
				new PlaceholderReplacer() {

					@Override
					public String getResult(String identifier, Player player) {
						FPlayer factionPlayer = FPlayers.getInstance().getByPlayer(player);
						return format(factionPlayer, factionPlayer.getFaction());
					}

					@Override
					public String getResult(String identifier, OfflinePlayer player) {
						FPlayer factionPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
						return format(factionPlayer, factionPlayer.getFaction());
					}

					private String format(FPlayer factionPlayer, Faction faction) {
						return faction.getLandRounded() + "";
					}
				});

		addOfflinePlaceholder("factions1.6_faction_leadername", "factions1.6 faction leader name", true,
				new PlaceholderReplacer() {

					@Override
					public String getResult(String identifier, Player player) {
						FPlayer factionPlayer = FPlayers.getInstance().getByPlayer(player);
						return format(factionPlayer, factionPlayer.getFaction());
					}

					@Override
					public String getResult(String identifier, OfflinePlayer player) {
						FPlayer factionPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
						return format(factionPlayer, factionPlayer.getFaction());
					}

					private String format(FPlayer factionPlayer, Faction faction) {
						FPlayer leader = faction.getFPlayerAdmin();
						// Same null-admin rule as the "factionsuuid_" leader key: no admin gives
						// an empty string.
						return leader == null ? "" : leader.getName() + "";
					}
				});

		addOfflinePlaceholder("factions1.6_power", "factions1.6 power", true, new PlaceholderReplacer() {

			@Override
			public String getResult(String identifier, Player player) {
				FPlayer factionPlayer = FPlayers.getInstance().getByPlayer(player);
				return format(factionPlayer, factionPlayer.getFaction());
			}

			@Override
			public String getResult(String identifier, OfflinePlayer player) {
				FPlayer factionPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
				return format(factionPlayer, factionPlayer.getFaction());
			}

			private String format(FPlayer factionPlayer, Faction faction) {
				// Matches "factionsuuid_power".
				return faction.getPower() + "";
			}
		});

		addOfflinePlaceholder("factions1.6_maxpower", "factions1.6 max power", true, new PlaceholderReplacer() {

			@Override
			public String getResult(String identifier, Player player) {
				FPlayer factionPlayer = FPlayers.getInstance().getByPlayer(player);
				return format(factionPlayer, factionPlayer.getFaction());
			}

			@Override
			public String getResult(String identifier, OfflinePlayer player) {
				FPlayer factionPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
				return format(factionPlayer, factionPlayer.getFaction());
			}

			private String format(FPlayer factionPlayer, Faction faction) {
				// Matches "factionsuuid_maxpower".
				return faction.getPowerMax() + "";
			}
		});

		addOfflinePlaceholder("factions1.6_power_rounded", "factions1.6 power rounded", true,
				new PlaceholderReplacer() {

					@Override
					public String getResult(String identifier, Player player) {
						FPlayer factionPlayer = FPlayers.getInstance().getByPlayer(player);
						return format(factionPlayer, factionPlayer.getFaction());
					}

					@Override
					public String getResult(String identifier, OfflinePlayer player) {
						FPlayer factionPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
						return format(factionPlayer, factionPlayer.getFaction());
					}

					private String format(FPlayer factionPlayer, Faction faction) {
						// Matches "factionsuuid_power_rounded".
						return faction.getPowerRounded() + "";
					}
				});

		addOfflinePlaceholder("factions1.6_maxpower_rounded", "factions1.6 maxpower rounded", true,
				new PlaceholderReplacer() {

					@Override
					public String getResult(String identifier, Player player) {
						FPlayer factionPlayer = FPlayers.getInstance().getByPlayer(player);
						return format(factionPlayer, factionPlayer.getFaction());
					}

					@Override
					public String getResult(String identifier, OfflinePlayer player) {
						FPlayer factionPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
						return format(factionPlayer, factionPlayer.getFaction());
					}

					private String format(FPlayer factionPlayer, Faction faction) {
						// Matches "factionsuuid_maxpower_rounded".
						return faction.getPowerMaxRounded() + "";
					}
				});
		// Registration follows all the add calls, so the registered object already carries every
		// key and both conditions.
		registerPlaceHolder(this);
	}

	@Override
	public void initialize() {

	}

}
