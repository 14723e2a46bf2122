package be.velledex.tabcore.placeholders;

import me.sablednah.legendquest.Main;
import me.sablednah.legendquest.playercharacters.PC;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

/**
 * Exposes LegendQuest player data as placeholder keys. Each key reads one field or method of the
 * player's PC, its race or its main class, and is resolved again on every evaluation. All lookups
 * go through the legendQuest field, which only initialize() fills.
 */
public class LegendQuestPlaceholder extends Placeholder {
	/**
	 * LegendQuestPlaceholder
	 * 
	 * @param plugin
	 *            Plugin instance
	 */
	public LegendQuestPlaceholder(Plugin plugin) {
		// Every key added below begins with this same name followed by an underscore.
		super(plugin, "legendquest");
		// The condition names the same plugin that initialize() looks up by name, so the two
		// strings have to stay in step.
		addCondition(PlaceholderCondition.PLUGIN, "LegendQuest");
		setDescription("LegendQuest");
		setPluginURL("http://www.spigotmc.org/resources/legendquest-rpg.2120/");

		// The class passed to OnlinePlaceholderReplacer names the value type of this key. It has
		// to agree with the helper's return type and with its fallback literal, which here are
		// Integer and 0.
		addPlaceholder("legendquest_player_xp", "LegendQuest player XP",
				new OnlinePlaceholderReplacer(Integer.class) {

					// This method is reachable only through getResult below. A method added in an
					// anonymous class is not visible through the OnlinePlaceholderReplacer type.
					public Integer getPlayerXp(String identifier, Player player) {
						// The PC is looked up afresh on every evaluation, and nothing is kept here
						// between calls.
						PC pc = legendQuest.getPlayers().getPC(player);
						// A player with no PC gets 0 rather than null, which keeps the result
						// non-null as getResult's contract asks. Every key below follows the same
						// rule: it falls back to the zero, false or empty string of its own
						// declared type. A real value of zero cannot be told apart from this
						// fallback.
						if (pc == null) {
							return 0;
						}
						return pc.currentXP;
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return getPlayerXp(identifier, player);
					}
				});

		// Karma is the only Long key. Its helper returns Long, so its fallback needs a long value,
		// not an int.
		addPlaceholder("legendquest_player_karma", "LegendQuest player karma",
				new OnlinePlaceholderReplacer(Long.class) {

					public Long getPlayerKarma(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							// A plain 0 would not compile here, because an int literal cannot be
							// boxed to Long. The cast makes the fallback a long so it boxes to the
							// declared Long.
							return (long) 0;
						}
						// This compiles only if karma is a long or Long, since the helper's return
						// type is Long.
						return pc.karma;
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return getPlayerKarma(identifier, player);
					}
				});

