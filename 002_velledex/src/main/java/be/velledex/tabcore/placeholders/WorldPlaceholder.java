/*
 * Builds a set of placeholders for each world loaded when the constructor runs. Each reports one
 * property of that world, such as its spawn limits, difficulty, time, seed or spawn coordinates.
 * Every name starts with the lowercased world name. Each replacer captures its World object and
 * ignores the player and typed text, so it reads the current value whenever it is evaluated.
 * Worlds loaded after construction get no placeholders, and initialize has nothing to set up.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.World;
import org.bukkit.plugin.Plugin;

public class WorldPlaceholder extends Placeholder {

	public WorldPlaceholder(Plugin plugin) {
		super(plugin, "world");
		this.setDescription("Basic World placeholders");
		// An exception while building skips every placeholder not yet added, but registration
		// below still runs.
		try {
			// Declaring the loop variable final lets each anonymous replacer capture the world it
			// was created for.
			for (final World world : Bukkit.getWorlds()) {
				// For a world named World_Nether this name is world_nether_spawnlimit_ambient,
				// while the description keeps the original casing. Two worlds whose names differ
				// only by case produce the same placeholder names.
				addOfflinePlaceholder(world.getName().toLowerCase() + "_spawnlimit_ambient",
						"World '" + world.getName() + "' ambient spawn limit", false, new PlaceholderReplacer() {
							@Override
							public String getResult(String typedText, OfflinePlayer player) {
								// Reads the limit at evaluation time, so later changes to the
								// world's limit show up.
								return String.valueOf(world.getAmbientSpawnLimit());
							}
						});
				addOfflinePlaceholder(world.getName().toLowerCase() + "_spawnlimit_animal",
						"World '" + world.getName() + "' animal spawn limit", false, new PlaceholderReplacer() {
							@Override
							public String getResult(String typedText, OfflinePlayer player) {
								return String.valueOf(world.getAnimalSpawnLimit());
							}
						});
				addOfflinePlaceholder(world.getName().toLowerCase() + "_difficulty",
						"World '" + world.getName() + "' difficulty", false, new PlaceholderReplacer() {
							@Override
							public String getResult(String typedText, OfflinePlayer player) {
								// Difficulty and environment are reported by their enum constant
								// names.
								return String.valueOf(world.getDifficulty().name());
							}
						});
				addOfflinePlaceholder(world.getName().toLowerCase() + "_environment",
						"World '" + world.getName() + "' environment", false, new PlaceholderReplacer() {
							@Override
							public String getResult(String typedText, OfflinePlayer player) {
								return String.valueOf(world.getEnvironment().name());
							}
						});
				addOfflinePlaceholder(world.getName().toLowerCase() + "_maxheight",
						"World '" + world.getName() + "' max height", false, new PlaceholderReplacer() {
							@Override
							public String getResult(String typedText, OfflinePlayer player) {
								return String.valueOf(world.getMaxHeight());
							}
						});
				addOfflinePlaceholder(world.getName().toLowerCase() + "_sealevel",
						"World '" + world.getName() + "' sea level", false, new PlaceholderReplacer() {
							@Override
							public String getResult(String typedText, OfflinePlayer player) {
								return String.valueOf(world.getSeaLevel());
							}
						});
				addOfflinePlaceholder(world.getName().toLowerCase() + "_seed", "World '" + world.getName() + "' seed",
						false, new PlaceholderReplacer() {
							@Override
							public String getResult(String typedText, OfflinePlayer player) {
								// The seed is a long and is printed in full, including a minus
								// sign when negative.
								return String.valueOf(world.getSeed());
							}
						});
				addOfflinePlaceholder(world.getName().toLowerCase() + "_thunderduration",
						"World '" + world.getName() + "' thunder duration", false, new PlaceholderReplacer() {
							@Override
							public String getResult(String typedText, OfflinePlayer player) {
								return String.valueOf(world.getThunderDuration());
							}
						});
				addOfflinePlaceholder(world.getName().toLowerCase() + "_spawn_x",
						"World '" + world.getName() + "' spawn X location", false, new PlaceholderReplacer() {
							@Override
							public String getResult(String typedText, OfflinePlayer player) {
								// Spawn coordinates use block values, which Bukkit floors, so a
								// spawn at x 12.7 reports 12 and one at -0.5 reports -1.
								return String.valueOf(world.getSpawnLocation().getBlockX());
							}
						});
				addOfflinePlaceholder(world.getName().toLowerCase() + "_spawn_y",
						"World '" + world.getName() + "' spawn Y location", false, new PlaceholderReplacer() {
							@Override
							public String getResult(String typedText, OfflinePlayer player) {
								return String.valueOf(world.getSpawnLocation().getBlockY());
							}
						});
				addOfflinePlaceholder(world.getName().toLowerCase() + "_spawn_z",
						"World '" + world.getName() + "' spawn Z location", false, new PlaceholderReplacer() {
							@Override
							public String getResult(String typedText, OfflinePlayer player) {
								return String.valueOf(world.getSpawnLocation().getBlockZ());
							}
						});
				addOfflinePlaceholder(world.getName().toLowerCase() + "_time", "World '" + world.getName() + "' time",
						false, new PlaceholderReplacer() {
							@Override
							public String getResult(String typedText, OfflinePlayer player) {
								// getTime is the time of day within the current day, whereas
								// fulltime below is the world's absolute time.
								return String.valueOf(world.getTime());
							}
						});
				addOfflinePlaceholder(world.getName().toLowerCase() + "_fulltime",
						"World '" + world.getName() + "' full time", false, new PlaceholderReplacer() {
							@Override
							public String getResult(String typedText, OfflinePlayer player) {
								return String.valueOf(world.getFullTime());
							}
						});
				addOfflinePlaceholder(world.getName().toLowerCase() + "_allowanimals",
						"World '" + world.getName() + "' allow animals", false, new PlaceholderReplacer() {
							@Override
							public String getResult(String typedText, OfflinePlayer player) {
								// The allowanimals and allowmonsters placeholders print true or
								// false.
								return String.valueOf(world.getAllowAnimals());
							}
						});
				addOfflinePlaceholder(world.getName().toLowerCase() + "_allowmonsters",
						"World '" + world.getName() + "' allow monsters", false, new PlaceholderReplacer() {
							@Override
							public String getResult(String typedText, OfflinePlayer player) {
								return String.valueOf(world.getAllowMonsters());
							}
						});
				addOfflinePlaceholder(world.getName().toLowerCase() + "_spawnlimit_monster",
						"World '" + world.getName() + "' monster spawn limit", false, new PlaceholderReplacer() {
							@Override
							public String getResult(String typedText, OfflinePlayer player) {
								return String.valueOf(world.getMonsterSpawnLimit());
							}
						});
				addOfflinePlaceholder(world.getName().toLowerCase() + "_spawnlimit_water",
						"World '" + world.getName() + "' water mob spawn limit", false, new PlaceholderReplacer() {
							@Override
							public String getResult(String typedText, OfflinePlayer player) {
								return String.valueOf(world.getWaterAnimalSpawnLimit());
							}
						});
				addOfflinePlaceholder(world.getName().toLowerCase() + "_uuid", "World '" + world.getName() + "' UUID",
						false, new PlaceholderReplacer() {
							@Override
							public String getResult(String typedText, OfflinePlayer player) {
								// The world's UUID is printed in its standard hyphenated form.
								return String.valueOf(world.getUID().toString());
							}
						});
				addOfflinePlaceholder(world.getName().toLowerCase() + "_type", "World '" + world.getName() + "' type",
						false, new PlaceholderReplacer() {
							@Override
							public String getResult(String typedText, OfflinePlayer player) {
								return String.valueOf(world.getWorldType().getName());
							}
						});
				addOfflinePlaceholder(world.getName().toLowerCase() + "_loadedchunks",
						"World '" + world.getName() + "' loaded chunks", false, new PlaceholderReplacer() {
							@Override
							public String getResult(String typedText, OfflinePlayer player) {
								// Counts the chunks loaded at evaluation time, so the value
								// follows chunk loading and unloading.
								return String.valueOf(world.getLoadedChunks().length);
							}
						});
				addOfflinePlaceholder(world.getName().toLowerCase() + "_haspvp",
						"World '" + world.getName() + "' has pvp enabled", false, new PlaceholderReplacer() {
							@Override
							public String getResult(String typedText, OfflinePlayer player) {
								// The PvP flag is read from the world on each evaluation and
								// printed as true or false.
								return String.valueOf(world.getPVP());
							}
						});
			}
		} catch (Exception e) {

		}
		// Registered after the loop, so every world's placeholders exist even when the loop was
		// cut short.
		this.registerPlaceHolder(this);
	}

	/**
	 * Nothing is set up here, since every replacer already holds its World from the constructor.
	 */
	@Override
	public void initialize() {

	}

}
