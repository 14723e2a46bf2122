/*
 * Exposes ASkyBlock island and team data as named placeholders, all set up in the constructor and
 * then handed to registerPlaceHolder. Each replacer is an anonymous class that asks
 * ASkyBlockAPI.getInstance() for the player's data by UUID at lookup time, so nothing is cached
 * here. Only the island owner replacer needs an online Player, because it reads their current
 * location. The set applies only when the ASkyBlock plugin condition holds.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.net.ListConverter;

import com.wasteofplastic.askyblock.ASkyBlockAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class ASkyBlockPlaceholder extends Placeholder {
	public ASkyBlockPlaceholder(Plugin plugin) {
		super(plugin, "askyblock");
		addCondition(PlaceholderCondition.PLUGIN, "ASkyBlock");
		setDescription("ASkyBlock");
		setPluginURL("http://www.spigotmc.org/resources/a-skyblock.1220/");
		addOfflinePlaceholder("askyblock_home", "ASkyblock home location", true,
				new PlaceholderReplacer<Location>(Location.class) {
					@Override
					public Location getResult(String placeholder, final OfflinePlayer player) {
						// A missing home is passed on as null; otherwise the API is queried a
						// second time for the Location that is returned.
						if (ASkyBlockAPI.getInstance().getHomeLocation(player.getUniqueId()) == null)
							return null;
						return ASkyBlockAPI.getInstance().getHomeLocation(player.getUniqueId());
					}
				});
		addOfflinePlaceholder("askyblock_island_level", "ASkyblock island level", true,
				new PlaceholderReplacer<Integer>(Integer.class) {
					@Override
					public Integer getResult(String placeholder, final OfflinePlayer player) {
						return ASkyBlockAPI.getInstance().getIslandLevel(player.getUniqueId());
					}
				});
		addOfflinePlaceholder("askyblock_island", "ASkyblock island location", true,
				new PlaceholderReplacer<Location>(Location.class) {
					@Override
					public Location getResult(String placeholder, final OfflinePlayer player) {
						if (ASkyBlockAPI.getInstance().getIslandLocation(player.getUniqueId()) == null)
							return null;
						return ASkyBlockAPI.getInstance().getIslandLocation(player.getUniqueId());
					}
				});

		addPlaceholder("askyblock_island_owner", "ASkyblock island owner",
				new OnlinePlaceholderReplacer<OfflinePlayer>(OfflinePlayer.class) {
					@Override
					public OfflinePlayer getResult(String placeholder, final Player player) {
						// Looks up who owns the island at the spot where the player is standing,
						// so the result changes as they move; it is null when the API reports no
						// owner for that location.
						if (ASkyBlockAPI.getInstance().getOwner(player.getPlayer().getLocation()) == null)
							return null;
						return Bukkit.getOfflinePlayer(
								ASkyBlockAPI.getInstance().getOwner(player.getPlayer().getLocation()));
					}
				});
		addOfflinePlaceholder("askyblock_team_leader", "ASkyblock team leader", true,
				new PlaceholderReplacer<OfflinePlayer>(OfflinePlayer.class) {
					@Override
					public OfflinePlayer getResult(String placeholder, final OfflinePlayer player) {
						if (ASkyBlockAPI.getInstance().getTeamLeader(player.getUniqueId()) == null)
							return null;
						return Bukkit
								.getOfflinePlayer(ASkyBlockAPI.getInstance().getTeamLeader(player.getUniqueId()));
					}
				});
		addOfflinePlaceholder("askyblock_team_members", "ASkyblock team members", true,
				new PlaceholderReplacer<Integer>(Integer.class) {
					@Override
					public Integer getResult(String placeholder, final OfflinePlayer player) {
						// Counts team members, e.g. a team of three UUIDs yields 3.
						return ASkyBlockAPI.getInstance().getTeamMembers(player.getUniqueId()).size();
					}
				});
		addOfflinePlaceholder("askyblock_team_members", "ASkyblock team members", true,
				new PlaceholderReplacer<String[]>(String[].class) {
					@Override
					public String[] getResult(String placeholder, final OfflinePlayer player) {
						// Turns each member UUID into the name Bukkit has for it, in the API's
						// iteration order, then converts the list to the String[] this replacer
						// declares.
						List<String> members = new ArrayList<String>();
						for (UUID uuid : ASkyBlockAPI.getInstance().getTeamMembers(player.getUniqueId())) {
							members.add(Bukkit.getOfflinePlayer(uuid).getName());
						}
						return ListConverter.toStringArray(members);
					}
				});
		registerPlaceHolder(this);
	}

	/**
	 * Needs no setup, since every replacer fetches the API instance itself on each call.
	 */
	@Override
	public void initialize() {

	}
}