		addPlaceholder("legendquest_player_mana", "LegendQuest player mana",
				new OnlinePlaceholderReplacer(Integer.class) {

					public Integer getPlayerMana(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return 0;
						}
						return pc.mana;
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return getPlayerMana(identifier, player);
					}
				});

		// Max HP is read from the maxHP field directly and reported as Double. Its fallback is 0.0
		// to match.
		addPlaceholder("legendquest_player_maxhp", "LegendQuest player max HP",
				new OnlinePlaceholderReplacer(Double.class) {

					public Double getPlayerMaxHp(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return 0.0;
						}
						return pc.maxHP;
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return getPlayerMaxHp(identifier, player);
					}
				});

		// The fallback false for a missing PC is the same value a player whose race never changed
		// gets. The output alone cannot tell the two apart.
		addPlaceholder("legendquest_player_racechanged", "LegendQuest player race changed (true/false)",
				new OnlinePlaceholderReplacer(Boolean.class) {

					public Boolean isPlayerRaceChanged(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return false;
						}
						return pc.raceChanged;
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return isPlayerRaceChanged(identifier, player);
					}
				});

		// The six raw_stat keys read the PC's stat fields directly, with no method call in
		// between. Each one is Integer with fallback 0.
		addPlaceholder("legendquest_player_raw_statchr", "LegendQuest player raw Stat CHR",
				new OnlinePlaceholderReplacer(Integer.class) {

					public Integer getPlayerChr(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return 0;
						}
						return pc.statChr;
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return getPlayerChr(identifier, player);
					}
				});

		addPlaceholder("legendquest_player_raw_statcon", "LegendQuest player raw Stat CON",
				new OnlinePlaceholderReplacer(Integer.class) {

					public Integer getPlayerCon(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return 0;
						}
						return pc.statCon;
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return getPlayerCon(identifier, player);
					}
				});

		addPlaceholder("legendquest_player_raw_statdex", "LegendQuest player raw Stat DEX",
				new OnlinePlaceholderReplacer(Integer.class) {

					public Integer getPlayerDex(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return 0;
						}
						return pc.statDex;
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return getPlayerDex(identifier, player);
					}
				});

		addPlaceholder("legendquest_player_raw_statint", "LegendQuest player raw Stat INT",
				new OnlinePlaceholderReplacer(Integer.class) {

					public Integer getPlayerInt(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return 0;
						}
						return pc.statInt;
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return getPlayerInt(identifier, player);
					}
				});

		addPlaceholder("legendquest_player_raw_statstr", "LegendQuest player raw Stat STR",
				new OnlinePlaceholderReplacer(Integer.class) {

					public Integer getPlayerStrength(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return 0;
						}
						return pc.statStr;
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return getPlayerStrength(identifier, player);
					}
				});

		addPlaceholder("legendquest_player_raw_statwis", "LegendQuest player raw Stat WIS",
				new OnlinePlaceholderReplacer(Integer.class) {

					public Integer getPlayerWisdom(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return 0;
						}
						return pc.statWis;
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return getPlayerWisdom(identifier, player);
					}
				});
		// The can* keys call methods on the PC. The mainclass_allow* keys further down read flags
		// on the main class itself, so the two sets come from different sources.
		addPlaceholder("legendquest_player_canbrew", "LegendQuest player can brew (true/false)",
				new OnlinePlaceholderReplacer(Boolean.class) {

					public Boolean canPlayerBrew(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return false;
						}
						return pc.canBrew();
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return canPlayerBrew(identifier, player);
					}
				});

		addPlaceholder("legendquest_player_cancraft", "LegendQuest player can craft (true/false)",
				new OnlinePlaceholderReplacer(Boolean.class) {

					public Boolean canPlayerCraft(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return false;
						}
						return pc.canCraft();
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return canPlayerCraft(identifier, player);
					}
				});

		addPlaceholder("legendquest_player_canenchant", "LegendQuest player can enchant (true/false)",
				new OnlinePlaceholderReplacer(Boolean.class) {

					public Boolean canPlayerEnchant(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return false;
						}
						return pc.canEnchant();
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return canPlayerEnchant(identifier, player);
					}
				});

		addPlaceholder("legendquest_player_canrepair", "LegendQuest player can repair (true/false)",
				new OnlinePlaceholderReplacer(Boolean.class) {

					public Boolean canPlayerRepair(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return false;
						}
						return pc.canRepair();
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return canPlayerRepair(identifier, player);
					}
				});

		addPlaceholder("legendquest_player_cansmelt", "LegendQuest player can smelt (true/false)",
				new OnlinePlaceholderReplacer(Boolean.class) {

					public Boolean canPlayerSmelt(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return false;
						}
						return pc.canSmelt();
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return canPlayerSmelt(identifier, player);
					}
				});

		addPlaceholder("legendquest_player_cantame", "LegendQuest player can tame(true/false)",
				new OnlinePlaceholderReplacer(Boolean.class) {

					public Boolean canPlayerTame(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return false;
						}
						return pc.canTame();
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return canPlayerTame(identifier, player);
					}
				});

		// Health is read through getHealth(), while maxhp above reads a field. Both are Double and
		// fall back to 0.0.
		addPlaceholder("legendquest_player_health", "LegendQuest player health",
				new OnlinePlaceholderReplacer(Double.class) {

					public Double getPlayerHealth(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return 0.0;
						}
						return pc.getHealth();
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return getPlayerHealth(identifier, player);
					}
				});

		// Max mana comes from getMaxMana(), while the mana key above reads the mana field. Both
		// are Integer with fallback 0.
		addPlaceholder("legendquest_player_maxmana", "LegendQuest player max mana",
				new OnlinePlaceholderReplacer(Integer.class) {

					public Integer getPlayerMaxMana(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return 0;
						}
						return pc.getMaxMana();
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return getPlayerMaxMana(identifier, player);
					}
				});

		// maxskillpointsleft, skillpointsleft and skillpointsspent each call a separate PC method.
		// A missing PC yields 0 for all three.
		addPlaceholder("legendquest_player_maxskillpointsleft", "LegendQuest player max skill points left",
				new OnlinePlaceholderReplacer(Integer.class) {

					public Integer getPlayerMaxSkillPointsLeft(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return 0;
						}
						return pc.getMaxSkillPointsLeft();
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return getPlayerMaxSkillPointsLeft(identifier, player);
					}
				});

		addPlaceholder("legendquest_player_skillpointsleft", "LegendQuest player skill points left",
				new OnlinePlaceholderReplacer(Integer.class) {

					public Integer getPlayerSkillPointsLeft(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return 0;
						}
						return pc.getSkillPointsLeft();
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return getPlayerSkillPointsLeft(identifier, player);
					}
				});

		addPlaceholder("legendquest_player_skillpointsspent", "LegendQuest player skill points spent",
				new OnlinePlaceholderReplacer(Integer.class) {

					public Integer getPlayerSkillPointsSpent(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return 0;
						}
						return pc.getSkillPointsSpent();
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return getPlayerSkillPointsSpent(identifier, player);
					}
				});

		// Balance is taken from the PC through getBalance() and reported as Double, with fallback
		// 0.0.
		addPlaceholder("legendquest_player_balance", "LegendQuest player balance",
				new OnlinePlaceholderReplacer(Double.class) {

					public Double getPlayerBalance(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return 0.0;
						}
						return pc.getBalance();
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return getPlayerBalance(identifier, player);
					}
				});

		// Speed is declared Float, so the fallback has to be 0.0f. A double literal such as 0.0
		// cannot be boxed to Float.
		addPlaceholder("legendquest_player_speed", "LegendQuest player speed",
				new OnlinePlaceholderReplacer(Float.class) {

					public Float getPlayerSpeed(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return 0.0f;
						}
						return pc.getSpeed();
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return getPlayerSpeed(identifier, player);
					}
				});

		// From here the keys read the player's race rather than the PC itself.
		addPlaceholder("legendquest_player_race_basehealth", "LegendQuest player race base health",
				new OnlinePlaceholderReplacer(Integer.class) {

					public Integer getPlayerRaceBaseHealth(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return 0;
						}
						// Only a missing PC is guarded. pc.race is dereferenced directly, so this
						// key and every race key below rely on each PC having a race.
						return pc.race.baseHealth;
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return getPlayerRaceBaseHealth(identifier, player);
					}
				});

		addPlaceholder("legendquest_player_race_basemana", "LegendQuest player race base mana",
				new OnlinePlaceholderReplacer(Integer.class) {

					public Integer getPlayerRaceBaseMana(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return 0;
						}
						return pc.race.baseMana;
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return getPlayerRaceBaseMana(identifier, player);
					}
				});

		// Base speed is Float like the speed key, so its fallback is 0.0f as well.
		addPlaceholder("legendquest_player_race_basespeed", "LegendQuest player race base speed",
				new OnlinePlaceholderReplacer(Float.class) {

					public Float getPlayerRaceBaseSpeed(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return 0.0f;
						}
						return pc.race.baseSpeed;
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return getPlayerRaceBaseSpeed(identifier, player);
					}
				});

		// A missing PC reports false, the same as a race that is not marked default.
		addPlaceholder("legendquest_player_race_isdefault", "LegendQuest player race is default (true/false)",
				new OnlinePlaceholderReplacer(Boolean.class) {

					public Boolean isPlayerRaceDefault(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return false;
						}
						return pc.race.defaultRace;
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return isPlayerRaceDefault(identifier, player);
					}
				});

		addPlaceholder("legendquest_player_race_frequency", "LegendQuest player race frequency",
				new OnlinePlaceholderReplacer(Integer.class) {

					public Integer getPlayerRaceFrequency(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return 0;
						}
						return pc.race.frequency;
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return getPlayerRaceFrequency(identifier, player);
					}
				});

		// Mana per second and skill points per level are Double keys with fallback 0.0. Base
		// health, base mana, frequency and skill points are Integer with fallback 0.
		addPlaceholder("legendquest_player_race_manapersecond", "LegendQuest player race mana per second",
				new OnlinePlaceholderReplacer(Double.class) {

					public Double getPlayerRaceManaPerSecond(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return 0.0;
						}
						return pc.race.manaPerSecond;
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return getPlayerRaceManaPerSecond(identifier, player);
					}
				});

		addPlaceholder("legendquest_player_race_skillpoints", "LegendQuest player race skill points",
				new OnlinePlaceholderReplacer(Integer.class) {

					public Integer getPlayerRaceSkillPoints(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return 0;
						}
						return pc.race.skillPoints;
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return getPlayerRaceSkillPoints(identifier, player);
					}
				});

		addPlaceholder("legendquest_player_race_skillpointsperlevel", "LegendQuest player race skillpointsperlevel",
				new OnlinePlaceholderReplacer(Double.class) {

					public Double getPlayerRaceSkillPointsPerLevel(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return 0.0;
						}
						return pc.race.skillPointsPerLevel;
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return getPlayerRaceSkillPointsPerLevel(identifier, player);
					}
				});

		// From here the keys read the player's main class. The key says mainclass while the
		// description text says class name.
		addPlaceholder("legendquest_player_mainclass", "LegendQuest player class name",
				new OnlinePlaceholderReplacer(String.class) {

					public String getPlayerClassName(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return "";
						}
						// Only a missing PC is guarded. pc.mainClass is dereferenced directly, so
						// this key and every mainclass key below rely on each PC having a main
						// class. The empty-string fallback applies only to the missing-PC case;
						// the name itself is returned as stored.
						return pc.mainClass.name;
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return getPlayerClassName(identifier, player);
					}
				});

		addPlaceholder("legendquest_player_mainclass_allowbrewing",
				"LegendQuest player class allow brewing (true/false)", new OnlinePlaceholderReplacer(Boolean.class) {

					public Boolean isPlayerClassAllowBrewing(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return false;
						}
						return pc.mainClass.allowBrewing;
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return isPlayerClassAllowBrewing(identifier, player);
					}
				});

		addPlaceholder("legendquest_player_mainclass_allowcrafting",
				"LegendQuest player class allow crafting (true/false)", new OnlinePlaceholderReplacer(Boolean.class) {

					public Boolean isPlayerClassAllowCrafting(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return false;
						}
						return pc.mainClass.allowCrafting;
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return isPlayerClassAllowCrafting(identifier, player);
					}
				});

		addPlaceholder("legendquest_player_mainclass_allowenchanting",
				"LegendQuest player class allow enchanting (true/false)", new OnlinePlaceholderReplacer(Boolean.class) {

					public Boolean isPlayerClassAllowEnchanting(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return false;
						}
						// The field on the main class is spelled allowEnchating, unlike the key
						// and the helper name.
						return pc.mainClass.allowEnchating;
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return isPlayerClassAllowEnchanting(identifier, player);
					}
				});

		addPlaceholder("legendquest_player_mainclass_allowrepairing",
				"LegendQuest player class allow repairing (true/false)", new OnlinePlaceholderReplacer(Boolean.class) {

					public Boolean isPlayerClassAllowRepairing(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return false;
						}
						return pc.mainClass.allowRepairing;
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return isPlayerClassAllowRepairing(identifier, player);
					}
				});

		addPlaceholder("legendquest_player_mainclass_allowsmelting",
				"LegendQuest player class allow smelting (true/false)", new OnlinePlaceholderReplacer(Boolean.class) {

					public Boolean isPlayerClassAllowSmelting(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return false;
						}
						return pc.mainClass.allowSmelting;
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return isPlayerClassAllowSmelting(identifier, player);
					}
				});

		addPlaceholder("legendquest_player_mainclass_allowtaming", "LegendQuest player class allow taming (true/false)",
				new OnlinePlaceholderReplacer(Boolean.class) {

					public Boolean isPlayerClassAllowTaming(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return false;
						}
						return pc.mainClass.allowTaming;
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return isPlayerClassAllowTaming(identifier, player);
					}
				});

		// Class frequency, health mod, mana bonus and skill points are Integer keys with fallback
		// 0. The per-level, per-second and XP adjust values are Double with fallback 0.0.
		addPlaceholder("legendquest_player_mainclass_frequency", "LegendQuest player class frequency",
				new OnlinePlaceholderReplacer(Integer.class) {

					public Integer getPlayerClassFrequency(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return 0;
						}
						return pc.mainClass.frequency;
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return getPlayerClassFrequency(identifier, player);
					}
				});

		addPlaceholder("legendquest_player_mainclass_healthmod", "LegendQuest player class health mod",
				new OnlinePlaceholderReplacer(Integer.class) {

					public Integer getPlayerClassHealthMod(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return 0;
						}
						return pc.mainClass.healthMod;
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return getPlayerClassHealthMod(identifier, player);
					}
				});

		addPlaceholder("legendquest_player_mainclass_healthperlevel", "LegendQuest player class health per level",
				new OnlinePlaceholderReplacer(Double.class) {

					public Double getPlayerClassHealthPerLevel(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return 0.0;
						}
						return pc.mainClass.healthPerLevel;
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return getPlayerClassHealthPerLevel(identifier, player);
					}
				});

		addPlaceholder("legendquest_player_mainclass_manabonus", "LegendQuest player class mana bonus",
				new OnlinePlaceholderReplacer(Integer.class) {

					public Integer getPlayerClassManaBonus(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return 0;
						}
						return pc.mainClass.manaBonus;
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return getPlayerClassManaBonus(identifier, player);
					}
				});

		addPlaceholder("legendquest_player_mainclass_manaperlevel", "LegendQuest player class mana per level",
				new OnlinePlaceholderReplacer(Double.class) {

					public Double getPlayerClassManaPerLevel(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return 0.0;
						}
						return pc.mainClass.manaPerLevel;
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return getPlayerClassManaPerLevel(identifier, player);
					}
				});

		addPlaceholder("legendquest_player_mainclass_manapersecond", "LegendQuest player class mana per second",
				new OnlinePlaceholderReplacer(Double.class) {

					public Double getPlayerClassManaPerSecond(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return 0.0;
						}
						return pc.mainClass.manaPerSecond;
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return getPlayerClassManaPerSecond(identifier, player);
					}
				});

		addPlaceholder("legendquest_player_mainclass_skillpoints", "LegendQuest player class skill points",
				new OnlinePlaceholderReplacer(Integer.class) {

					public Integer getPlayerClassSkillPoints(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return 0;
						}
						return pc.mainClass.skillPoints;
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return getPlayerClassSkillPoints(identifier, player);
					}
				});

		addPlaceholder("legendquest_player_mainclass_skillpointsperlevel",
				"LegendQuest player class skill points per level", new OnlinePlaceholderReplacer(Double.class) {

					public Double getPlayerClassSkillPointsPerLevel(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return 0.0;
						}
						return pc.mainClass.skillPointsPerLevel;
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return getPlayerClassSkillPointsPerLevel(identifier, player);
					}
				});

		// Speed mod is Float, so it falls back to 0.0f, matching the other speed keys.
		addPlaceholder("legendquest_player_mainclass_speedmod", "LegendQuest player class speed mod",
				new OnlinePlaceholderReplacer(Float.class) {

					public Float getPlayerClassSpeedMod(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return 0.0f;
						}
						return pc.mainClass.speedMod;
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return getPlayerClassSpeedMod(identifier, player);
					}
				});

		addPlaceholder("legendquest_player_mainclass_xpadjustkill", "LegendQuest player class XP adjust kill",
				new OnlinePlaceholderReplacer(Double.class) {

					public Double getPlayerClassXpAdjustKill(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return 0.0;
						}
						return pc.mainClass.xpAdjustKill;
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return getPlayerClassXpAdjustKill(identifier, player);
					}
				});

		addPlaceholder("legendquest_player_mainclass_xpadjustmine", "LegendQuest player class XP adjust mine",
				new OnlinePlaceholderReplacer(Double.class) {

					public Double getPlayerClassXpAdjustMine(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return 0.0;
						}
						return pc.mainClass.xpAdjustMine;
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return getPlayerClassXpAdjustMine(identifier, player);
					}
				});

		addPlaceholder("legendquest_player_mainclass_xpadjustsmelt", "LegendQuest player class XP adjust smelt",
				new OnlinePlaceholderReplacer(Double.class) {

					public Double getPlayerClassXpAdjustSmelt(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return 0.0;
						}
						return pc.mainClass.xpAdjustSmelt;
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return getPlayerClassXpAdjustSmelt(identifier, player);
					}
				});

		// description and longdesc read two separate main-class fields, description and
		// longdescription. Both fall back to "" when there is no PC.
		addPlaceholder("legendquest_player_mainclass_description", "LegendQuest player class description",
				new OnlinePlaceholderReplacer(String.class) {

					public String getPlayerClassDescription(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return "";
						}
						return pc.mainClass.description;
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return getPlayerClassDescription(identifier, player);
					}
				});

		addPlaceholder("legendquest_player_mainclass_longdesc", "LegendQuest player class long description",
				new OnlinePlaceholderReplacer(String.class) {

					public String getPlayerClassLongDescription(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return "";
						}
						return pc.mainClass.longdescription;
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return getPlayerClassLongDescription(identifier, player);
					}
				});

		// The three race xpadjust keys mirror the mainclass xpadjust keys above but read from
		// pc.race. They are Double with fallback 0.0.
		addPlaceholder("legendquest_player_race_xpadjustkill", "LegendQuest player race XP adjust kill",
				new OnlinePlaceholderReplacer(Double.class) {

					public Double getPlayerRaceXpAdjustKill(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return 0.0;
						}
						return pc.race.xpAdjustKill;
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return getPlayerRaceXpAdjustKill(identifier, player);
					}
				});

		addPlaceholder("legendquest_player_race_xpadjustmine", "LegendQuest player race XP adjust mine",
				new OnlinePlaceholderReplacer(Double.class) {

					public Double getPlayerRaceXpAdjustMine(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return 0.0;
						}
						return pc.race.xpAdjustMine;
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return getPlayerRaceXpAdjustMine(identifier, player);
					}
				});

		addPlaceholder("legendquest_player_race_xpadjustsmelt", "LegendQuest player race XP adjust smelt",
				new OnlinePlaceholderReplacer(Double.class) {

					public Double getPlayerRaceXpAdjustSmelt(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return 0.0;
						}
						return pc.race.xpAdjustSmelt;
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return getPlayerRaceXpAdjustSmelt(identifier, player);
					}
				});

		// Race name, long description and plural are String keys. Each returns "" for a missing PC
		// and the stored field otherwise.
		addPlaceholder("legendquest_player_race_name", "LegendQuest player race name",
				new OnlinePlaceholderReplacer(String.class) {

					public String getPlayerRaceName(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return "";
						}
						return pc.race.name;
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return getPlayerRaceName(identifier, player);
					}
				});

		// Despite the key's name, this reads the race's longdescription field, as the description
		// text says. No race key reads a short description.
		addPlaceholder("legendquest_player_race_description", "LegendQuest player race long description",
				new OnlinePlaceholderReplacer(String.class) {

					public String getPlayerRaceDescription(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return "";
						}
						return pc.race.longdescription;
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return getPlayerRaceDescription(identifier, player);
					}
				});

		addPlaceholder("legendquest_player_race_plural", "LegendQuest player race plural name",
				new OnlinePlaceholderReplacer(String.class) {

					public String getPlayerRacePlural(String identifier, Player player) {
						PC pc = legendQuest.getPlayers().getPC(player);
						if (pc == null) {
							return "";
						}
						return pc.race.plural;
					}

					/**
					 * Get the placeholder value (should never be null)
					 * 
					 * @param identifier
					 *            Variable identifier (placeholder)
					 * @param player
					 *            Player
					 * @return Placeholder value
					 */
					@Override
					public Object getResult(String identifier, Player player) {
						return getPlayerRacePlural(identifier, player);
					}
				});
		// Comes after every addPlaceholder call, so the instance is registered only once all the
		// keys above have been added.
		registerPlaceHolder(this);
	}

	/**
	 * Set only by initialize(), so it stays null until that runs. Every replacer below calls
	 * legendQuest.getPlayers(), so none of them can be resolved before initialize() has run. The
	 * "= null" initializer runs right after super(...) returns. Any value assigned while the
	 * superclass constructor runs would therefore be overwritten here, and the assignment in
	 * initialize() only sticks when it happens after construction.
	 */
	private Main legendQuest = null;

	/**
	 * Initialize procedure
	 * 
	 */
	@Override
	public void initialize() {
		// getPlugin returns null when no plugin named "LegendQuest" is loaded, which leaves the
		// field null. The cast throws ClassCastException if a plugin of that name is not a Main.
		// The replacers read this field each time they are evaluated, not when they were created.
		// So calling initialize() again changes the instance that all of them use.
		legendQuest = (Main) Bukkit.getPluginManager().getPlugin("LegendQuest");
	}

}
