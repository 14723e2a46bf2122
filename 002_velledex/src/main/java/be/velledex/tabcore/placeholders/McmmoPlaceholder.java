/*
 * Turns mcMMO player data into 44 placeholders in three families. The first holds player levels:
 * the power level and fourteen skills. The second holds level caps: the power-level cap and one
 * cap per skill. The third holds the XP still needed for each skill's next level. The level,
 * power-cap and next-level keys use online replacers that first check UserManager.hasPlayerDataKey
 * and return an empty string when it fails. The per-skill cap keys are offline and never read the
 * player. Cap and next-level replacers take the skill name from the placeholder text, so all
 * bodies in a family are identical.
 */
package be.velledex.tabcore.placeholders;

import com.gmail.nossr50.api.ExperienceAPI;
import com.gmail.nossr50.util.player.UserManager;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

/**
 * Extension for mcmmo
 * <p>
 * Placeholder:<br />
 * mcmmo - powerlevel (the combined level of every skill for a player)<br />
 * mcmmo - [skill] (level of [skill] for a player)<br />
 * mcmmo - max[skill] (maximum level for the [skill] that can be achieved)<br />
 * mcmmo - max powerlevel (the maximum power level that can be achieved on the
 * server)<br />
 * mcmmo - next[skill] (the remaining amount of experience till the next level
 * for [skill])<br />
 * <br />
 * skill is either of:<br />
 * <li>Acrobatics</li>
 * <li>Alchemy</li>
 * <li>Archery</li>
 * <li>Axes</li>
 * <li>Excavation</li>
 * <li>Fishing</li>
 * <li>Herbalism</li>
 * <li>Mining</li>
 * <li>Repair</li>
 * <li>Smelting</li>
 * <li>Swords</li>
 * <li>Taming</li>
 * <li>Unarmed</li>
 * <li>Woodcutting</li>
 */
public class McmmoPlaceholder extends Placeholder {

