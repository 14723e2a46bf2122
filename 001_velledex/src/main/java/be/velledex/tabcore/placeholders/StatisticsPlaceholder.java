package be.velledex.tabcore.placeholders;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.Statistic;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

import be.velledex.tabcore.net.DurationFormatter;
import be.velledex.tabcore.net.DurationUnit;

/**
 * Placeholder group that exposes the online player's Bukkit statistics under stat_ names. Each
 * replacer declares its result type (Integer, Double or String), and getResult returns a value of
 * that type.
 */
public class StatisticsPlaceholder extends Placeholder {
	/**
	 * Constructor
	 * 
	 * @param plugin
	 *            Plugin to bind to
	 */
	public StatisticsPlaceholder(Plugin plugin) {
		super(plugin, "statistics", 2);
		setDescription("Basic Player statistics (bound to world");
		addPlaceholder("stat_animalsbred", "Amount of animals bred",
				new OnlinePlaceholderReplacer(Integer.class) {
					/**
					 * Get animals bred
					 * 
					 * @param feature
					 *            Feature
					 * @param player
					 *            Player
					 * @return Animals bred
					 */
					public Integer getAnimalsBred(String feature, Player player) {
						return player.getStatistic(Statistic.ANIMALS_BRED);
					}

					// getResult only delegates to the named getter. The same pattern is used by
					// every replacer in this class.
					@Override
					public Object getResult(String feature, Player player) {
						return getAnimalsBred(feature, player);
					}
				});
		addPlaceholder("stat_boat_cm", "Distance traveled by boat in cm",
				new OnlinePlaceholderReplacer(Integer.class) {
					/**
					 * Get total distance traveled by boat
					 * 
					 * @param feature
					 *            Feature
					 * @param player
					 *            Player
					 * @return Distance traveled by boat
					 */
					public Integer getBoatDistance(String feature, Player player) {
						// Distances are raw centimetre counts, so 100 stands for one metre. The
						// other _cm placeholders follow the same rule.
						return player.getStatistic(Statistic.BOAT_ONE_CM);
					}

					@Override
					public Object getResult(String feature, Player player) {
						return getBoatDistance(feature, player);
					}
				});
		addPlaceholder("stat_breakitem", "Amount of items broken",
				new OnlinePlaceholderReplacer(Integer.class) {
					/**
					 * Get items broken
					 * 
					 * @param feature
					 *            Feature
					 * @param player
					 *            Player
					 * @return Items broken
					 */
					public Integer getItemsBroken(String feature, Player player) {
						int totalItemsBroken = 0;
						// Walks every material that is not a block and sums its break count. Each
						// evaluation makes one statistic lookup per such material.
						for (Material itemMat : Material.values()) {
							if (!itemMat.isBlock()) {
								// A material whose lookup throws is skipped and adds nothing, so
								// the total only counts materials the statistic accepts. If every
								// lookup fails, the result is 0.
								try {
									int itemsBroken = player.getStatistic(
											Statistic.BREAK_ITEM, itemMat);
									totalItemsBroken += itemsBroken;
								} catch (Exception e) {

								}
							}
						}
						return totalItemsBroken;
					}

					@Override
					public Object getResult(String feature, Player player) {
						return getItemsBroken(feature, player);
					}
				});
		// Registers one placeholder for each non-block material, named with the lower-cased enum
		// name. Example: DIAMOND_SWORD becomes stat_breakitem_diamond_sword.
		for (Material mat : Material.values()) {
			if (!mat.isBlock()) {
				// If registering one material throws, only that material is skipped and the loop
				// continues with the rest.
				try {
					addPlaceholder("stat_breakitem" + "_"
							+ mat.name().toLowerCase(), "Amount of items broken of "
							+ mat.name().toLowerCase(),
							new OnlinePlaceholderReplacer(Integer.class, mat) {
								/**
								 * Get items broken of material
								 * 
								 * @param feature
								 *            Feature
								 * @param player
								 *            Player
								 * @return Items broken
								 */
								public Integer getItemsBrokenOf(String feature,
										Player player) {
									int totalItemsBroken = 0;
									// If the lookup for this material throws, the placeholder
									// yields 0 instead of failing.
									try {
										int itemsBroken = player.getStatistic(
												Statistic.BREAK_ITEM,
												(Material) getArguments()[0]);
										totalItemsBroken += itemsBroken;
									} catch (Exception e) {

									}
									return totalItemsBroken;
								}

								@Override
								public Object getResult(String feature,
										Player player) {
									return getItemsBrokenOf(feature, player);
								}
							});
				} catch (Exception e) {
				}
			}
		}
		addPlaceholder("stat_climb_cm", "Distance climbed in cm",
				new OnlinePlaceholderReplacer(Integer.class) {
					/**
					 * Get distance climbed
					 * 
					 * @param feature
					 *            Feature
					 * @param player
					 *            Player
					 * @return Distance climbed
					 */
					public Integer getClimbDistance(String feature, Player player) {
						return player.getStatistic(Statistic.CLIMB_ONE_CM);
					}

					@Override
					public Object getResult(String feature, Player player) {
						return getClimbDistance(feature, player);
					}
				});
		addPlaceholder("stat_damagedealt", "Damage dealt",
				new OnlinePlaceholderReplacer(Integer.class) {
					/**
					 * Get damage dealt
					 * 
					 * @param feature
					 *            Feature
					 * @param player
					 *            Player
					 * @return Damage dealt
					 */
					public Integer getDamageDealt(String feature, Player player) {
						return player.getStatistic(Statistic.DAMAGE_DEALT);
					}

					@Override
					public Object getResult(String feature, Player player) {
						return getDamageDealt(feature, player);
					}
				});
		addPlaceholder("stat_damagetaken", "Damage taken",
				new OnlinePlaceholderReplacer(Integer.class) {
					/**
					 * Get damage taken
					 * 
					 * @param feature
					 *            Feature
					 * @param player
					 *            Player
					 * @return Damage taken
					 */
					public Integer getDamageTaken(String feature, Player player) {
						return player.getStatistic(Statistic.DAMAGE_TAKEN);
					}

					@Override
					public Object getResult(String feature, Player player) {
						return getDamageTaken(feature, player);
					}
				});
		addPlaceholder("stat_deaths", "Death count",
				new OnlinePlaceholderReplacer(Integer.class) {
					/**
					 * Get deaths
					 * 
					 * @param feature
					 *            Feature
					 * @param player
					 *            Player
					 * @return Deaths
					 */
					public Integer getDeaths(String feature, Player player) {
						return player.getStatistic(Statistic.DEATHS);
					}

					@Override
					public Object getResult(String feature, Player player) {
						return getDeaths(feature, player);
					}
				});
		addPlaceholder("stat_dive_cm", "Distance dived in cm",
				new OnlinePlaceholderReplacer(Integer.class) {
					/**
					 * Get distance dived
					 * 
					 * @param feature
					 *            Feature
					 * @param player
					 *            Player
					 * @return Distance dived
					 */
					public Integer getDiveDistance(String feature, Player player) {
						return player.getStatistic(Statistic.DIVE_ONE_CM);
					}

					@Override
					public Object getResult(String feature, Player player) {
						return getDiveDistance(feature, player);
					}
				});
		addPlaceholder("stat_dropped", "Amount of times dropped",
				new OnlinePlaceholderReplacer(Integer.class) {
					/**
					 * Get times dropped
					 * 
					 * @param feature
					 *            Feature
					 * @param player
					 *            Player
					 * @return Items Dropped
					 */
					public Integer getTimesDropped(String feature, Player player) {
						return player.getStatistic(Statistic.DROP);
					}

					@Override
					public Object getResult(String feature, Player player) {
						return getTimesDropped(feature, player);
					}
				});
		addPlaceholder("stat_fall_cm", "Distance fallen in cm",
				new OnlinePlaceholderReplacer(Integer.class) {
					/**
					 * Get distance fallen
					 * 
					 * @param feature
					 *            Feature
					 * @param player
					 *            Player
					 * @return Distance fallen
					 */
					public Integer getDistanceFallen(String feature, Player player) {
						return player.getStatistic(Statistic.FALL_ONE_CM);
					}

					@Override
					public Object getResult(String feature, Player player) {
						return getDistanceFallen(feature, player);
					}
				});
		addPlaceholder("stat_fishcaught", "Amount of fish caught",
				new OnlinePlaceholderReplacer(Integer.class) {
					/**
					 * Get fish caught
					 * 
					 * @param feature
					 *            Feature
					 * @param player
					 *            Player
					 * @return Fish caught
					 */
					public Integer getFishCaught(String feature, Player player) {
						return player.getStatistic(Statistic.FISH_CAUGHT);
					}

					@Override
					public Object getResult(String feature, Player player) {
						return getFishCaught(feature, player);
					}
				});
		addPlaceholder("stat_fly_cm", "Distance flown in cm",
				new OnlinePlaceholderReplacer(Integer.class) {
					/**
					 * Get distance flown
					 * 
					 * @param feature
					 *            Feature
					 * @param player
					 *            Player
					 * @return Distance flown
					 */
					public Integer getDistanceFlown(String feature, Player player) {
						return player.getStatistic(Statistic.FLY_ONE_CM);
					}

					@Override
					public Object getResult(String feature, Player player) {
						return getDistanceFlown(feature, player);
					}
				});
		addPlaceholder("stat_horse_cm", "Distance traveled by horse in cm",
				new OnlinePlaceholderReplacer(Integer.class) {
					/**
					 * Get horse distance
					 * 
					 * @param feature
					 *            Feature
					 * @param player
					 *            Player
					 * @return Horse distance
					 */
					public Integer getHorseDistance(String feature, Player player) {
						return player.getStatistic(Statistic.HORSE_ONE_CM);
					}

					@Override
					public Object getResult(String feature, Player player) {
						return getHorseDistance(feature, player);
					}
				});
		addPlaceholder("stat_jumped", "Amount of times jumped",
				new OnlinePlaceholderReplacer(Integer.class) {
					/**
					 * Get amount of times jumped
					 * 
					 * @param feature
					 *            Feature
					 * @param player
					 *            Player
					 * @return Amount of times jumped
					 */
					public Integer getTimesJumped(String feature, Player player) {
						return player.getStatistic(Statistic.JUMP);
					}

					@Override
					public Object getResult(String feature, Player player) {
						return getTimesJumped(feature, player);
					}
				});
		addPlaceholder("stat_junkfished", "Amount of junk fished",
				new OnlinePlaceholderReplacer(Integer.class) {
					/**
					 * Get junk fished
					 * 
					 * @param feature
					 *            Feature
					 * @param player
					 *            Player
					 * @return Junk fished
					 */
					public Integer getJunkFished(String feature, Player player) {
						return player.getStatistic(Statistic.JUNK_FISHED);
					}

					@Override
					public Object getResult(String feature, Player player) {
						return getJunkFished(feature, player);
					}
				});
		addPlaceholder("stat_kills", "Total mob + player kills",
				new OnlinePlaceholderReplacer(Integer.class) {
					/**
					 * Get total kills
					 * 
					 * @param feature
					 *            Feature
					 * @param player
					 *            Player
					 * @return Total kills
					 */
					public Integer getTotalKills(String feature, Player player) {
						// Kills are mob kills plus player kills, summed as int. The leading 0 does
						// not change the result.
						return 0 + player.getStatistic(Statistic.MOB_KILLS)
								+ player.getStatistic(Statistic.PLAYER_KILLS);
					}

					@Override
					public Object getResult(String feature, Player player) {
						return getTotalKills(feature, player);
					}
				});
		addPlaceholder("stat_gameleaved", "Player quits from the server",
				new OnlinePlaceholderReplacer(Integer.class) {
					/**
					 * Get times quit server
					 * 
					 * @param feature
					 *            Feature
					 * @param player
					 *            Player
					 * @return Times quit the game
					 */
					public Integer getTimesQuit(String feature, Player player) {
						return player.getStatistic(Statistic.LEAVE_GAME);
					}

					@Override
					public Object getResult(String feature, Player player) {
						return getTimesQuit(feature, player);
					}
				});
		addPlaceholder("stat_timesplayed", "Amount of times played",
				new OnlinePlaceholderReplacer(Integer.class) {
					/**
					 * Get times played
					 * 
					 * @param feature
					 *            Feature
					 * @param player
					 *            Player
					 * @return Times played
					 */
					public Integer getTimesPlayed(String feature, Player player) {
						// Adds one to the leave count for the session in progress, which has no
						// leave recorded yet. Example: a player who has left 4 times and is online
						// now counts 5 plays.
						return player.getStatistic(Statistic.LEAVE_GAME) + 1;
					}

					@Override
					public Object getResult(String feature, Player player) {
						return getTimesPlayed(feature, player);
					}
				});
		addPlaceholder("stat_blocksmined", "Total blocks mined",
				new OnlinePlaceholderReplacer(Integer.class) {
					/**
					 * Get blocks mined
					 * 
					 * @param feature
					 *            Feature
					 * @param player
					 *            Player
					 * @return Total blocks mined
					 */
					public Integer getBlocksMined(String feature, Player player) {
						int totalBlocksMined = 0;
						// Block names come from the "blocksmined.blocks" config list. An empty or
						// missing list gives a total of 0.
						List<String> blocks = StatisticsPlaceholder.this.getConfig().getStringList("blocksmined.blocks");
						for (String blockName : blocks) {
							try {
								// Names are upper-cased before the enum lookup, so "stone" and
								// "STONE" both match. An unknown name throws and is skipped by the
								// catch below.
								Material itemMat = Material.valueOf(blockName.toUpperCase());
								// The same name listed twice is counted twice, because every entry
								// is looked up and added.
								int blocksMined = player.getStatistic(Statistic.MINE_BLOCK, itemMat);
								totalBlocksMined += blocksMined;
							} catch (Exception e) {

							}
						}
						return totalBlocksMined;
					}

					@Override
					public Object getResult(String feature, Player player) {
						return getBlocksMined(feature, player);
					}
				});
		// Registers one placeholder for each block material, such as stat_blocksmined_stone. Only
		// blocks are covered here, while the break-item and use-item loops cover only non-blocks.
		for (Material mat : Material.values()) {
			if (mat.isBlock()) {
				addPlaceholder("stat_blocksmined" + "_"
						+ mat.name().toLowerCase(), "Total blocks mined of "
						+ mat.name().toLowerCase(),
						new OnlinePlaceholderReplacer(Integer.class, mat) {
							/**
							 * Get blocks mined of
							 * 
							 * @param feature
							 *            Feature
							 * @param player
							 *            Player
							 * @return Blocks mined of specific type
							 */
							public Integer getBlocksMinedOf(String feature,
									Player player) {
								int totalBlocksMined = 0;
								// If the lookup for this block throws, the placeholder yields 0.
								try {
									int blocksMined = player.getStatistic(
											Statistic.MINE_BLOCK,
											(Material) getArguments()[0]);
									totalBlocksMined += blocksMined;
								} catch (Exception e) {

								}
								return totalBlocksMined;
							}

							@Override
							public Object getResult(String feature, Player player) {
								return getBlocksMinedOf(feature, player);
							}
						});
			}
		}
		addPlaceholder("stat_minecart_cm", "Distance by minecart in cm",
				new OnlinePlaceholderReplacer(Integer.class) {
					/**
					 * Get distance travelled by minecart
					 * 
					 * @param feature
					 *            Feature
					 * @param player
					 *            Player
					 * @return Distance traveled by minecart
					 */
					public Integer getMinecartDistance(String feature, Player player) {
						return player.getStatistic(Statistic.MINECART_ONE_CM);
					}

					@Override
					public Object getResult(String feature, Player player) {
						return getMinecartDistance(feature, player);
					}
				});
		addPlaceholder("stat_timesincedeath", "Time since death",
				new OnlinePlaceholderReplacer(Integer.class) {
					/**
					 * Get time since death
					 * 
					 * @param feature
					 *            Feature
					 * @param player
					 *            Player
					 * @return Time since death
					 */
					public Integer getTimeSinceDeath(String feature, Player player) {
						// Returns the raw statistic value, with no conversion to seconds like the
						// played-time placeholders.
						return player.getStatistic(Statistic.TIME_SINCE_DEATH);
					}

					@Override
					public Object getResult(String feature, Player player) {
						return getTimeSinceDeath(feature, player);
					}
				});
		addPlaceholder("stat_mkills", "Mob kills",
				new OnlinePlaceholderReplacer(Integer.class) {
					/**
					 * Get mob kills
					 * 
					 * @param feature
					 *            Feature
					 * @param player
					 *            Player
					 * @return Mob kills
					 */
					public Integer getMobKills(String feature, Player player) {
						return player.getStatistic(Statistic.MOB_KILLS);
					}

					@Override
					public Object getResult(String feature, Player player) {
						return getMobKills(feature, player);
					}
				});
		addPlaceholder("stat_pkills", "Player kills",
				new OnlinePlaceholderReplacer(Integer.class) {
					/**
					 * Get player kills
					 * 
					 * @param feature
					 *            Feature
					 * @param player
					 *            Player
					 * @return Player kills
					 */
					public Integer getPlayerKills(String feature, Player player) {
						return player.getStatistic(Statistic.PLAYER_KILLS);
					}

					@Override
					public Object getResult(String feature, Player player) {
						return getPlayerKills(feature, player);
					}
				});
		addPlaceholder("stat_swim_cm", "Distance traveled while swimming in cm",
				new OnlinePlaceholderReplacer(Integer.class) {
					/**
					 * Get swim distance
					 * 
					 * @param feature
					 *            Feature
					 * @param player
					 *            Player
					 * @return Swim distance
					 */
					public Integer getSwimDistance(String feature, Player player) {
						return player.getStatistic(Statistic.SWIM_ONE_CM);
					}

					@Override
					public Object getResult(String feature, Player player) {
						return getSwimDistance(feature, player);
					}
				});
		addPlaceholder("stat_treasurefished", "Amount of treasure fished",
				new OnlinePlaceholderReplacer(Integer.class) {
					/**
					 * Get treasure fished
					 * 
					 * @param feature
					 *            Feature
					 * @param player
					 *            Player
					 * @return Treasure fished
					 */
					public Integer getTreasureFished(String feature, Player player) {
						return player.getStatistic(Statistic.TREASURE_FISHED);
					}

					@Override
					public Object getResult(String feature, Player player) {
						return getTreasureFished(feature, player);
					}
				});
		addPlaceholder("stat_itemsused", "Amount of items used",
				new OnlinePlaceholderReplacer(Integer.class) {
					/**
					 * Get items used
					 * 
					 * @param feature
					 *            Feature
					 * @param player
					 *            Player
					 * @return Items used
					 */
					public Integer getItemsUsed(String feature, Player player) {
						int totalItemsUsed = 0;
						// Sums use counts over all non-block materials in the same way as the
						// total for broken items. A material whose lookup throws adds nothing.
						for (Material itemMat : Material.values()) {
							if (!itemMat.isBlock()) {
								try {
									int itemsUsed = player.getStatistic(
											Statistic.USE_ITEM, itemMat);
									totalItemsUsed += itemsUsed;
								} catch (Exception e) {

								}
							}
						}
						return totalItemsUsed;
					}

					@Override
					public Object getResult(String feature, Player player) {
						return getItemsUsed(feature, player);
					}
				});
		// Registers one use-count placeholder per non-block material, for example
		// stat_itemsused_diamond_sword.
		for (Material mat : Material.values()) {
			if (!mat.isBlock()) {
				addPlaceholder("stat_itemsused" + "_"
						+ mat.name().toLowerCase(), "Amount of items used of "
						+ mat.name().toLowerCase(),
						new OnlinePlaceholderReplacer(Integer.class, mat) {
							/**
							 * Get items used of
							 * 
							 * @param feature
							 *            Feature
							 * @param player
							 *            Player
							 * @return Items used of specific type
							 */
							public Integer getItemsUsedOf(String feature,
									Player player) {
								int totalItemsUsed = 0;
								// If the lookup for this material throws, the placeholder yields
								// 0.
								try {
									int itemsUsed = player.getStatistic(
											Statistic.USE_ITEM,
											(Material) getArguments()[0]);
									totalItemsUsed += itemsUsed;
								} catch (Exception e) {

								}
								return totalItemsUsed;
							}

							@Override
							public Object getResult(String feature, Player player) {
								return getItemsUsedOf(feature, player);
							}
						});
			}
		}
		addPlaceholder("stat_walk_cm", "Distance walked in cm",
				new OnlinePlaceholderReplacer(Integer.class) {
					/**
					 * Get walk distance
					 * 
					 * @param feature
					 *            Feature
					 * @param player
					 *            Player
					 * @return Walk distance
					 */
					public Integer getWalkDistance(String feature, Player player) {
						return player.getStatistic(Statistic.WALK_ONE_CM);
					}

					@Override
					public Object getResult(String feature, Player player) {
						return getWalkDistance(feature, player);
					}
				});
		addPlaceholder("stat_crouch_cm", "Distance crouched in cm",
				new OnlinePlaceholderReplacer(Integer.class) {
					/**
					 * Get distance crouched
					 * 
					 * @param feature
					 *            Feature
					 * @param player
					 *            Player
					 * @return Distance crouched
					 */
					public Integer getCrouchDistance(String feature, Player player) {
						return player.getStatistic(Statistic.CROUCH_ONE_CM);
					}

					@Override
					public Object getResult(String feature, Player player) {
						return getCrouchDistance(feature, player);
					}
				});
		addPlaceholder("stat_pig_cm", "Distance traveled by pig in cm",
				new OnlinePlaceholderReplacer(Integer.class) {
					/**
					 * Get pig distance
					 * 
					 * @param feature
					 *            Feature
					 * @param player
					 *            Player
					 * @return Pig distance
					 */
					public Integer getPigDistance(String feature, Player player) {
						return player.getStatistic(Statistic.PIG_ONE_CM);
					}

					@Override
					public Object getResult(String feature, Player player) {
						return getPigDistance(feature, player);
					}
				});
		addPlaceholder("stat_kd", "Kill Death ratio",
				new OnlinePlaceholderReplacer(Double.class) {
					/**
					 * Get kill death ratio
					 * 
					 * @param feature
					 *            Feature
					 * @param player
					 *            Player
					 * @return Kill death ratio
					 */
					public Double getKillDeathRatio(String feature, Player player) {
						double kd;
						// Starting the sum at 0.0 makes every addition happen in double, so the
						// two int statistics are added as doubles before the division.
						double kills = 0.0 + player.getStatistic(Statistic.MOB_KILLS)
								+ player.getStatistic(Statistic.PLAYER_KILLS);
						double deaths = player.getStatistic(Statistic.DEATHS);
						// Zero deaths returns 0.0 rather than dividing. In double arithmetic that
						// division would give Infinity, or NaN when kills are also zero.
						if (deaths == 0.0d) {
							return 0.0d;
						} else {
							// This ratio is not rounded. Example: 7 kills and 3 deaths give
							// 2.3333333333333335, while stat_kd_rounded gives 2.33 for the same
							// numbers.
							kd = kills / deaths;
						}
						return kd;
					}

					@Override
					public Object getResult(String feature, Player player) {
						return getKillDeathRatio(feature, player);
					}
				});
		addPlaceholder("stat_ticks_played", "Ticks played",
				new OnlinePlaceholderReplacer(Integer.class) {
					/**
					 * Get ticks played
					 * 
					 * @param feature
					 *            Feature
					 * @param player
					 *            Player
					 * @return Ticks played
					 */
					public Integer getTicksPlayed(String feature, Player player) {
						return player.getStatistic(Statistic.PLAY_ONE_TICK);
					}

					@Override
					public Object getResult(String feature, Player player) {
						return getTicksPlayed(feature, player);
					}
				});
		addPlaceholder("stat_seconds_played", "Seconds played",
				new OnlinePlaceholderReplacer(Integer.class) {
					/**
					 * Get seconds played
					 * 
					 * @param feature
					 *            Feature
					 * @param player
					 *            Player
					 * @return Seconds played
					 */
					public Integer getSecondsPlayed(String feature, Player player) {
						// Play time is stored in ticks, and the game runs at 20 ticks per second.
						// Integer division drops any partial second, so 72,010 ticks give 3600
						// seconds.
						return player.getStatistic(Statistic.PLAY_ONE_TICK) / 20;
					}

					@Override
					public Object getResult(String feature, Player player) {
						return getSecondsPlayed(feature, player);
					}
				});
		addPlaceholder("stat_minutes_played", "Seconds played",
				new OnlinePlaceholderReplacer(Integer.class) {
					/**
					 * Get minutes played
					 * 
					 * @param feature
					 *            Feature
					 * @param player
					 *            Player
					 * @return Minutes played
					 */
					public Integer getMinutesPlayed(String feature, Player player) {
						// Each division truncates. Example: 72,000 ticks / 20 = 3600 seconds, and
						// 3600 / 60 = 60 minutes.
						return (player.getStatistic(Statistic.PLAY_ONE_TICK) / 20) / 60;
					}

					@Override
					public Object getResult(String feature, Player player) {
						return getMinutesPlayed(feature, player);
					}
				});
		addPlaceholder("stat_hours_played", "Hours played",
				new OnlinePlaceholderReplacer(Integer.class) {
					/**
					 * Get hours played
					 * 
					 * @param feature
					 *            Feature
					 * @param player
					 *            Player
					 * @return Hours played
					 */
					public Integer getHoursPlayed(String feature, Player player) {
						// Whole hours only. Example: 143,999 ticks give 7199 seconds, 119 minutes
						// and 1 hour.
						return ((player.getStatistic(Statistic.PLAY_ONE_TICK) / 20) / 60) / 60;
					}

					@Override
					public Object getResult(String feature, Player player) {
						return getHoursPlayed(feature, player);
					}
				});
		addPlaceholder("stat_days_played", "Days played",
				new OnlinePlaceholderReplacer(Integer.class) {
					/**
					 * Get days played
					 * 
					 * @param feature
					 *            Feature
					 * @param player
					 *            Player
					 * @return Days played
					 */
					public Integer getDaysPlayed(String feature, Player player) {
						// Whole days only. Example: 1,728,000 ticks / 20 = 86,400 seconds, which
						// is exactly 1 day.
						return (((player.getStatistic(Statistic.PLAY_ONE_TICK) / 20) / 60) / 60) / 24;
					}

					@Override
					public Object getResult(String feature, Player player) {
						return getDaysPlayed(feature, player);
					}
				});
		addPlaceholder("stat_time_played", "Time played",
				new OnlinePlaceholderReplacer(String.class) {
					/**
					 * Get time played
					 * 
					 * @param feature
					 *            Feature
					 * @param player
					 *            Player
					 * @return Time played
					 */
					public String getTimePlayed(String feature, Player player) {
						// The formatter receives whole seconds derived from ticks, never the raw
						// tick count.
						return DurationFormatter.formatDuration(player
								.getStatistic(Statistic.PLAY_ONE_TICK) / 20);
					}

					@Override
					public Object getResult(String feature, Player player) {
						return getTimePlayed(feature, player);
					}
				});
		addPlaceholder("stat_seconds_played_remaining", "Seconds played remaining",
				new OnlinePlaceholderReplacer(String.class) {
					/**
					 * Get seconds played remaining
					 * 
					 * @param feature
					 *            Feature
					 * @param player
					 *            Player
					 * @return Seconds played remaining
					 */
					public String getSecondsPlayedRemaining(String feature,
							Player player) {
						// Passes the total played seconds together with the unit whose part is
						// wanted. The same seconds value feeds all four "remaining" placeholders,
						// which differ only in the DurationUnit.
						return DurationFormatter.getPart(player
								.getStatistic(Statistic.PLAY_ONE_TICK) / 20, DurationUnit.SECONDS);
					}

					@Override
					public Object getResult(String feature, Player player) {
						return getSecondsPlayedRemaining(feature, player);
					}
				});
		addPlaceholder("stat_minutes_played_remaining", "Seconds played remaining",
				new OnlinePlaceholderReplacer(String.class) {
					/**
					 * Get minutes played remaining
					 * 
					 * @param feature
					 *            Feature
					 * @param player
					 *            Player
					 * @return Minutes played remaining
					 */
					public String getMinutesPlayedRemaining(String feature,
							Player player) {
						return DurationFormatter.getPart(player
								.getStatistic(Statistic.PLAY_ONE_TICK) / 20, DurationUnit.MINUTES);
					}

					@Override
					public Object getResult(String feature, Player player) {
						return getMinutesPlayedRemaining(feature, player);
					}
				});
		addPlaceholder("stat_hours_played_remaining", "Seconds played remaining",
				new OnlinePlaceholderReplacer(String.class) {
					/**
					 * Get hours played remaining
					 * 
					 * @param feature
					 *            Feature
					 * @param player
					 *            Player
					 * @return Hours played remaining
					 */
					public String getHoursPlayedRemaining(String feature,
							Player player) {
						return DurationFormatter.getPart(player
								.getStatistic(Statistic.PLAY_ONE_TICK) / 20, DurationUnit.HOURS);
					}

					@Override
					public Object getResult(String feature, Player player) {
						return getHoursPlayedRemaining(feature, player);
					}
				});
		addPlaceholder("stat_days_played_remaining", "Seconds played remaining",
				new OnlinePlaceholderReplacer(String.class) {
					/**
					 * Get days played remaining
					 * 
					 * @param feature
					 *            Feature
					 * @param player
					 *            Player
					 * @return Days played remaining
					 */
					public String getDaysPlayedRemaining(String feature, Player player) {
						return DurationFormatter.getPart(player
								.getStatistic(Statistic.PLAY_ONE_TICK) / 20, DurationUnit.DAYS);
					}

					@Override
					public Object getResult(String feature, Player player) {
						return getDaysPlayedRemaining(feature, player);
					}
				});
		addPlaceholder("stat_kd_rounded", "Kill Death ratio rounded",
				new OnlinePlaceholderReplacer(Double.class) {
					/**
					 * Get kill death ratio rounded
					 * 
					 * @param feature
					 *            Feature
					 * @param player
					 *            Player
					 * @return Kill death ratio
					 */
					public Double getKillDeathRatioRounded(String feature,
							Player player) {
						double kd;
						int kills = 0 + player.getStatistic(Statistic.MOB_KILLS)
								+ player.getStatistic(Statistic.PLAYER_KILLS);
						int deaths = player.getStatistic(Statistic.DEATHS);
						// With no deaths the ratio is reported as 0.0, not a division by zero. A
						// player with kills but no deaths therefore shows 0.0 here.
						if (deaths == 0) {
							return 0.0d;
						} else {
							// Casting kills to double before dividing avoids integer division, and
							// scaling by 100 keeps two decimals through the rounding. Example: 7
							// kills and 3 deaths give 233.33..., which rounds to 233.
							kd = (double) kills / deaths * 100;
							// Dividing the rounded value by 100d gives the ratio to two decimals,
							// so 233 becomes 2.33. A halfway value such as 50.5 rounds up to 51,
							// giving 0.51.
							kd = Math.round(kd) / 100d;
						}
						return kd;
					}

					@Override
					public Object getResult(String feature, Player player) {
						return getKillDeathRatioRounded(feature, player);
					}
				});
		// Called last, once every fixed and per-material placeholder has been added to this group.
		registerPlaceHolder(this);
	}

	/**
	 * No work is needed here. All placeholders are set up in the constructor.
	 */
	@Override
	public void initialize() {
	}
}
