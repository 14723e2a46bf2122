/*
 * Exposes ASkyBlock island and team data as placeholders by adding one anonymous replacer per
 * placeholder name in the constructor and then registering this instance. Each replacer asks the
 * ASkyBlock API singleton at resolve time, mostly by the player's UUID and for the island owner by
 * the online player's current location, so this class keeps no state of its own. Location
 * placeholders yield null and name placeholders an empty string when the API has nothing for the
 * player.
 */
package be.velledex.tabcore.placeholders;

import com.wasteofplastic.askyblock.ASkyBlockAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

/**
 * ASKYBLOCK Placeholder
 * 
 */
public class AskyBlockPlaceholder extends Placeholder {

	public AskyBlockPlaceholder(Plugin plugin) {
		super(plugin, "askyblock");
		addCondition(PlaceholderCondition.PLUGIN, "ASkyBlock");
		setDescription("ASkyBlock plugin (http://www.spigotmc.org/resources/a-skyblock.1220/)");
		addOfflineLocationPlaceholder("askyblock_home", "ASkyblock home location", true,
				new OfflineLocationPlaceholderReplacer() {
					@Override
					public Location getLocation(String placeholder, OfflinePlayer player) {
						// A player without a home gives null, which is passed on as is; otherwise
						// the API is queried a second time for the value returned.
						if (ASkyBlockAPI.getInstance().getHomeLocation(player.getUniqueId()) == null) {
							return null;
						} else {
							return ASkyBlockAPI.getInstance().getHomeLocation(player.getUniqueId());
						}
					}
				});

		addOfflinePlaceholder("askyblock_island_level", "ASkyblock island level", true, new PlaceholderReplacer() {

			@Override
			public String getResult(String placeholder, OfflinePlayer player) {
				// The numeric level becomes text by concatenating it with an empty string.
				return ASkyBlockAPI.getInstance().getIslandLevel(player.getUniqueId()) + "";
			}
		});

		addOfflineLocationPlaceholder("askyblock_island", "ASkyblock island location", true,
				new OfflineLocationPlaceholderReplacer() {
					@Override
					public Location getLocation(String placeholder, OfflinePlayer player) {
						if (ASkyBlockAPI.getInstance().getIslandLocation(player.getUniqueId()) == null) {
							return null;
						} else {
							return ASkyBlockAPI.getInstance().getIslandLocation(player.getUniqueId());
						}
					}
				});

		addPlaceholder("askyblock_island_owner", "ASkyblock island owner", new PlaceholderReplacer() {
			@Override
			public String getResult(String placeholder, OfflinePlayer player) {
				// An offline player has no current location, so the owner placeholder is always
				// empty for them.
				return "";
			}

			@Override
			public String getResult(String placeholder, Player player) {
				// Takes the owner of the island under the player's current position, not the
				// player's own island; the owner's UUID is turned into a name through Bukkit's
				// offline player lookup.
				if (ASkyBlockAPI.getInstance().getOwner(player.getPlayer().getLocation()) == null) {
					return "";
				}
				return Bukkit
						.getOfflinePlayer(ASkyBlockAPI.getInstance().getOwner(player.getPlayer().getLocation()))
						.getName();
			}
		});

		addOfflinePlaceholder("askyblock_team_leader", "ASkyblock team leader", true, new PlaceholderReplacer() {
			@Override
			public String getResult(String placeholder, OfflinePlayer player) {
				// Empty when the API reports no team leader for this player.
				if (ASkyBlockAPI.getInstance().getTeamLeader(player.getUniqueId()) == null) {
					return "";
				}
				return Bukkit.getOfflinePlayer(ASkyBlockAPI.getInstance().getTeamLeader(player.getUniqueId()))
						.getName();
			}
		});

		addOfflinePlaceholder("askyblock_team_members", "ASkyblock team members", true, new PlaceholderReplacer() {
			@Override
			public String getResult(String placeholder, OfflinePlayer player) {
				// Gives only the number of team members; the list placeholder below is added under
				// the same name and yields one line per member.
				return ASkyBlockAPI.getInstance().getTeamMembers(player.getUniqueId()).size() + "";
			}
		});

		addOfflineListPlaceholder("askyblock_team_members", "ASkyblock team members", true, 10,
				new ListPlaceholderReplacer() {

					@Override
					public List<String> getLines(String placeholder, OfflinePlayer player, int index) {
						List<String> lines = new ArrayList<>();
						// Names follow the order in which the API returns the member UUIDs.
						for (UUID uuid : ASkyBlockAPI.getInstance().getTeamMembers(player.getUniqueId())) {
							lines.add(Bukkit.getOfflinePlayer(uuid).getName());
						}
						return lines;
					}
				});

		registerPlaceHolder(this);
	}

	@Override
	public void initialize() {
		// Nothing to initialize
	}
}