	/**
	 * Constructor for McmmoPlaceholder
	 * 
	 * @param plugin
	 *            Plugin
	 */
	public McmmoPlaceholder(Plugin plugin) {
		// Every key below begins with "mcmmo_". The cap and next-level replacers strip that prefix
		// plus "max" or "next" to recover the skill name.
		super(plugin, "mcmmo");
		// Records the dependency under the plugin name "mcMMO", with that exact casing.
		addCondition(Condition.PLUGIN, "mcMMO");
		this.setDescription("mcMMO plugin (www.spigotmc.org/resources/mcmmo.2445/)");
		addPlaceholder("mcmmo_powerlevel", "mcMMO Power level",
				new OnlinePlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, Player player) {
						// The data-key check runs before UserManager.getPlayer, so getPlayer is
						// reached only for players mcMMO holds data for. Any other player gets an
						// empty string instead of a number.
						if (!UserManager.hasPlayerDataKey(player))
							return "";
						// getPowerLevel is read from the same mcMMO player object that supplies
						// the skill managers used by the fourteen level keys below.
						return String.valueOf(UserManager.getPlayer(player)
								.getPowerLevel());
					}
				});
		// Each skill level key has this shape: check the data key, fetch the mcMMO player, ask
		// that skill's manager for getSkillLevel, and print the result with String.valueOf.
		addPlaceholder("mcmmo_acrobatics", "mcMMO Acrobatics level",
				new OnlinePlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, Player player) {
						if (!UserManager.hasPlayerDataKey(player))
							return "";
						// A skill level of 250 comes back from String.valueOf as "250".
						return String.valueOf(UserManager.getPlayer(player)
								.getAcrobaticsManager().getSkillLevel());
					}
				});
		// The level keys name their manager method by hand; they do not derive the skill from the
		// placeholder text. A new level key therefore needs both a new key string and the matching
		// manager getter.
		addPlaceholder("mcmmo_alchemy", "mcMMO Alchemy level",
				new OnlinePlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, Player player) {
						if (!UserManager.hasPlayerDataKey(player))
							return "";
						// Alchemy goes through getAlchemyManager. Its guard and formatting match
						// the other level keys exactly.
						return String.valueOf(UserManager.getPlayer(player)
								.getAlchemyManager().getSkillLevel());
					}
				});
		addPlaceholder("mcmmo_archery", "mcMMO Archery level",
				new OnlinePlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, Player player) {
						if (!UserManager.hasPlayerDataKey(player))
							return "";
						return String.valueOf(UserManager.getPlayer(player)
								.getArcheryManager().getSkillLevel());
					}
				});
		addPlaceholder("mcmmo_axes", "mcMMO Axes level",
				new OnlinePlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, Player player) {
						if (!UserManager.hasPlayerDataKey(player))
							return "";
						return String.valueOf(UserManager.getPlayer(player)
								.getAxesManager().getSkillLevel());
					}
				});
		addPlaceholder("mcmmo_excavation", "mcMMO Excavation level",
				new OnlinePlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, Player player) {
						if (!UserManager.hasPlayerDataKey(player))
							return "";
						// Excavation reads getExcavationManager, following the same
						// guard-then-fetch order as every level key.
						return String.valueOf(UserManager.getPlayer(player)
								.getExcavationManager().getSkillLevel());
					}
				});
		addPlaceholder("mcmmo_fishing", "mcMMO Fishing level",
				new OnlinePlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, Player player) {
						if (!UserManager.hasPlayerDataKey(player))
							return "";
						return String.valueOf(UserManager.getPlayer(player)
								.getFishingManager().getSkillLevel());
					}
				});
		addPlaceholder("mcmmo_herbalism", "mcMMO Herbalism level",
				new OnlinePlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, Player player) {
						if (!UserManager.hasPlayerDataKey(player))
							return "";
						return String.valueOf(UserManager.getPlayer(player)
								.getHerbalismManager().getSkillLevel());
					}
				});
		addPlaceholder("mcmmo_mining", "mcMMO Mining level",
				new OnlinePlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, Player player) {
						if (!UserManager.hasPlayerDataKey(player))
							return "";
						// Mining goes through getMiningManager. Without mcMMO data the guard above
						// yields an empty string, not "0".
						return String.valueOf(UserManager.getPlayer(player)
								.getMiningManager().getSkillLevel());
					}
				});
		addPlaceholder("mcmmo_repair", "mcMMO Repair level",
				new OnlinePlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, Player player) {
						if (!UserManager.hasPlayerDataKey(player))
							return "";
						return String.valueOf(UserManager.getPlayer(player)
								.getRepairManager().getSkillLevel());
					}
				});
		addPlaceholder("mcmmo_smelting", "mcMMO Smelting level",
				new OnlinePlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, Player player) {
						if (!UserManager.hasPlayerDataKey(player))
							return "";
						return String.valueOf(UserManager.getPlayer(player)
								.getSmeltingManager().getSkillLevel());
					}
				});
		addPlaceholder("mcmmo_swords", "mcMMO Swords level",
				new OnlinePlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, Player player) {
						if (!UserManager.hasPlayerDataKey(player))
							return "";
						// Swords goes through getSwordsManager, and its value is printed by
						// String.valueOf as returned.
						return String.valueOf(UserManager.getPlayer(player)
								.getSwordsManager().getSkillLevel());
					}
				});
		addPlaceholder("mcmmo_taming", "mcMMO Taming level",
				new OnlinePlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, Player player) {
						if (!UserManager.hasPlayerDataKey(player))
							return "";
						return String.valueOf(UserManager.getPlayer(player)
								.getTamingManager().getSkillLevel());
					}
				});
		addPlaceholder("mcmmo_unarmed", "mcMMO Unarmed level",
				new OnlinePlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, Player player) {
						if (!UserManager.hasPlayerDataKey(player))
							return "";
						return String.valueOf(UserManager.getPlayer(player)
								.getUnarmedManager().getSkillLevel());
					}
				});
		addPlaceholder("mcmmo_woodcutting", "mcMMO Woodcutting level",
				new OnlinePlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, Player player) {
						if (!UserManager.hasPlayerDataKey(player))
							return "";
						// Woodcutting is the last level key. It reads getWoodcuttingManager the
						// same way.
						return String.valueOf(UserManager.getPlayer(player)
								.getWoodcuttingManager().getSkillLevel());
					}
				});
		// Unlike the per-skill caps below, this cap key is an online replacer.
		addPlaceholder("mcmmo_maxpowerlevel", "mcMMO Max power level",
				new OnlinePlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, Player player) {
						// This guard still returns an empty string for players without mcMMO data,
						// even though getPowerLevelCap takes no player argument.
						if (!UserManager.hasPlayerDataKey(player))
							return "";
						return String.valueOf(ExperienceAPI
								.getPowerLevelCap());
					}
				});
		// Cap keys are offline replacers that never read the player argument, so each one yields
		// the same value for whatever player it is resolved for.
		addOfflinePlaceholder("mcmmo_maxacrobatics",
				"mcMMO Maximum acrobatics level", false,
				new PlaceholderReplacer() {
					@Override
					public String getResult(String placeholder,
							OfflinePlayer player) {
						// Trace for this key: "mcmmo_maxacrobatics" stays the same when
						// lower-cased. Removing "mcmmo_max" leaves "acrobatics", and upper-casing
						// gives "ACROBATICS", which getLevelCap receives as the skill name.
						// Lower-casing first means an input of "MCMMO_MAXACROBATICS" still loses
						// its prefix, because the literal passed to replace is lower-case.
						return String.valueOf(ExperienceAPI
								.getLevelCap(placeholder
										.toLowerCase()
										.replace("mcmmo_max", "")
										.toUpperCase()));
					}
				});
		addOfflinePlaceholder("mcmmo_maxalchemy", "mcMMO Maximum Alchemy level",
				false, new PlaceholderReplacer() {
					@Override
					public String getResult(String placeholder,
							OfflinePlayer player) {
						// The same chain yields "ALCHEMY" here. The body is identical in every cap
						// replacer, so the key string alone decides which skill is queried.
						return String.valueOf(ExperienceAPI
								.getLevelCap(placeholder
										.toLowerCase()
										.replace("mcmmo_max", "")
										.toUpperCase()));
					}
				});
		addOfflinePlaceholder("mcmmo_maxarchery", "mcMMO Maximum Archery level",
				false, new PlaceholderReplacer() {
					@Override
					public String getResult(String placeholder,
							OfflinePlayer player) {
						return String.valueOf(ExperienceAPI
								.getLevelCap(placeholder
										.toLowerCase()
										.replace("mcmmo_max", "")
										.toUpperCase()));
					}
				});
		addOfflinePlaceholder("mcmmo_maxaxes", "mcMMO Maximum Axes level",
				false, new PlaceholderReplacer() {
					@Override
					public String getResult(String placeholder,
							OfflinePlayer player) {
						// For "mcmmo_maxaxes" the chain yields "AXES". The key must be "mcmmo_max"
						// followed by the skill, or getLevelCap would receive a different name.
						return String.valueOf(ExperienceAPI
								.getLevelCap(placeholder
										.toLowerCase()
										.replace("mcmmo_max", "")
										.toUpperCase()));
					}
				});
		addOfflinePlaceholder("mcmmo_maxexcavation",
				"mcMMO Maximum Excavation level", false,
				new PlaceholderReplacer() {
					@Override
					public String getResult(String placeholder,
							OfflinePlayer player) {
						// "mcmmo_maxexcavation" yields "EXCAVATION", and String.valueOf prints the
						// returned cap directly.
						return String.valueOf(ExperienceAPI
								.getLevelCap(placeholder
										.toLowerCase()
										.replace("mcmmo_max", "")
										.toUpperCase()));
					}
				});
		addOfflinePlaceholder("mcmmo_maxfishing",
				"mcMMO Maximum Fishing level", false,
				new PlaceholderReplacer() {
					@Override
					public String getResult(String placeholder,
							OfflinePlayer player) {
						return String.valueOf(ExperienceAPI
								.getLevelCap(placeholder
										.toLowerCase()
										.replace("mcmmo_max", "")
										.toUpperCase()));
					}
				});
		addOfflinePlaceholder("mcmmo_maxherbalism",
				"mcMMO Maximum Herbalism level", false,
				new PlaceholderReplacer() {
					@Override
					public String getResult(String placeholder,
							OfflinePlayer player) {
						return String.valueOf(ExperienceAPI
								.getLevelCap(placeholder
										.toLowerCase()
										.replace("mcmmo_max", "")
										.toUpperCase()));
					}
				});
		addOfflinePlaceholder("mcmmo_maxmining",
				"mcMMO Maximum mining level", false,
				new PlaceholderReplacer() {
					@Override
					public String getResult(String placeholder,
							OfflinePlayer player) {
						// "mcmmo_maxmining" yields "MINING".
						return String.valueOf(ExperienceAPI
								.getLevelCap(placeholder
										.toLowerCase()
										.replace("mcmmo_max", "")
										.toUpperCase()));
					}
				});
		addOfflinePlaceholder("mcmmo_maxrepair",
				"mcMMO Maximum repair level", false,
				new PlaceholderReplacer() {
					@Override
					public String getResult(String placeholder,
							OfflinePlayer player) {
						return String.valueOf(ExperienceAPI
								.getLevelCap(placeholder
										.toLowerCase()
										.replace("mcmmo_max", "")
										.toUpperCase()));
					}
				});
		addOfflinePlaceholder("mcmmo_maxsmelting",
				"mcMMO Maximum smelting level", false,
				new PlaceholderReplacer() {
					@Override
					public String getResult(String placeholder,
							OfflinePlayer player) {
						return String.valueOf(ExperienceAPI
								.getLevelCap(placeholder
										.toLowerCase()
										.replace("mcmmo_max", "")
										.toUpperCase()));
					}
				});
		addOfflinePlaceholder("mcmmo_maxswords",
				"mcMMO Maximum Swords level", false,
				new PlaceholderReplacer() {
					@Override
					public String getResult(String placeholder,
							OfflinePlayer player) {
						// "mcmmo_maxswords" yields "SWORDS". The description text plays no part in
						// the derivation.
						return String.valueOf(ExperienceAPI
								.getLevelCap(placeholder
										.toLowerCase()
										.replace("mcmmo_max", "")
										.toUpperCase()));
					}
				});
		addOfflinePlaceholder("mcmmo_maxtaming",
				"mcMMO Maximum taming level", false,
				new PlaceholderReplacer() {
					@Override
					public String getResult(String placeholder,
							OfflinePlayer player) {
						return String.valueOf(ExperienceAPI
								.getLevelCap(placeholder
										.toLowerCase()
										.replace("mcmmo_max", "")
										.toUpperCase()));
					}
				});
		addOfflinePlaceholder("mcmmo_maxunarmed",
				"mcMMO Maximum unarmed level", false,
				new PlaceholderReplacer() {
					@Override
					public String getResult(String placeholder,
							OfflinePlayer player) {
						return String.valueOf(ExperienceAPI
								.getLevelCap(placeholder
										.toLowerCase()
										.replace("mcmmo_max", "")
										.toUpperCase()));
					}
				});
		addOfflinePlaceholder("mcmmo_maxwoodcutting",
				"mcMMO Maximum woodcutting level", false,
				new PlaceholderReplacer() {
					@Override
					public String getResult(String placeholder,
							OfflinePlayer player) {
						// This is the last cap key: the remainder "woodcutting" becomes
						// "WOODCUTTING".
						return String.valueOf(ExperienceAPI
								.getLevelCap(placeholder
										.toLowerCase()
										.replace("mcmmo_max", "")
										.toUpperCase()));
					}
				});
		// The next-level keys switch back to online replacers because getXPToNextLevel needs the
		// player as well as the skill name.
		addPlaceholder("mcmmo_nextacrobatics",
				"mcMMO xp remaining till next Acrobatics level",
				new OnlinePlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, Player player) {
						// This is the same guard as the level keys. Without mcMMO data the key
						// resolves to an empty string, and getXPToNextLevel is never called.
						if (!UserManager.hasPlayerDataKey(player))
							return "";
						// Here the stripped prefix is "mcmmo_next": "mcmmo_nextacrobatics" becomes
						// "acrobatics" and then "ACROBATICS", which is passed along with the
						// player.
						return String.valueOf(ExperienceAPI
								.getXPToNextLevel(player,
										placeholder
												.toLowerCase()
												.replace("mcmmo_next", "")
												.toUpperCase()));
					}
				});
		addPlaceholder("mcmmo_nextalchemy",
				"mcMMO xp remaining till next Alchemy level",
				new OnlinePlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, Player player) {
						if (!UserManager.hasPlayerDataKey(player))
							return "";
						// The prefix is removed before upper-casing because the literal
						// "mcmmo_next" is lower-case. Upper-casing first would leave
						// "MCMMO_NEXTALCHEMY" untouched by replace.
						return String.valueOf(ExperienceAPI
								.getXPToNextLevel(player,
										placeholder
												.toLowerCase()
												.replace("mcmmo_next", "")
												.toUpperCase()));
					}
				});
		addPlaceholder("mcmmo_nextarchery",
				"mcMMO xp remaining till next Archery level",
				new OnlinePlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, Player player) {
						if (!UserManager.hasPlayerDataKey(player))
							return "";
						return String.valueOf(ExperienceAPI
								.getXPToNextLevel(player,
										placeholder
												.toLowerCase()
												.replace("mcmmo_next", "")
												.toUpperCase()));
					}
				});
		addPlaceholder("mcmmo_nextaxes",
				"mcMMO xp remaining till next Axes level",
				new OnlinePlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, Player player) {
						if (!UserManager.hasPlayerDataKey(player))
							return "";
						// "mcmmo_nextaxes" yields "AXES".
						return String.valueOf(ExperienceAPI
								.getXPToNextLevel(player,
										placeholder
												.toLowerCase()
												.replace("mcmmo_next", "")
												.toUpperCase()));
					}
				});
		addPlaceholder("mcmmo_nextexcavation",
				"mcMMO xp remaining till next Excavation level",
				new OnlinePlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, Player player) {
						if (!UserManager.hasPlayerDataKey(player))
							return "";
						return String.valueOf(ExperienceAPI
								.getXPToNextLevel(player,
										placeholder
												.toLowerCase()
												.replace("mcmmo_next", "")
												.toUpperCase()));
					}
				});
		addPlaceholder("mcmmo_nextfishing",
				"mcMMO xp remaining till next Fishing level",
				new OnlinePlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, Player player) {
						if (!UserManager.hasPlayerDataKey(player))
							return "";
						// String.valueOf prints the remaining amount as returned, so 120 XP still
						// needed appears as "120".
						return String.valueOf(ExperienceAPI
								.getXPToNextLevel(player,
										placeholder
												.toLowerCase()
												.replace("mcmmo_next", "")
												.toUpperCase()));
					}
				});
		addPlaceholder("mcmmo_nextherbalism",
				"mcMMO xp remaining till next Herbalism level",
				new OnlinePlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, Player player) {
						if (!UserManager.hasPlayerDataKey(player))
							return "";
						return String.valueOf(ExperienceAPI
								.getXPToNextLevel(player,
										placeholder
												.toLowerCase()
												.replace("mcmmo_next", "")
												.toUpperCase()));
					}
				});
		addPlaceholder("mcmmo_nextmining",
				"mcMMO xp remaining till next Mining level",
				new OnlinePlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, Player player) {
						if (!UserManager.hasPlayerDataKey(player))
							return "";
						// "mcmmo_nextmining" yields "MINING".
						return String.valueOf(ExperienceAPI
								.getXPToNextLevel(player,
										placeholder
												.toLowerCase()
												.replace("mcmmo_next", "")
												.toUpperCase()));
					}
				});
		addPlaceholder("mcmmo_nextrepair",
				"mcMMO xp remaining till next Repair level",
				new OnlinePlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, Player player) {
						if (!UserManager.hasPlayerDataKey(player))
							return "";
						return String.valueOf(ExperienceAPI
								.getXPToNextLevel(player,
										placeholder
												.toLowerCase()
												.replace("mcmmo_next", "")
												.toUpperCase()));
					}
				});
		addPlaceholder("mcmmo_nextsmelting",
				"mcMMO xp remaining till next Smelting level",
				new OnlinePlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, Player player) {
						if (!UserManager.hasPlayerDataKey(player))
							return "";
						return String.valueOf(ExperienceAPI
								.getXPToNextLevel(player,
										placeholder
												.toLowerCase()
												.replace("mcmmo_next", "")
												.toUpperCase()));
					}
				});
		addPlaceholder("mcmmo_nextswords",
				"mcMMO xp remaining till next Sowrds level",
				new OnlinePlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, Player player) {
						if (!UserManager.hasPlayerDataKey(player))
							return "";
						// Only the key string feeds the skill-name derivation, not the
						// description, so "mcmmo_nextswords" yields "SWORDS".
						return String.valueOf(ExperienceAPI
								.getXPToNextLevel(player,
										placeholder
												.toLowerCase()
												.replace("mcmmo_next", "")
												.toUpperCase()));
					}
				});
		addPlaceholder("mcmmo_nexttaming",
				"mcMMO xp remaining till next Taming level",
				new OnlinePlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, Player player) {
						if (!UserManager.hasPlayerDataKey(player))
							return "";
						return String.valueOf(ExperienceAPI
								.getXPToNextLevel(player,
										placeholder
												.toLowerCase()
												.replace("mcmmo_next", "")
												.toUpperCase()));
					}
				});
		addPlaceholder("mcmmo_nextunarmed",
				"mcMMO xp remaining till next Unarmed level",
				new OnlinePlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, Player player) {
						if (!UserManager.hasPlayerDataKey(player))
							return "";
						return String.valueOf(ExperienceAPI
								.getXPToNextLevel(player,
										placeholder
												.toLowerCase()
												.replace("mcmmo_next", "")
												.toUpperCase()));
					}
				});
		addPlaceholder("mcmmo_nextwoodcutting",
				"mcMMO xp remaining till next Woddcutting",
				new OnlinePlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, Player player) {
						if (!UserManager.hasPlayerDataKey(player))
							return "";
						// This is the last next-level key: "mcmmo_nextwoodcutting" yields
						// "WOODCUTTING".
						return String.valueOf(ExperienceAPI
								.getXPToNextLevel(player,
										placeholder
												.toLowerCase()
												.replace("mcmmo_next", "")
												.toUpperCase()));
					}
				});
		// Registration follows the last of the 44 added keys, so the object passed along holds all
		// three families.
		registerPlaceHolder(this);
	}

	/**
	 * Left empty because every replacer calls UserManager or ExperienceAPI statically on each
	 * lookup, so no handle needs to be kept, unlike the LWC extension.
	 */
	@Override
	public void initialize() {
	}
}
