/*
 * Provides faction placeholders through the MPlayer/Faction entity API. It is gated only by a
 * condition on the "Factions" plugin, with no version check. Each offline replacer maps the player
 * to an MPlayer and reads its faction, then returns one faction field as text. A null faction
 * yields an empty string, so a player outside any faction shows blanks instead of values.
 * Registration happens at the end of the constructor, and initialize() has no work.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.Faction;
import com.massivecraft.factions.entity.MPlayer;

import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.Plugin;

public class FactionsPlaceholder extends Placeholder {

	public FactionsPlaceholder(Plugin plugin) {
		super(plugin, "factions");
		// Only the plugin name is checked here, unlike the 1.6 group, which also requires a
		// version.
		addCondition(Condition.PLUGIN, "Factions");
		setDescription("Factions 2.7< (http://www.spigotmc.org/resources/factions.1900/)");

		addOfflinePlaceholder("factions_faction_name", "Factions faction name", true, new PlaceholderReplacer() {
			@Override
			public String getResult(String identifier, OfflinePlayer player) {
				// Every key repeats this lookup on each call, so changes to the player's faction
				// show on the next resolution.
				Faction faction = MPlayer.get(player).getFaction();
				// The null check guards each getter below; without it, every key would fail for a
				// player with no faction.
				if (faction == null)
					return "";
				return faction.getName();
			}
		});

		addOfflinePlaceholder("factions_faction_landcount", "Factions faction landcount", true,
				new PlaceholderReplacer() {

					@Override
					public String getResult(String identifier, OfflinePlayer player) {
						Faction faction = MPlayer.get(player).getFaction();
						if (faction == null)
							return "";
						// The land count is turned into text by concatenating it with "".
						return faction.getLandCount() + "";
					}
				});

		addOfflinePlaceholder("factions_faction_description", "Factions faction description", true,
				new PlaceholderReplacer() {

					@Override
					public String getResult(String identifier, OfflinePlayer player) {
						Faction faction = MPlayer.get(player).getFaction();
						if (faction == null)
							return "";
						return faction.getDescription();
					}
				});

		addOfflinePlaceholder("factions_faction_motd", "Factions faction motd", true, new PlaceholderReplacer() {

			@Override
			public String getResult(String identifier, OfflinePlayer player) {
				Faction faction = MPlayer.get(player).getFaction();
				if (faction == null)
					return "";
				return faction.getMotd();
			}
		});

		addOfflinePlaceholder("factions_faction_universe", "Factions faction universe", true, new PlaceholderReplacer() {

			@Override
			public String getResult(String identifier, OfflinePlayer player) {
				Faction faction = MPlayer.get(player).getFaction();
				if (faction == null)
					return "";
				// The universe value is returned as the faction reports it.
				return faction.getUniverse();
			}
		});

		addOfflinePlaceholder("factions_faction_comparisonname", "Factions faction comparison name", true,
				new PlaceholderReplacer() {

					@Override
					public String getResult(String identifier, OfflinePlayer player) {
						Faction faction = MPlayer.get(player).getFaction();
						if (faction == null)
							return "";
						return faction.getComparisonName();
					}
				});

		addOfflinePlaceholder("factions_faction_created", "Factions faction created (UNIX time)", true,
				new PlaceholderReplacer() {

					@Override
					public String getResult(String identifier, OfflinePlayer player) {
						Faction faction = MPlayer.get(player).getFaction();
						if (faction == null)
							return "";
						// Creation time in milliseconds, returned as a plain number.
						return String.valueOf(faction.getCreatedAtMillis());
					}
				});

		addOfflinePlaceholder("factions_faction_leadername", "Factions faction leader name", true,
				new PlaceholderReplacer() {

					@Override
					public String getResult(String identifier, OfflinePlayer player) {
						Faction faction = MPlayer.get(player).getFaction();
						if (faction == null)
							return "";
						// A faction with no leader gives "" rather than failing on getName().
						if (faction.getLeader() == null)
							return "";
						return faction.getLeader().getName() + "";
					}
				});

		addOfflinePlaceholder("factions_power", "Factions power", true, new PlaceholderReplacer() {

			@Override
			public String getResult(String identifier, OfflinePlayer player) {
				Faction faction = MPlayer.get(player).getFaction();
				if (faction == null)
					return "";
				// Faction-level power, not the player's own.
				return faction.getPower() + "";
			}
		});

		addOfflinePlaceholder("factions_maxpower", "Factions max power", true, new PlaceholderReplacer() {

			@Override
			public String getResult(String identifier, OfflinePlayer player) {
				Faction faction = MPlayer.get(player).getFaction();
				if (faction == null)
					return "";
				return faction.getPowerMax() + "";
			}
		});

		addOfflinePlaceholder("factions_power_rounded", "Factions power rounded", true, new PlaceholderReplacer() {

			@Override
			public String getResult(String identifier, OfflinePlayer player) {
				Faction faction = MPlayer.get(player).getFaction();
				if (faction == null)
					return "";
				// Rounded variant, so tab text can show a whole value.
				return faction.getPowerRounded() + "";
			}
		});

		addOfflinePlaceholder("factions_maxpower_rounded", "Factions maxpower rounded", true, new PlaceholderReplacer() {

			@Override
			public String getResult(String identifier, OfflinePlayer player) {
				Faction faction = MPlayer.get(player).getFaction();
				if (faction == null)
					return "";
				return faction.getPowerMaxRounded() + "";
			}
		});
		// Registers the group after all twelve keys have been added.
		registerPlaceHolder(this);
	}

	@Override
	public void initialize() {

	}

}
