/*
 * Registers entity-count placeholders, built from every entity type and every world loaded when
 * the constructor runs. There are three key forms: a per-world total, a per-world count for each
 * type, and a server-wide count for each type. Counts are taken live from Bukkit each time a key
 * is resolved, and any exception while counting yields "0".
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.plugin.Plugin;

public class EntitiesPlaceholder extends Placeholder {

	public EntitiesPlaceholder(Plugin plugin) {
		super(plugin, "entities");
		setDescription("World entities placeholders");

		for (EntityType type : EntityType.values()) {
			for (final World currentWorld : Bukkit.getWorlds()) {

				// This call sits inside the type loop, so the same "entities_<world>" key is added
				// once for each entity type.
				addOfflinePlaceholder(
						"entities_" + currentWorld.getName().toLowerCase(), "Amount of entities in world "
								+ currentWorld.getName(),
						false, new PlaceholderReplacer() {

							@Override
							public String getResult(String identifier, OfflinePlayer player) {
								try {
									int count = 0;

									// The total is the number of entities in the world.
									count = currentWorld.getEntities().size();

									return String.valueOf(count);
								} catch (Exception e) {
								}
								return "0";
							}
						});

				addOfflinePlaceholder("entities_" + currentWorld.getName().toLowerCase() + "_"
						+ type.name().toLowerCase(), "Amount of " + type.name().toLowerCase() + " in world "
								+ currentWorld.getName(),
						false, new PlaceholderReplacer() {

							@Override
							public String getResult(String identifier, OfflinePlayer player) {
								try {
									// The captured type and world are not used here. The replacer
									// rescans every type and world and compares the identifier
									// case-insensitively. For "entities_world_zombie" it returns
									// the zombie count of world "world" once that pair comes up,
									// and a key matching nothing ends at "0".
									for (EntityType type : EntityType.values()) {
										int count = 0;

										for (World world : Bukkit.getWorlds()) {
											int _count = world.getEntitiesByClass(type.getEntityClass()).size();

											if (identifier.equalsIgnoreCase("entities_" + world.getName().toLowerCase()
													+ "_" + type.name().toLowerCase())) {
												return _count + "";
											}

											count += _count;
										}

										if (identifier.equalsIgnoreCase("entities_" + type.name().toLowerCase())) {
											return count + "";
										}
									}

								} catch (Exception e) {
								}

								return "0";
							}
						});
			}

			// One key per type, added after the world loop, so it is registered once per type
			// rather than once per world.
			addOfflinePlaceholder("entities_" + type.name().toLowerCase(),
					"Amount of " + type.name().toLowerCase() + " in the server", false, new PlaceholderReplacer() {

						@Override
						public String getResult(String identifier, OfflinePlayer player) {
							try {
								for (EntityType type : EntityType.values()) {
									int count = 0;

									for (World world : Bukkit.getWorlds()) {
										int _count = world.getEntitiesByClass(type.getEntityClass()).size();

										if (identifier.equalsIgnoreCase(
												"entities_" + world.getName().toLowerCase() + "_" + type.name().toLowerCase())) {
											return _count + "";
										}

										// For "entities_zombie", per-world counts are summed
										// before the key is compared, e.g. 3 + 5 = 8 across two
										// worlds. Per-world keys return earlier, inside the world
										// loop.
										count += _count;
									}

									if (identifier.equalsIgnoreCase("entities_" + type.name().toLowerCase())) {
										return count + "";
									}
								}

							} catch (Exception e) {
							}

							return "0";
						}
					});
		}
		registerPlaceHolder(this);
	}

	@Override
	public void initialize() {
	}

}
