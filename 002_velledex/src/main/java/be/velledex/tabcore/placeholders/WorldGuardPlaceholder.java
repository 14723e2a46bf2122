/*
 * Exposes WorldGuard region data as placeholders in two forms. Four online placeholders describe
 * the region the player stands in. Each replacer wraps the player, copies the regions applicable
 * at the player's location into a list and reads the first one, falling back to 0 or Unknown when
 * there is none. When the load-region-placeholders setting is on, initialize also adds owner,
 * members and volume placeholders for every region of every loaded world. All of these are routed
 * through getRegionValue, which finds the region again by matching the typed identifier. All of
 * this depends on the worldGuard field that initialize fills.
 */
package be.velledex.tabcore.placeholders;

import com.sk89q.worldguard.LocalPlayer;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class WorldGuardPlaceholder extends Placeholder {
	/**
	 * Null until initialize looks up the WorldGuard plugin. Every replacer and getRegionValue read
	 * it.
	 */
	private WorldGuardPlugin worldGuard = null;

	public WorldGuardPlaceholder(Plugin plugin) {
		super(plugin, "worldguard");
		this.addCondition(Condition.PLUGIN, "WorldGuard");
		this.setDescription("WorldGuard plugin (http://dev.bukkit.org/bukkit-plugins/worldguard/)");
		this.addPlaceholder("worldguard_region_members", "WorldGuard current region members",
				new OnlinePlaceholderReplacer() {
					@Override
					public String getResult(String idendifier, Player player) {
						List<ProtectedRegion> applicableRegionsIDs = new ArrayList<ProtectedRegion>();
						LocalPlayer localPlayer = worldGuard.wrapPlayer(player);
						RegionManager regionManager = worldGuard.getRegionManager(player.getWorld());
						ArrayList<String> playerRegions = new ArrayList<String>();
						for (Map.Entry<String, ProtectedRegion> entry : regionManager.getRegions().entrySet()) {
							if (entry.getValue().isOwner(localPlayer)) {
								playerRegions.add(entry.getKey());
							}
						}
						// Applicable regions come from the region manager of the player's current
						// world, queried at the player's location.
						ApplicableRegionSet set = regionManager.getApplicableRegions(player.getLocation());

						// Copies the set into a list so the first region can be taken by index.
						for (ProtectedRegion r : set) {
							applicableRegionsIDs.add(r);
						}

						// With no applicable region the member count reads 0. Otherwise only the
						// first region in the set's iteration order counts.
						if (applicableRegionsIDs.isEmpty() || applicableRegionsIDs.get(0) == null) {
							return "0";
						} else {
							return String.valueOf(applicableRegionsIDs.get(0).getMembers().size());
						}

					}
				});
		this.addPlaceholder("worldguard_region_volume", "WorldGuard current region volume",
				new OnlinePlaceholderReplacer() {
					@Override
					public String getResult(String idendifier, Player player) {
						List<ProtectedRegion> applicableRegionsIDs = new ArrayList<ProtectedRegion>();
						LocalPlayer localPlayer = worldGuard.wrapPlayer(player);
						RegionManager regionManager = worldGuard.getRegionManager(player.getWorld());
						ArrayList<String> playerRegions = new ArrayList<String>();
						for (Map.Entry<String, ProtectedRegion> entry : regionManager.getRegions().entrySet()) {
							if (entry.getValue().isOwner(localPlayer)) {
								playerRegions.add(entry.getKey());
							}
						}
						ApplicableRegionSet set = regionManager.getApplicableRegions(player.getLocation());

						for (ProtectedRegion r : set) {
							applicableRegionsIDs.add(r);
						}

						// Uses the same fallback as the members placeholder: 0 when no region
						// applies, else the first region's volume.
						if (applicableRegionsIDs.isEmpty() || applicableRegionsIDs.get(0) == null) {
							return "0";
						} else {
							return String.valueOf(applicableRegionsIDs.get(0).volume());
						}

					}
				});
		this.addPlaceholder("worldguard_region_owner", "WorldGuard current region owner",
				new OnlinePlaceholderReplacer() {
					@Override
					public String getResult(String idendifier, Player player) {
						List<ProtectedRegion> applicableRegionsIDs = new ArrayList<ProtectedRegion>();
						LocalPlayer localPlayer = worldGuard.wrapPlayer(player);
						RegionManager regionManager = worldGuard.getRegionManager(player.getWorld());
						ArrayList<String> playerRegions = new ArrayList<String>();
						for (Map.Entry<String, ProtectedRegion> entry : regionManager.getRegions().entrySet()) {
							if (entry.getValue().isOwner(localPlayer)) {
								playerRegions.add(entry.getKey());
							}
						}
						ApplicableRegionSet set = regionManager.getApplicableRegions(player.getLocation());

						for (ProtectedRegion r : set) {
							applicableRegionsIDs.add(r);
						}

						// Falls back to Unknown rather than 0. It does so both when no region
						// applies and when the first region has no owner players, which keeps
						// iterator().next() below from running on an empty set.
						if (applicableRegionsIDs.isEmpty() || applicableRegionsIDs.get(0) == null) {
							return "Unknown";
						} else if (applicableRegionsIDs.get(0).getOwners().getPlayers().isEmpty()) {
							return "Unknown";
						} else {
							// Takes the first owner player only; a region without owner players
							// yields "Unknown" above.
							return String.valueOf(
									applicableRegionsIDs.get(0).getOwners().getPlayers().iterator().next());
						}

					}
				});
		this.addPlaceholder("worldguard_region_id", "WorldGuard current region id", new OnlinePlaceholderReplacer() {
			@Override
			public String getResult(String idendifier, Player player) {
				List<ProtectedRegion> applicableRegionsIDs = new ArrayList<ProtectedRegion>();
				LocalPlayer localPlayer = worldGuard.wrapPlayer(player);
				RegionManager regionManager = worldGuard.getRegionManager(player.getWorld());
				ArrayList<String> playerRegions = new ArrayList<String>();
				for (Map.Entry<String, ProtectedRegion> entry : regionManager.getRegions().entrySet()) {
					if (entry.getValue().isOwner(localPlayer)) {
						playerRegions.add(entry.getKey());
					}
				}
				ApplicableRegionSet set = regionManager.getApplicableRegions(player.getLocation());

				for (ProtectedRegion r : set) {
					applicableRegionsIDs.add(r);
				}

				// A missing region reads Unknown, otherwise the first applicable region's id is
				// returned.
				if (applicableRegionsIDs.isEmpty() || applicableRegionsIDs.get(0) == null) {
					return "Unknown";
				} else {
					return String.valueOf(applicableRegionsIDs.get(0).getId());
				}

			}
		});
		// Registration happens here, before initialize adds the per-region placeholders.
		this.registerPlaceHolder(this);
	}

	// Resolves a per-region placeholder by matching the identifier against the regions of every world
	public String getRegionValue(String idendifier, OfflinePlayer player) {
		// Walks every loaded world and region and rebuilds the three identifier forms for each,
		// comparing case-insensitively. For world World and region Spawn, the owner form is
		// worldguard_region_world_spawn_owner. The first match returns. No match, or any
		// exception, yields an empty string; one such exception is iterator().next() on a region
		// without owner players.
		try {
			for (World world : Bukkit.getWorlds()) {
				for (Map.Entry<String, ProtectedRegion> entry : worldGuard.getRegionManager(world).getRegions()
						.entrySet()) {
					if (idendifier.equalsIgnoreCase("worldguard_region_" + world.getName().toLowerCase() + "_"
							+ entry.getKey().toLowerCase() + "_owner")) {
						// Returns only the first owner player in the set's iteration order.
						return String.valueOf(entry.getValue().getOwners().getPlayers().iterator().next());
					}
					if (idendifier.equalsIgnoreCase("worldguard_region_" + world.getName().toLowerCase() + "_"
							+ entry.getKey().toLowerCase() + "_members")) {
						return String.valueOf(entry.getValue().getMembers().size());
					}
					if (idendifier.equalsIgnoreCase("worldguard_region_" + world.getName().toLowerCase() + "_"
							+ entry.getKey().toLowerCase() + "_volume")) {
						return String.valueOf(entry.getValue().volume());
					}
				}
			}
		} catch (Exception e) {

		}

		return "";
	}

	@Override
	public void initialize() {
		// Fetches the plugin from Bukkit's plugin manager and casts it. The region loop below
		// dereferences it right away.
		worldGuard = ((WorldGuardPlugin) Bukkit.getPluginManager().getPlugin("WorldGuard"));

		// Region-specific placeholders are created only when this setting is true, and only for
		// worlds and regions that exist at this moment. A region added later gets no placeholder
		// of its own.
		if (this.getConfig().getBoolean("load-region-placeholders")) {
			// Any exception silently stops the remaining additions, keeping whatever placeholders
			// were already added.
			try {
				for (World world : Bukkit.getWorlds()) {
					for (Map.Entry<String, ProtectedRegion> entry : worldGuard.getRegionManager(world).getRegions()
							.entrySet()) {
						// Names use the lowercased world name and region key. Each replacer passes
						// its typed text to getRegionValue, which rebuilds this same form to
						// locate the region.
						this.addOfflinePlaceholder(
								"worldguard_region_" + world.getName().toLowerCase() + "_"
										+ entry.getKey().toLowerCase() + "_owner",
								"WorldGuard region owner of " + world.getName() + " - " + entry.getKey(), false,
								new PlaceholderReplacer() {
									@Override
									public String getResult(String typedText, OfflinePlayer player) {
										return getRegionValue(typedText, player);
									}
								});
						this.addOfflinePlaceholder(
								"worldguard_region_" + world.getName().toLowerCase() + "_"
										+ entry.getKey().toLowerCase() + "_members",
								"WorldGuard region owner of " + world.getName() + " - " + entry.getKey(), false,
								new PlaceholderReplacer() {
									@Override
									public String getResult(String typedText, OfflinePlayer player) {
										return getRegionValue(typedText, player);
									}
								});
						this.addOfflinePlaceholder(
								"worldguard_region_" + world.getName().toLowerCase() + "_"
										+ entry.getKey().toLowerCase() + "_volume",
								"WorldGuard region owner of " + world.getName() + " - " + entry.getKey(), false,
								new PlaceholderReplacer() {
									@Override
									public String getResult(String typedText, OfflinePlayer player) {
										return getRegionValue(typedText, player);
									}
								});
					}
				}
			} catch (Exception e) {

			}
		}
	}
}
