/*
 * Publishes read-only facts about each loaded server world as offline placeholders in a group
 * named "world". The constructor walks the worlds that exist at that moment and registers about
 * twenty placeholders per world. Each placeholder is an anonymous replacer that keeps a reference
 * to its world and reads the value live whenever it is resolved. The player argument is never
 * used. When the loop ends, the whole set is registered in one call. Worlds loaded after
 * construction get no placeholders.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.World;
import org.bukkit.plugin.Plugin;

public class WorldPlaceholders extends Placeholder {

	/**
	 * All work happens here rather than in initialize. So the set of worlds covered is fixed when
	 * this object is created.
	 */
	public WorldPlaceholders(Plugin plugin) {
		super(plugin, "world");
		this.setDescription("Basic World placeholders");
		// Any exception thrown while building the placeholders ends the loop early. The
		// placeholders added so far stay, and registration below still runs.
		try {
			// Keys are the lowercased world name plus a suffix. For example, a world
			// "World_Nether" yields "world_nether_seed". Two worlds whose names differ only by
			// case would produce identical keys.
			for (World world : Bukkit.getWorlds()) {
				// The display text keeps the world name's original case, while the key is
				// lowercased.
				addOfflinePlaceholder(
						world.getName().toLowerCase() + "_spawnlimit_ambient",
						"World '" + world.getName() + "' ambient spawn limit",
						false, new PlaceholderReplacer<Integer>(Integer.class) {

							@Override
							public Integer getResult(String placeHolderName,
									OfflinePlayer player) {
								// Each getResult call queries the captured world, so values follow
								// runtime changes such as edited spawn limits rather than a
								// snapshot taken at registration.
								return world.getAmbientSpawnLimit();
							}

						});
				addOfflinePlaceholder(
						world.getName().toLowerCase() + "_spawnlimit_animal",
						"World '" + world.getName() + "' animal spawn limit",
						false, new PlaceholderReplacer<Integer>(Integer.class) {

							@Override
							public Integer getResult(String placeHolderName,
									OfflinePlayer player) {
								return world.getAnimalSpawnLimit();
							}

						});
				addOfflinePlaceholder(world.getName().toLowerCase()
						+ "_difficulty", "World '" + world.getName()
						+ "' difficulty", false,
						new PlaceholderReplacer<String>(String.class) {

							@Override
							public String getResult(String placeHolderName,
									OfflinePlayer player) {
								// Uses the enum constant name, so the text is the upper-case
								// constant identifier, not a localized label.
								return world.getDifficulty().name();
							}

						});
				addOfflinePlaceholder(world.getName().toLowerCase()
						+ "_environment", "World '" + world.getName()
						+ "' environment", false,
						new PlaceholderReplacer<String>(String.class) {

							@Override
							public String getResult(String placeHolderName,
									OfflinePlayer player) {
								return world.getEnvironment().name();
							}

						});
				addOfflinePlaceholder(world.getName().toLowerCase()
						+ "_maxheight", "World '" + world.getName()
						+ "' max height", false,
						new PlaceholderReplacer<Integer>(Integer.class) {

							@Override
							public Integer getResult(String placeHolderName,
									OfflinePlayer player) {
								return world.getMaxHeight();
							}

						});
				addOfflinePlaceholder(world.getName().toLowerCase() + "_sealevel",
						"World '" + world.getName() + "' sea level", false,
						new PlaceholderReplacer<Integer>(Integer.class) {

							@Override
							public Integer getResult(String placeHolderName,
									OfflinePlayer player) {
								return world.getSeaLevel();
							}

						});
				addOfflinePlaceholder(world.getName().toLowerCase() + "_seed",
						"World '" + world.getName() + "' seed", false,
						new PlaceholderReplacer<Long>(Long.class) {

							@Override
							public Long getResult(String placeHolderName,
									OfflinePlayer player) {
								// The seed is returned as a Long because world seeds span the full
								// 64-bit range and would not fit an Integer.
								return world.getSeed();
							}

						});
				addOfflinePlaceholder(world.getName().toLowerCase()
						+ "_thunderduration", "World '" + world.getName()
						+ "' thunder duration", false,
						new PlaceholderReplacer<Integer>(Integer.class) {

							@Override
							public Integer getResult(String placeHolderName,
									OfflinePlayer player) {
								return world.getThunderDuration();
							}

						});
				addOfflinePlaceholder(world.getName().toLowerCase()
						+ "_spawn_x", "World '" + world.getName()
						+ "' spawn X location", false,
						new PlaceholderReplacer<Integer>(Integer.class) {

							@Override
							public Integer getResult(String placeHolderName,
									OfflinePlayer player) {
								// getBlockX floors the spawn location's double coordinate to a
								// whole block. For example, -0.5 becomes -1, not 0.
								return world.getSpawnLocation().getBlockX();
							}

						});
				addOfflinePlaceholder(world.getName().toLowerCase()
						+ "_spawn_y", "World '" + world.getName()
						+ "' spawn Y location", false,
						new PlaceholderReplacer<Integer>(Integer.class) {

							@Override
							public Integer getResult(String placeHolderName,
									OfflinePlayer player) {
								return world.getSpawnLocation().getBlockY();
							}

						});
				addOfflinePlaceholder(world.getName().toLowerCase()
						+ "_spawn_z", "World '" + world.getName()
						+ "' spawn Z location", false,
						new PlaceholderReplacer<Integer>(Integer.class) {

							@Override
							public Integer getResult(String placeHolderName,
									OfflinePlayer player) {
								return world.getSpawnLocation().getBlockZ();
							}

						});
				addOfflinePlaceholder(world.getName().toLowerCase()
						+ "_time", "World '" + world.getName()
						+ "' time", false,
						new PlaceholderReplacer<Long>(Long.class) {

							@Override
							public Long getResult(String placeHolderName,
									OfflinePlayer player) {
								// getTime is the time of day within the current day cycle. The
								// fulltime placeholder below returns the absolute counter, which
								// keeps growing across days.
								return world.getTime();
							}

						});
				addOfflinePlaceholder(world.getName().toLowerCase()
						+ "_fulltime", "World '" + world.getName()
						+ "' full time", false,
						new PlaceholderReplacer<Long>(Long.class) {

							@Override
							public Long getResult(String placeHolderName,
									OfflinePlayer player) {
								// The absolute world time is a long and can exceed the int range
								// on long-running worlds, hence Long.
								return world.getFullTime();
							}

						});
				addOfflinePlaceholder(world.getName().toLowerCase()
						+ "_allowanimals", "World '" + world.getName()
						+ "' allow animals", false,
						new PlaceholderReplacer<Boolean>(Boolean.class) {

							@Override
							public Boolean getResult(String placeHolderName,
									OfflinePlayer player) {
								return world.getAllowAnimals();
							}

						});
				addOfflinePlaceholder(world.getName().toLowerCase()
						+ "_allowmonsters", "World '" + world.getName()
						+ "' allow monsters", false,
						new PlaceholderReplacer<Boolean>(Boolean.class) {

							@Override
							public Boolean getResult(String placeHolderName,
									OfflinePlayer player) {
								return world.getAllowMonsters();
							}

						});
				addOfflinePlaceholder(world.getName().toLowerCase()
						+ "_spawnlimit_monster", "World '" + world.getName()
						+ "' monster spawn limit", false,
						new PlaceholderReplacer<Integer>(Integer.class) {

							@Override
							public Integer getResult(String placeHolderName,
									OfflinePlayer player) {
								return world.getMonsterSpawnLimit();
							}

						});
				addOfflinePlaceholder(world.getName().toLowerCase()
						+ "_spawnlimit_water", "World '" + world.getName()
						+ "' water mob spawn limit", false,
						new PlaceholderReplacer<Integer>(Integer.class) {

							@Override
							public Integer getResult(String placeHolderName,
									OfflinePlayer player) {
								return world.getWaterAnimalSpawnLimit();
							}

						});
				addOfflinePlaceholder(world.getName().toLowerCase()
						+ "_uuid", "World '" + world.getName()
						+ "' UUID", false,
						new PlaceholderReplacer<String>(String.class) {

							@Override
							public String getResult(String placeHolderName,
									OfflinePlayer player) {
								return world.getUID().toString();
							}

						});
				addOfflinePlaceholder(world.getName().toLowerCase()
						+ "_type", "World '" + world.getName()
						+ "' type", false,
						new PlaceholderReplacer<String>(String.class) {

							@Override
							public String getResult(String placeHolderName,
									OfflinePlayer player) {
								// Unlike difficulty and environment, this uses WorldType.getName()
								// rather than the enum's name(), so the text comes from that
								// method.
								return world.getWorldType().getName();
							}

						});
				addOfflinePlaceholder(world.getName().toLowerCase()
						+ "_loadedchunks", "World '" + world.getName()
						+ "' loaded chunks", false,
						new PlaceholderReplacer<Integer>(Integer.class) {

							@Override
							public Integer getResult(String placeHolderName,
									OfflinePlayer player) {
								// The array of loaded chunks is fetched anew on every resolution,
								// and only its length is reported. The count reflects the chunks
								// loaded at that instant.
								return world.getLoadedChunks().length;
							}

						});
				addOfflinePlaceholder(world.getName().toLowerCase()
						+ "_haspvp", "World '" + world.getName()
						+ "' has pvp enabled", false,
						new PlaceholderReplacer<Boolean>(Boolean.class) {

							@Override
							public Boolean getResult(String placeHolderName,
									OfflinePlayer player) {
								return world.getPVP();
							}

						});
			}
		} catch (Exception ex) {
		}
		// Registration happens once, after every world has been processed or the loop has aborted.
		// Placeholders added after this call are not part of this registration.
		registerPlaceHolder(this);

	}

	/**
	 * Left empty because the constructor already builds and registers everything. Nothing is
	 * deferred to this lifecycle step.
	 */
	@Override
	public void initialize() {
	}

}
