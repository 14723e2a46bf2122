/*
 * Registers placeholders that expose data from the PrisonMines plugin's mines, all built in the
 * constructor as anonymous replacers. One group is keyed by a mine name, taken from the text after
 * the first colon of the placeholder; each of these looks the mine up through
 * PrisonMines.getAPI().getByName and reads one property of it. The other group is evaluated for an
 * online player: it finds the player's mine through findCurrentMine, which scans for the first
 * mine whose region contains the player. Most lookups guard each nullable link with an early
 * return of zero, false, null, an empty default or the literal "Wrong name!". registerPlaceHolder
 * runs only after every entry has been added.
 */
package be.velledex.tabcore.placeholders;

import java.util.Collection;

import net.lightshard.prisonmines.PrisonMines;
import net.lightshard.prisonmines.mine.Mine;
import net.lightshard.prisonmines.mine.region.CuboidRegion;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

/**
 * Placeholder subclass that keeps no fields of its own; its replacers reach back only to
 * findCurrentMine and to their own default output.
 */
public class PrisonMinesPlaceholders extends Placeholder {

	public PrisonMinesPlaceholders(Plugin plugin) {
		// The superclass receives the owning plugin and the identifier "prisonmines", which
		// matches the prefix of every key added below.
		super(plugin, "prisonmines");
		// Adds a condition of kind PLUGIN that names PrisonMines, the plugin that every replacer
		// below calls into.
		addCondition(PlaceholderCondition.PLUGIN, "PrisonMines");
		setDescription("PrisonMines");
		setPluginURL("https://www.spigotmc.org/resources/prisonmines.4046/");
		// The trailing "*" in each key marks where the mine name goes. The replacer recovers the
		// name by cutting everything after the first colon. setDefaultOutput returns the replacer,
		// so it can be chained inline, and the value set there is what getDefaultOutput hands back
		// on a miss.
		addOfflinePlaceholder("prisonmines_mine_name:*", "PrisonMines Mine name of (* = mine name)", false,
				new PlaceholderReplacer<String>(String.class) {

					@Override
					public String getResult(String placeholder, OfflinePlayer player) {
						// Each replacer in this class overrides getResult. Here, as in every
						// replacer below, it only forwards its two arguments to a named helper.
						return getMineName(placeholder, player);
					}

					// The player argument is never read, so the result depends only on the mine
					// named in the placeholder text. The same holds for every name-keyed helper
					// below.
					public String getMineName(String placeholder, OfflinePlayer player) {
						// indexOf finds the first colon, so "prisonmines_mine_name:A:1" yields the
						// name "A:1". With no colon, indexOf gives -1, the +1 makes the start 0,
						// and the whole placeholder string is used as the name.
						String mineName = placeholder.substring(placeholder.indexOf(":") + 1);
						// A null from getByName, as checked just below, is turned into a fallback
						// value instead of being dereferenced. Every name-keyed helper repeats
						// this lookup on each evaluation.
						Mine mine = PrisonMines.getAPI().getByName(mineName);
						if (mine == null) {
							// The cast is needed because getDefaultOutput is not typed as String.
							// Here it yields "Wrong name!", the value chained onto this replacer.
							return (String) getDefaultOutput();
						}
						// Returns the name stored on the mine, not the text from the placeholder.
						// Where getByName matches a differently spelled name, the stored spelling
						// is what appears.
						return mine.getName();
					}
				}.setDefaultOutput("Wrong name!"));

		// Block coordinates come from Location.getBlockX, which is the floor of the exact x: an
		// exact x of 12.9 gives 12, and -0.5 gives -1.
		addOfflinePlaceholder("prisonmines_mine_teleportpoint_blockx:*",
				"PrisonMines Mine teleport point of (* = mine name)", false,
				new PlaceholderReplacer<Integer>(Integer.class) {

					@Override
					public Integer getResult(String placeholder, OfflinePlayer player) {
						return getTeleportBlockX(placeholder, player);
					}

					public Integer getTeleportBlockX(String placeholder, OfflinePlayer player) {
						String mineName = placeholder.substring(placeholder.indexOf(":") + 1);
						Mine mine = PrisonMines.getAPI().getByName(mineName);
						// A missing mine and a mine with no teleport location both yield 0. That
						// fallback cannot be told apart from a real coordinate of 0.
						if (mine == null) {
							return 0;
						}
						if (mine.getTeleportLocation() == null) {
							return 0;
						}
						return mine.getTeleportLocation().getBlockX();
					}
				});

		// Same pattern as the x variant, reading the floored y of the teleport location.
		addOfflinePlaceholder("prisonmines_mine_teleportpoint_blocky:*",
				"PrisonMines Mine teleport point of (* = mine name)", false,
				new PlaceholderReplacer<Integer>(Integer.class) {

					@Override
					public Integer getResult(String placeholder, OfflinePlayer player) {
						return getTeleportBlockY(placeholder, player);
					}

					public Integer getTeleportBlockY(String placeholder, OfflinePlayer player) {
						String mineName = placeholder.substring(placeholder.indexOf(":") + 1);
						Mine mine = PrisonMines.getAPI().getByName(mineName);
						if (mine == null) {
							return 0;
						}
						if (mine.getTeleportLocation() == null) {
							return 0;
						}
						return mine.getTeleportLocation().getBlockY();
					}
				});
		// Floored z of the teleport location, with 0 for an unknown mine or for a mine that has no
		// teleport point.
		addOfflinePlaceholder("prisonmines_mine_teleportpoint_blockz:*",
				"PrisonMines Mine teleport point of (* = mine name)", false,
				new PlaceholderReplacer<Integer>(Integer.class) {

					@Override
					public Integer getResult(String placeholder, OfflinePlayer player) {
						return getTeleportBlockZ(placeholder, player);
					}

					public Integer getTeleportBlockZ(String placeholder, OfflinePlayer player) {
						String mineName = placeholder.substring(placeholder.indexOf(":") + 1);
						Mine mine = PrisonMines.getAPI().getByName(mineName);
						if (mine == null) {
							return 0;
						}
						if (mine.getTeleportLocation() == null) {
							return 0;
						}
						return mine.getTeleportLocation().getBlockZ();
					}
				});
		// These return the exact, unfloored coordinates as Double. A teleport point at x = 12.5
		// gives 12.5 here but 12 from the blockx placeholder.
		addOfflinePlaceholder("prisonmines_mine_teleportpoint_x:*",
				"PrisonMines Mine nateleport pointme of (* = mine name)", false,
				new PlaceholderReplacer<Double>(Double.class) {

					@Override
					public Double getResult(String placeholder, OfflinePlayer player) {
						return getTeleportX(placeholder, player);
					}

					public Double getTeleportX(String placeholder, OfflinePlayer player) {
						String mineName = placeholder.substring(placeholder.indexOf(":") + 1);
						Mine mine = PrisonMines.getAPI().getByName(mineName);
						if (mine == null) {
							return 0d;
						}
						if (mine.getTeleportLocation() == null) {
							return 0d;
						}
						return mine.getTeleportLocation().getX();
					}
				});
		// Exact y of the teleport point; an unknown mine or a missing teleport location gives 0d.
		addOfflinePlaceholder("prisonmines_mine_teleportpoint_y:*",
				"PrisonMines Mine teleport point of (* = mine name)", false,
				new PlaceholderReplacer<Double>(Double.class) {

					@Override
					public Double getResult(String placeholder, OfflinePlayer player) {
						return getTeleportY(placeholder, player);
					}

					public Double getTeleportY(String placeholder, OfflinePlayer player) {
						String mineName = placeholder.substring(placeholder.indexOf(":") + 1);
						Mine mine = PrisonMines.getAPI().getByName(mineName);
						if (mine == null) {
							return 0d;
						}
						if (mine.getTeleportLocation() == null) {
							return 0d;
						}
						return mine.getTeleportLocation().getY();
					}
				});
		// Exact z of the teleport point, with the same 0d fallbacks as x and y.
		addOfflinePlaceholder("prisonmines_mine_teleportpoint_z:*",
				"PrisonMines Mine teleport point of (* = mine name)", false,
				new PlaceholderReplacer<Double>(Double.class) {

					@Override
					public Double getResult(String placeholder, OfflinePlayer player) {
						return getTeleportZ(placeholder, player);
					}

					public Double getTeleportZ(String placeholder, OfflinePlayer player) {
						String mineName = placeholder.substring(placeholder.indexOf(":") + 1);
						Mine mine = PrisonMines.getAPI().getByName(mineName);
						if (mine == null) {
							return 0d;
						}
						if (mine.getTeleportLocation() == null) {
							return 0d;
						}
						return mine.getTeleportLocation().getZ();
					}
				});
		// Returns the World object itself rather than its name, and returns null when the mine or
		// its teleport location is missing. Compare region_world further down, which returns a
		// name string.
		addOfflinePlaceholder("prisonmines_mine_teleportpoint_world:*",
				"PrisonMines Mine teleport point of (* = mine name)", false,
				new PlaceholderReplacer<World>(World.class) {

					@Override
					public World getResult(String placeholder, OfflinePlayer player) {
						return getTeleportWorld(placeholder, player);
					}

					public World getTeleportWorld(String placeholder, OfflinePlayer player) {
						String mineName = placeholder.substring(placeholder.indexOf(":") + 1);
						Mine mine = PrisonMines.getAPI().getByName(mineName);
						if (mine == null) {
							return null;
						}
						if (mine.getTeleportLocation() == null) {
							return null;
						}
						return mine.getTeleportLocation().getWorld();
					}
				});
		// Yaw and pitch are the facing angles stored in the teleport location, returned as Float.
		// A missing mine or teleport point gives 0f for both.
		addOfflinePlaceholder("prisonmines_mine_teleportpoint_yaw:*",
				"PrisonMines Mine teleport point of (* = mine name)", false,
				new PlaceholderReplacer<Float>(Float.class) {

					@Override
					public Float getResult(String placeholder, OfflinePlayer player) {
						return getTeleportYaw(placeholder, player);
					}

					public Float getTeleportYaw(String placeholder, OfflinePlayer player) {
						String mineName = placeholder.substring(placeholder.indexOf(":") + 1);
						Mine mine = PrisonMines.getAPI().getByName(mineName);
						if (mine == null) {
							return 0f;
						}
						if (mine.getTeleportLocation() == null) {
							return 0f;
						}
						return mine.getTeleportLocation().getYaw();
					}
				});
		addOfflinePlaceholder("prisonmines_mine_teleportpoint_pitch:*",
				"PrisonMines Mine teleport point of (* = mine name)", false,
				new PlaceholderReplacer<Float>(Float.class) {

					@Override
					public Float getResult(String placeholder, OfflinePlayer player) {
						return getTeleportPitch(placeholder, player);
					}

					public Float getTeleportPitch(String placeholder, OfflinePlayer player) {
						String mineName = placeholder.substring(placeholder.indexOf(":") + 1);
						Mine mine = PrisonMines.getAPI().getByName(mineName);
						if (mine == null) {
							return 0f;
						}
						if (mine.getTeleportLocation() == null) {
							return 0f;
						}
						return mine.getTeleportLocation().getPitch();
					}
				});
		// Two misses are kept apart here. An unknown mine name returns the literal "Wrong name!",
		// while a known mine with no reset type returns the chained default, an empty string.
		addOfflinePlaceholder("prisonmines_mine_resettype:*",
				"PrisonMines Mine reset type of (* = mine name)", false,
				new PlaceholderReplacer<String>(String.class) {

					@Override
					public String getResult(String placeholder, OfflinePlayer player) {
						return getResetTypeName(placeholder, player);
					}

					public String getResetTypeName(String placeholder, OfflinePlayer player) {
						String mineName = placeholder.substring(placeholder.indexOf(":") + 1);
						Mine mine = PrisonMines.getAPI().getByName(mineName);
						if (mine == null) {
							return "Wrong name!";
						}
						if (mine.getResetType() == null) {
							return (String) getDefaultOutput();
						}
						// The displayed text is whatever getName reports for the reset type
						// object, not a name built in this class.
						return mine.getResetType().getName();
					}
				}.setDefaultOutput(""));
		// Delegates to Mine.hasRegion. An unknown name reads as false, the same answer as for a
		// real mine without a region.
		addOfflinePlaceholder("prisonmines_mine_hasmineregion:*",
				"PrisonMines Mine has mine region of (* = mine name)", false,
				new PlaceholderReplacer<Boolean>(Boolean.class) {

					@Override
					public Boolean getResult(String placeholder, OfflinePlayer player) {
						return hasMineRegion(placeholder, player);
					}

					public Boolean hasMineRegion(String placeholder, OfflinePlayer player) {
						String mineName = placeholder.substring(placeholder.indexOf(":") + 1);
						Mine mine = PrisonMines.getAPI().getByName(mineName);
						if (mine == null) {
							return false;
						}
						return mine.hasRegion();
					}
				});
		// Reads isResetMessagesEnabled on the named mine; an unknown name gives false.
		addOfflinePlaceholder("prisonmines_mine_isresetmsgenabled:*",
				"PrisonMines Mine is reset message enabled of (* = mine name)", false,
				new PlaceholderReplacer<Boolean>(Boolean.class) {

					@Override
					public Boolean getResult(String placeholder, OfflinePlayer player) {
						return isResetMessageEnabled(placeholder, player);
					}

					public Boolean isResetMessageEnabled(String placeholder, OfflinePlayer player) {
						String mineName = placeholder.substring(placeholder.indexOf(":") + 1);
						Mine mine = PrisonMines.getAPI().getByName(mineName);
						if (mine == null) {
							return false;
						}
						return mine.isResetMessagesEnabled();
					}
				});
		// The mined, percent and total-block placeholders all read from getPercentageReset. A mine
		// without that object reports 0 for each of them.
		addOfflinePlaceholder("prisonmines_mine_mined:*", "PrisonMines Mine blocks mined of (* = mine name)", false,
				new PlaceholderReplacer<Integer>(Integer.class) {

					@Override
					public Integer getResult(String placeholder, OfflinePlayer player) {
						return getBlocksMined(placeholder, player);
					}

					public Integer getBlocksMined(String placeholder, OfflinePlayer player) {
						String mineName = placeholder.substring(placeholder.indexOf(":") + 1);
						Mine mine = PrisonMines.getAPI().getByName(mineName);
						if (mine == null) {
							return 0;
						}
						if (mine.getPercentageReset() == null) {
							return 0;
						}
						return mine.getPercentageReset().getBlocksMined();
					}
				});
		// Percent left is passed through as the Float that getPercentageLeft returns, with no
		// rounding or scaling here.
		addOfflinePlaceholder("prisonmines_mine_percentleft:*", "PrisonMines Mine percent left of (* = mine name)",
				false, new PlaceholderReplacer<Float>(Float.class) {

					@Override
					public Float getResult(String placeholder, OfflinePlayer player) {
						return getPercentLeft(placeholder, player);
					}

					public Float getPercentLeft(String placeholder, OfflinePlayer player) {
						String mineName = placeholder.substring(placeholder.indexOf(":") + 1);
						Mine mine = PrisonMines.getAPI().getByName(mineName);
						if (mine == null) {
							return 0f;
						}
						if (mine.getPercentageReset() == null) {
							return 0f;
						}
						return mine.getPercentageReset().getPercentageLeft();
					}
				});
		// Percent mined is passed through from getPercentageMined in the same way, with 0f for an
		// unknown mine or a missing percentage reset.
		addOfflinePlaceholder("prisonmines_mine_percentmined:*", "PrisonMines Mine percent mined of (* = mine name)",
				false, new PlaceholderReplacer<Float>(Float.class) {

					@Override
					public Float getResult(String placeholder, OfflinePlayer player) {
						return getPercentMined(placeholder, player);
					}

					public Float getPercentMined(String placeholder, OfflinePlayer player) {
						String mineName = placeholder.substring(placeholder.indexOf(":") + 1);
						Mine mine = PrisonMines.getAPI().getByName(mineName);
						if (mine == null) {
							return 0f;
						}
						if (mine.getPercentageReset() == null) {
							return 0f;
						}
						return mine.getPercentageReset().getPercentageMined();
					}
				});
		// The total comes from getVolume on the percentage reset object, not from the region. A
		// mine that has a region but no percentage reset therefore still reports 0.
		addOfflinePlaceholder("prisonmines_mine_totalblocks:*", "PrisonMines Mine total blocks of (* = mine name)",
				false, new PlaceholderReplacer<Integer>(Integer.class) {

					@Override
					public Integer getResult(String placeholder, OfflinePlayer player) {
						return getTotalBlocks(placeholder, player);
					}

					public Integer getTotalBlocks(String placeholder, OfflinePlayer player) {
						String mineName = placeholder.substring(placeholder.indexOf(":") + 1);
						Mine mine = PrisonMines.getAPI().getByName(mineName);
						if (mine == null) {
							return 0;
						}
						if (mine.getPercentageReset() == null) {
							return 0;
						}
						return mine.getPercentageReset().getVolume();
					}
				});
		// Appends a percent sign to the float's default string form: 42.5f becomes "42.5%", 50f
		// becomes "50.0%", and 33.333332f becomes "33.333332%", with no rounding.
		addOfflinePlaceholder("prisonmines_mine_percentleft_formatted:*",
				"PrisonMines Mine percent left FORMATTED of (* = mine name)", false,
				new PlaceholderReplacer<String>(String.class) {

					@Override
					public String getResult(String placeholder, OfflinePlayer player) {
						return getPercentLeftFormatted(placeholder, player);
					}

					public String getPercentLeftFormatted(String placeholder, OfflinePlayer player) {
						String mineName = placeholder.substring(placeholder.indexOf(":") + 1);
						Mine mine = PrisonMines.getAPI().getByName(mineName);
						// An unknown mine gives "Wrong name!", and a mine without a percentage
						// reset gives the empty string literal. No default output is chained onto
						// this replacer, unlike the percentmined variant below.
						if (mine == null) {
							return "Wrong name!";
						}
						if (mine.getPercentageReset() == null) {
							return "";
						}
						return mine.getPercentageReset().getPercentageLeft() + "%";
					}
				});
		// Same formatting as percentleft_formatted, applied to getPercentageMined. Here the empty
		// fallback comes from the chained default rather than from a literal.
		addOfflinePlaceholder("prisonmines_mine_percentmined_formatted:*",
				"PrisonMines Mine percent mined FORMATTED of (* = mine name)", false,
				new PlaceholderReplacer<String>(String.class) {

					@Override
					public String getResult(String placeholder, OfflinePlayer player) {
						return getPercentMinedFormatted(placeholder, player);
					}

					public String getPercentMinedFormatted(String placeholder, OfflinePlayer player) {
						String mineName = placeholder.substring(placeholder.indexOf(":") + 1);
						Mine mine = PrisonMines.getAPI().getByName(mineName);
						if (mine == null) {
							return "Wrong name!";
						}
						if (mine.getPercentageReset() == null) {
							return (String) getDefaultOutput();
						}
						return mine.getPercentageReset().getPercentageMined() + "%";
					}
				}.setDefaultOutput(""));
		// Interval and countdown both come from getTimedReset. A mine without a timed reset
		// reports 0 for both, and isresettime reports false for it.
		addOfflinePlaceholder("prisonmines_mine_resetinterval:*",
				"PrisonMines Mine time reset interval of (* = mine name)", false,
				new PlaceholderReplacer<Integer>(Integer.class) {

					@Override
					public Integer getResult(String placeholder, OfflinePlayer player) {
						return getResetInterval(placeholder, player);
					}

					public Integer getResetInterval(String placeholder, OfflinePlayer player) {
						String mineName = placeholder.substring(placeholder.indexOf(":") + 1);
						Mine mine = PrisonMines.getAPI().getByName(mineName);
						if (mine == null) {
							return 0;
						}
						if (mine.getTimedReset() == null) {
							return 0;
						}
						return mine.getTimedReset().getResetInterval();
					}
				});
		// The value is passed through unchanged from getTicksUntilReset, with no conversion into
		// seconds or any other unit.
		addOfflinePlaceholder("prisonmines_mine_ticksuntilreset:*",
				"PrisonMines Mine when to reset of (* = mine name)", false,
				new PlaceholderReplacer<Integer>(Integer.class) {

					@Override
					public Integer getResult(String placeholder, OfflinePlayer player) {
						return getTicksUntilReset(placeholder, player);
					}

					public Integer getTicksUntilReset(String placeholder, OfflinePlayer player) {
						String mineName = placeholder.substring(placeholder.indexOf(":") + 1);
						Mine mine = PrisonMines.getAPI().getByName(mineName);
						if (mine == null) {
							return 0;
						}
						if (mine.getTimedReset() == null) {
							return 0;
						}
						return mine.getTimedReset().getTicksUntilReset();
					}
				});
		// Returns isResetTime from the timed reset, falling back to false for an unknown mine or a
		// mine without a timed reset.
		addOfflinePlaceholder("prisonmines_mine_isresettime:*",
				"PrisonMines Mine is reset over time of (* = mine name)", false,
				new PlaceholderReplacer<Boolean>(Boolean.class) {

					@Override
					public Boolean getResult(String placeholder, OfflinePlayer player) {
						return isResetOverTime(placeholder, player);
					}

					public Boolean isResetOverTime(String placeholder, OfflinePlayer player) {
						String mineName = placeholder.substring(placeholder.indexOf(":") + 1);
						Mine mine = PrisonMines.getAPI().getByName(mineName);
						if (mine == null) {
							return false;
						}
						if (mine.getTimedReset() == null) {
							return false;
						}
						return mine.getTimedReset().isResetTime();
					}
				});
		// Region bounds are read only when getType reports CuboidRegion.class. Any other region
		// type, a missing region and an unknown mine all give 0.
		addOfflinePlaceholder("prisonmines_mine_region_xmax:*", "PrisonMines Mine region Xmax of (* = mine name)", false,
				new PlaceholderReplacer<Integer>(Integer.class) {

					@Override
					public Integer getResult(String placeholder, OfflinePlayer player) {
						return getRegionXMax(placeholder, player);
					}

					public Integer getRegionXMax(String placeholder, OfflinePlayer player) {
						String mineName = placeholder.substring(placeholder.indexOf(":") + 1);
						Mine mine = PrisonMines.getAPI().getByName(mineName);
						if (mine == null) {
							return 0;
						}
						if (mine.getRegion() == null) {
							return 0;
						}
						// equals on Class compares exact classes, so a getType result naming a
						// subclass of CuboidRegion would not pass. This check is what guards the
						// cast on the next line.
						if (!mine.getRegion().getType().equals(CuboidRegion.class)) {
							return 0;
						}
						return ((CuboidRegion) mine.getRegion()).getXMax();
					}
				});
		// The key is registered as region_xmim, so that exact spelling must be used to reach this
		// minimum-x lookup.
		addOfflinePlaceholder("prisonmines_mine_region_xmim:*", "PrisonMines Mine region Xmin of (* = mine name)", false,
				new PlaceholderReplacer<Integer>(Integer.class) {

					@Override
					public Integer getResult(String placeholder, OfflinePlayer player) {
						return getRegionXMin(placeholder, player);
					}

					public Integer getRegionXMin(String placeholder, OfflinePlayer player) {
						String mineName = placeholder.substring(placeholder.indexOf(":") + 1);
						Mine mine = PrisonMines.getAPI().getByName(mineName);
						if (mine == null) {
							return 0;
						}
						if (mine.getRegion() == null) {
							return 0;
						}
						if (!mine.getRegion().getType().equals(CuboidRegion.class)) {
							return 0;
						}
						return ((CuboidRegion) mine.getRegion()).getXMin();
					}
				});
		// Maximum y of a cuboid region, under the same three guards as the x bounds.
		addOfflinePlaceholder("prisonmines_mine_region_ymax:*", "PrisonMines Mine region Ymax of (* = mine name)", false,
				new PlaceholderReplacer<Integer>(Integer.class) {

					@Override
					public Integer getResult(String placeholder, OfflinePlayer player) {
						return getRegionYMax(placeholder, player);
					}

					public Integer getRegionYMax(String placeholder, OfflinePlayer player) {
						String mineName = placeholder.substring(placeholder.indexOf(":") + 1);
						Mine mine = PrisonMines.getAPI().getByName(mineName);
						if (mine == null) {
							return 0;
						}
						if (mine.getRegion() == null) {
							return 0;
						}
						if (!mine.getRegion().getType().equals(CuboidRegion.class)) {
							return 0;
						}
						return ((CuboidRegion) mine.getRegion()).getYMax();
					}
				});
		// Minimum y of a cuboid region. A non-cuboid region yields 0 rather than an error.
		addOfflinePlaceholder("prisonmines_mine_region_ymin:*", "PrisonMines Mine region Ymin of (* = mine name)", false,
				new PlaceholderReplacer<Integer>(Integer.class) {

					@Override
					public Integer getResult(String placeholder, OfflinePlayer player) {
						return getRegionYMin(placeholder, player);
					}

					public Integer getRegionYMin(String placeholder, OfflinePlayer player) {
						String mineName = placeholder.substring(placeholder.indexOf(":") + 1);
						Mine mine = PrisonMines.getAPI().getByName(mineName);
						if (mine == null) {
							return 0;
						}
						if (mine.getRegion() == null) {
							return 0;
						}
						if (!mine.getRegion().getType().equals(CuboidRegion.class)) {
							return 0;
						}
						return ((CuboidRegion) mine.getRegion()).getYMin();
					}
				});
		// Maximum z of a cuboid region, with 0 for every miss.
		addOfflinePlaceholder("prisonmines_mine_region_zmax:*", "PrisonMines Mine region Zmax of (* = mine name)", false,
				new PlaceholderReplacer<Integer>(Integer.class) {

					@Override
					public Integer getResult(String placeholder, OfflinePlayer player) {
						return getRegionZMax(placeholder, player);
					}

					public Integer getRegionZMax(String placeholder, OfflinePlayer player) {
						String mineName = placeholder.substring(placeholder.indexOf(":") + 1);
						Mine mine = PrisonMines.getAPI().getByName(mineName);
						if (mine == null) {
							return 0;
						}
						if (mine.getRegion() == null) {
							return 0;
						}
						if (!mine.getRegion().getType().equals(CuboidRegion.class)) {
							return 0;
						}
						return ((CuboidRegion) mine.getRegion()).getZMax();
					}
				});
		// Minimum z of a cuboid region, with 0 for every miss.
		addOfflinePlaceholder("prisonmines_mine_region_zmin:*", "PrisonMines Mine region Zmin of (* = mine name)", false,
				new PlaceholderReplacer<Integer>(Integer.class) {

					@Override
					public Integer getResult(String placeholder, OfflinePlayer player) {
						return getRegionZMin(placeholder, player);
					}

					public Integer getRegionZMin(String placeholder, OfflinePlayer player) {
						String mineName = placeholder.substring(placeholder.indexOf(":") + 1);
						Mine mine = PrisonMines.getAPI().getByName(mineName);
						if (mine == null) {
							return 0;
						}
						if (mine.getRegion() == null) {
							return 0;
						}
						if (!mine.getRegion().getType().equals(CuboidRegion.class)) {
							return 0;
						}
						return ((CuboidRegion) mine.getRegion()).getZMin();
					}
				});
		// Returns the region's world name as text, unlike teleportpoint_world, which returns the
		// World object. An unknown name gives "Wrong name!", and a mine with no region gives the
		// empty default.
		addOfflinePlaceholder("prisonmines_mine_region_world:*", "PrisonMines Mine region world of (* = mine name)",
				false, new PlaceholderReplacer<String>(String.class) {

					@Override
					public String getResult(String placeholder, OfflinePlayer player) {
						return getRegionWorldName(placeholder, player);
					}

					public String getRegionWorldName(String placeholder, OfflinePlayer player) {
						String mineName = placeholder.substring(placeholder.indexOf(":") + 1);
						Mine mine = PrisonMines.getAPI().getByName(mineName);
						if (mine == null) {
							return "Wrong name!";
						}
						if (mine.getRegion() == null) {
							return (String) getDefaultOutput();
						}
						return mine.getRegion().getWorld().getName();
					}
				}.setDefaultOutput(""));
		// From here on, each key has no name suffix and each replacer receives an online Player.
		// The mine is whichever one findCurrentMine reports for that player's position at the
		// moment of evaluation.
		addPlaceholder("prisonmines_currentmine_name",
				"PrisonMines Mine name of the mine the player is currently in (empty when not)",
				new OnlinePlaceholderReplacer<String>(String.class) {
					@Override
					public String getResult(String placeholder, Player player) {
						return getCurrentMineName(placeholder, player);
					}

					public String getCurrentMineName(String strPlaceholder, Player player) {
						Mine mine = findCurrentMine(player);
						if (mine == null) {
							// When the player stands in no mine, the chained default "Wrong name!"
							// is returned.
							return (String) getDefaultOutput();
						}

						return mine.getName();
					}
				}.setDefaultOutput("Wrong name!"));
		// Returns the mine's teleport Location object as is, or null when the player is in no mine
		// or the mine has no teleport location.
		addPlaceholder("prisonmines_currentmine_teleportpoint",
				"PrisonMines Mine teleport point of the mine the player is currently in (empty when not)",
				new OnlinePlaceholderReplacer<Location>(Location.class) {
					@Override
					public Location getResult(String placeholder, Player player) {
						return getCurrentMineTeleportPoint(placeholder, player);
					}

					public Location getCurrentMineTeleportPoint(String strPlaceholder, Player player) {
						Mine mine = findCurrentMine(player);
						if (mine == null) {
							return null;
						}
						if (mine.getTeleportLocation() == null) {
							return null;
						}
						return mine.getTeleportLocation();
					}
				});
		// Standing in no mine returns the literal "Wrong name!". Standing in a mine without a
		// reset type returns the empty default.
		addPlaceholder("prisonmines_currentmine_resettype",
				"PrisonMines Mine reset type of the mine the player is currently in (empty when not)",
				new OnlinePlaceholderReplacer<String>(String.class) {
					@Override
					public String getResult(String placeholder, Player player) {
						return getCurrentMineResetType(placeholder, player);
					}

					public String getCurrentMineResetType(String strPlaceholder, Player player) {
						Mine mine = findCurrentMine(player);
						if (mine == null) {
							return "Wrong name!";
						}
						if (mine.getResetType() == null) {
							return (String) getDefaultOutput();
						}
						return mine.getResetType().getName();
					}
				}.setDefaultOutput(""));
		// Tests getRegion() != null directly instead of calling hasRegion. findCurrentMine only
		// returns mines whose region was non-null, so a found mine reports true unless its region
		// changes between the two calls.
		addPlaceholder("prisonmines_currentmine_hasmineregion",
				"PrisonMines Mine has mine region of the mine the player is currently in (empty when not)",
				new OnlinePlaceholderReplacer<Boolean>(Boolean.class) {
					@Override
					public Boolean getResult(String placeholder, Player player) {
						return currentMineHasRegion(placeholder, player);
					}

					public Boolean currentMineHasRegion(String strPlaceholder, Player player) {
						Mine mine = findCurrentMine(player);
						if (mine == null) {
							return false;
						}
						return mine.getRegion() != null;
					}
				});
		// Reads isBroadcastResetMessages, which is a different Mine getter from the
		// isResetMessagesEnabled used by the name-keyed variant.
		addPlaceholder("prisonmines_currentmine_isresetmsgenabled",
				"PrisonMines Mine is reset message enabled of the mine the player is currently in (empty when not)",
				new OnlinePlaceholderReplacer<Boolean>(Boolean.class) {
					@Override
					public Boolean getResult(String placeholder, Player player) {
						return isCurrentMineResetMessageEnabled(placeholder, player);
					}

					public Boolean isCurrentMineResetMessageEnabled(String strPlaceholder, Player player) {
						Mine mine = findCurrentMine(player);
						if (mine == null) {
							return false;
						}
						return mine.isBroadcastResetMessages();
					}
				});
		// True when the player's mine has a percentage reset object. That is exactly when the
		// mined, percentleft, percentmined and totalblocks placeholders below can report values
		// other than their 0 fallbacks.
		addPlaceholder("prisonmines_currentmine_percentrelated",
				"PrisonMines Mine has something precent related of the mine the player is currently in (empty when not)",
				new OnlinePlaceholderReplacer<Boolean>(Boolean.class) {
					@Override
					public Boolean getResult(String placeholder, Player player) {
						return currentMineHasPercentReset(placeholder, player);
					}

					public Boolean currentMineHasPercentReset(String strPlaceholder, Player player) {
						Mine mine = findCurrentMine(player);
						if (mine == null) {
							return false;
						}
						return mine.getPercentageReset() != null;
					}
				});
		// Blocks mined in the current mine, or 0 when the player is outside every mine or the mine
		// has no percentage reset.
		addPlaceholder("prisonmines_currentmine_mined",
				"PrisonMines Mine blocks mined of the mine the player is currently in (empty when not)",
				new OnlinePlaceholderReplacer<Integer>(Integer.class) {
					@Override
					public Integer getResult(String placeholder, Player player) {
						return getCurrentMineBlocksMined(placeholder, player);
					}

					public Integer getCurrentMineBlocksMined(String strPlaceholder, Player player) {
						Mine mine = findCurrentMine(player);
						if (mine == null) {
							return 0;
						}
						if (mine.getPercentageReset() == null) {
							return 0;
						}
						return mine.getPercentageReset().getBlocksMined();
					}
				});
		// Percent left of the current mine as a raw Float, with 0f for either miss.
		addPlaceholder("prisonmines_currentmine_percentleft",
				"PrisonMines Mine percent left of the mine the player is currently in (empty when not)",
				new OnlinePlaceholderReplacer<Float>(Float.class) {
					@Override
					public Float getResult(String placeholder, Player player) {
						return getCurrentMinePercentLeft(placeholder, player);
					}

					public Float getCurrentMinePercentLeft(String strPlaceholder, Player player) {
						Mine mine = findCurrentMine(player);
						if (mine == null) {
							return 0f;
						}
						if (mine.getPercentageReset() == null) {
							return 0f;
						}
						return mine.getPercentageReset().getPercentageLeft();
					}
				});
		addPlaceholder("prisonmines_currentmine_percentmined",
				"PrisonMines Mine percent mined of the mine the player is currently in (empty when not)",
				new OnlinePlaceholderReplacer<Float>(Float.class) {
					@Override
					public Float getResult(String placeholder, Player player) {
						return getCurrentMinePercentMined(placeholder, player);
					}

					public Float getCurrentMinePercentMined(String strPlaceholder, Player player) {
						Mine mine = findCurrentMine(player);
						if (mine == null) {
							return 0f;
						}
						if (mine.getPercentageReset() == null) {
							return 0f;
						}
						return mine.getPercentageReset().getPercentageMined();
					}
				});
		// Volume from the percentage reset of the current mine, with the same two 0 fallbacks as
		// the name-keyed totalblocks.
		addPlaceholder("prisonmines_currentmine_totalblocks",
				"PrisonMines Mine total blocks of the mine the player is currently in (empty when not)",
				new OnlinePlaceholderReplacer<Integer>(Integer.class) {
					@Override
					public Integer getResult(String placeholder, Player player) {
						return getCurrentMineTotalBlocks(placeholder, player);
					}

					public Integer getCurrentMineTotalBlocks(String strPlaceholder, Player player) {
						Mine mine = findCurrentMine(player);
						if (mine == null) {
							return 0;
						}
						if (mine.getPercentageReset() == null) {
							return 0;
						}
						return mine.getPercentageReset().getVolume();
					}
				});
		// Not being in a mine gives "Wrong name!", a missing percentage reset gives the empty
		// default, and otherwise the float is printed followed by "%".
		addPlaceholder("prisonmines_currentmine_percentleft_formatted",
				"PrisonMines Mine percent left FORMATTED of the mine the player is currently in (empty when not)",
				new OnlinePlaceholderReplacer<String>(String.class) {
					@Override
					public String getResult(String placeholder, Player player) {
						return getCurrentMinePercentLeftFormatted(placeholder, player);
					}

					public String getCurrentMinePercentLeftFormatted(String strPlaceholder, Player player) {
						Mine mine = findCurrentMine(player);
						if (mine == null) {
							return "Wrong name!";
						}
						if (mine.getPercentageReset() == null) {
							return (String) getDefaultOutput();
						}
						return mine.getPercentageReset().getPercentageLeft() + "%";
					}
				}.setDefaultOutput(""));
		// Same three outcomes as percentleft_formatted, built from getPercentageMined.
		addPlaceholder("prisonmines_currentmine_percentmined_formatted",
				"PrisonMines Mine percent mined FORMATTED of the mine the player is currently in (empty when not)",
				new OnlinePlaceholderReplacer<String>(String.class) {
					@Override
					public String getResult(String placeholder, Player player) {
						return getCurrentMinePercentMinedFormatted(placeholder, player);
					}

					public String getCurrentMinePercentMinedFormatted(String strPlaceholder, Player player) {
						Mine mine = findCurrentMine(player);
						if (mine == null) {
							return "Wrong name!";
						}
						if (mine.getPercentageReset() == null) {
							return (String) getDefaultOutput();
						}
						return mine.getPercentageReset().getPercentageMined() + "%";
					}
				}.setDefaultOutput(""));
		// The key timeresetbuffer maps to getTicksUntilReset, the same value that the name-keyed
		// ticksuntilreset placeholder reads.
		addPlaceholder("prisonmines_currentmine_timeresetbuffer",
				"PrisonMines Mine ticks until reset of the mine the player is currently in (empty when not)",
				new OnlinePlaceholderReplacer<Integer>(Integer.class) {
					@Override
					public Integer getResult(String placeholder, Player player) {
						return getCurrentMineTicksUntilReset(placeholder, player);
					}

					public Integer getCurrentMineTicksUntilReset(String strPlaceholder, Player player) {
						Mine mine = findCurrentMine(player);
						if (mine == null) {
							return 0;
						}
						if (mine.getTimedReset() == null) {
							return 0;
						}
						return mine.getTimedReset().getTicksUntilReset();
					}
				});
		// Reset interval of the current mine's timed reset, with 0 when there is no mine or no
		// timed reset.
		addPlaceholder("prisonmines_currentmine_resetinterval",
				"PrisonMines Mine reset interval of the mine the player is currently in (empty when not)",
				new OnlinePlaceholderReplacer<Integer>(Integer.class) {
					@Override
					public Integer getResult(String placeholder, Player player) {
						return getCurrentMineResetInterval(placeholder, player);
					}

					public Integer getCurrentMineResetInterval(String strPlaceholder, Player player) {
						Mine mine = findCurrentMine(player);
						if (mine == null) {
							return 0;
						}
						if (mine.getTimedReset() == null) {
							return 0;
						}
						return mine.getTimedReset().getResetInterval();
					}
				});

		// False when the player is in no mine or the mine has no timed reset; otherwise the value
		// of isResetTime.
		addPlaceholder("prisonmines_currentmine_isresettime",
				"PrisonMines Mine is reset time of (* = mine name)", new OnlinePlaceholderReplacer<Boolean>(Boolean.class) {
					@Override
					public Boolean getResult(String placeholder, Player player) {
						return isCurrentMineResetOverTime(placeholder, player);
					}

					public Boolean isCurrentMineResetOverTime(String strPlaceholder, Player player) {
						Mine mine = findCurrentMine(player);
						if (mine == null) {
							return false;
						}
						if (mine.getTimedReset() == null) {
							return false;
						}
						return mine.getTimedReset().isResetTime();
					}
				});
		// Same cuboid-only rule as the name-keyed bounds. findCurrentMine already skipped null
		// regions, and the null check here repeats that guard on a fresh call to getRegion.
		addPlaceholder("prisonmines_currentmine_region_xmax",
				"PrisonMines Mine region Xmax of the mine the player is currently in (empty when not)",
				new OnlinePlaceholderReplacer<Integer>(Integer.class) {
					@Override
					public Integer getResult(String placeholder, Player player) {
						return getCurrentMineRegionXMax(placeholder, player);
					}

					public Integer getCurrentMineRegionXMax(String strPlaceholder, Player player) {
						Mine mine = findCurrentMine(player);
						if (mine == null) {
							return 0;
						}
						if (mine.getRegion() == null) {
							return 0;
						}
						if (!mine.getRegion().getType().equals(CuboidRegion.class)) {
							return 0;
						}
						return ((CuboidRegion) mine.getRegion()).getXMax();
					}
				});
		// The key is registered as region_xmim here too, returning the minimum x of the current
		// mine's cuboid region.
		addPlaceholder("prisonmines_currentmine_region_xmim",
				"PrisonMines Mine region Xmin of the mine the player is currently in (empty when not)",
				new OnlinePlaceholderReplacer<Integer>(Integer.class) {
					@Override
					public Integer getResult(String placeholder, Player player) {
						return getCurrentMineRegionXMin(placeholder, player);
					}

					public Integer getCurrentMineRegionXMin(String strPlaceholder, Player player) {
						Mine mine = findCurrentMine(player);
						if (mine == null) {
							return 0;
						}
						if (mine.getRegion() == null) {
							return 0;
						}
						if (!mine.getRegion().getType().equals(CuboidRegion.class)) {
							return 0;
						}
						return ((CuboidRegion) mine.getRegion()).getXMin();
					}
				});
		// Maximum y of the current mine's cuboid region, or 0 when there is no mine or the region
		// is not cuboid.
		addPlaceholder("prisonmines_currentmine_region_ymax",
				"PrisonMines Mine region Ymax of the mine the player is currently in (empty when not)",
				new OnlinePlaceholderReplacer<Integer>(Integer.class) {
					@Override
					public Integer getResult(String placeholder, Player player) {
						return getCurrentMineRegionYMax(placeholder, player);
					}

					public Integer getCurrentMineRegionYMax(String strPlaceholder, Player player) {
						Mine mine = findCurrentMine(player);
						if (mine == null) {
							return 0;
						}
						if (mine.getRegion() == null) {
							return 0;
						}
						if (!mine.getRegion().getType().equals(CuboidRegion.class)) {
							return 0;
						}
						return ((CuboidRegion) mine.getRegion()).getYMax();
					}
				});
		addPlaceholder("prisonmines_currentmine_region_ymin",
				"PrisonMines Mine region Ymin of the mine the player is currently in (empty when not)",
				new OnlinePlaceholderReplacer<Integer>(Integer.class) {
					@Override
					public Integer getResult(String placeholder, Player player) {
						return getCurrentMineRegionYMin(placeholder, player);
					}

					public Integer getCurrentMineRegionYMin(String strPlaceholder, Player player) {
						Mine mine = findCurrentMine(player);
						if (mine == null) {
							return 0;
						}
						if (mine.getRegion() == null) {
							return 0;
						}
						if (!mine.getRegion().getType().equals(CuboidRegion.class)) {
							return 0;
						}
						return ((CuboidRegion) mine.getRegion()).getYMin();
					}
				});
		// Maximum z of the current mine's cuboid region, with the same 0 fallbacks as the other
		// bounds.
		addPlaceholder("prisonmines_currentmine_region_zmax",
				"PrisonMines Mine region Zmax of the mine the player is currently in (empty when not)",
				new OnlinePlaceholderReplacer<Integer>(Integer.class) {
					@Override
					public Integer getResult(String placeholder, Player player) {
						return getCurrentMineRegionZMax(placeholder, player);
					}

					public Integer getCurrentMineRegionZMax(String strPlaceholder, Player player) {
						Mine mine = findCurrentMine(player);
						if (mine == null) {
							return 0;
						}
						if (mine.getRegion() == null) {
							return 0;
						}
						if (!mine.getRegion().getType().equals(CuboidRegion.class)) {
							return 0;
						}
						return ((CuboidRegion) mine.getRegion()).getZMax();
					}
				});
		// Minimum z of the current mine's cuboid region, with the same 0 fallbacks.
		addPlaceholder("prisonmines_currentmine_region_zmin",
				"PrisonMines Mine region Zmin of the mine the player is currently in (empty when not)",
				new OnlinePlaceholderReplacer<Integer>(Integer.class) {
					@Override
					public Integer getResult(String placeholder, Player player) {
						return getCurrentMineRegionZMin(placeholder, player);
					}

					public Integer getCurrentMineRegionZMin(String strPlaceholder, Player player) {
						Mine mine = findCurrentMine(player);
						if (mine == null) {
							return 0;
						}
						if (mine.getRegion() == null) {
							return 0;
						}
						if (!mine.getRegion().getType().equals(CuboidRegion.class)) {
							return 0;
						}
						return ((CuboidRegion) mine.getRegion()).getZMin();
					}
				});
		// World name of the current mine's region. Not being in a mine gives "Wrong name!", and a
		// null region gives the empty default.
		addPlaceholder("prisonmines_currentmine_region_world",
				"PrisonMines Mine region world of the mine the player is currently in (empty when not)",
				new OnlinePlaceholderReplacer<String>(String.class) {
					@Override
					public String getResult(String placeholder, Player player) {
						return getCurrentMineRegionWorldName(placeholder, player);
					}

					public String getCurrentMineRegionWorldName(String strPlaceholder, Player player) {
						Mine mine = findCurrentMine(player);
						if (mine == null) {
							return "Wrong name!";
						}
						if (mine.getRegion() == null) {
							return (String) getDefaultOutput();
						}
						return mine.getRegion().getWorld().getName();
					}
				}.setDefaultOutput(""));
		// Runs last, so the condition, the metadata and every placeholder added above are already
		// on this object when it is handed over for registration.
		registerPlaceHolder(this);
	}

	/**
	 * Linear scan over all mines, run on each evaluation of a current-mine placeholder. It returns
	 * the first mine, in the manager's iteration order, whose region reports the player inside, so
	 * overlapping regions resolve to whichever mine comes first. If nothing matches, it returns
	 * null.
	 */
	private Mine findCurrentMine(Player player) {
		// The result is cast through the raw Collection type so the loop can treat it as
		// Collection<Mine>. An element of some other type would fail with ClassCastException when
		// assigned to mine.
		for (Mine mine : (Collection<Mine>) (Collection) PrisonMines.getInstance().getMineManager().getMines()) {
			// Null mines and mines without a region are skipped before isInside is called, so
			// neither can raise a NullPointerException in this loop.
			if (mine != null)
				if (mine.getRegion() != null)
					if (mine.getRegion().isInside(player)) {
						return mine;
					}
		}
		// No match means the player is in no mine. Each caller maps this null to its own fallback:
		// "Wrong name!", 0, false or null.
		return null;
	}

	/**
	 * Has an empty body; all setup and registration are done in the constructor.
	 */
	@Override
	public void initialize() {
	}
}
