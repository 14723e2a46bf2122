/*
 * Exposes SkillAPI skill, class, player and account values as text placeholders in a group named
 * "skillapi", active only when the SkillAPI plugin is present. Entries ending in ":*" take the
 * text after the first colon as a skill or class name and look it up in SkillAPI's registry,
 * falling back to "0" or "" when the name is unknown. The third argument to addOfflinePlaceholder
 * is true exactly for the entries that read the given player's SkillAPI data and false for those
 * that read only global registry values. All setup happens in the constructor, which registers the
 * finished instance at the end.
 */
package be.velledex.tabcore.placeholders;

import com.sucy.skill.SkillAPI;
import com.sucy.skill.api.classes.RPGClass;
import com.sucy.skill.api.skills.Skill;

import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.Plugin;

/**
 * SkillAPI Integration
 */
public class SkillApiPlaceholder extends Placeholder {
	public SkillApiPlaceholder(Plugin plugin) {
		super(plugin, "skillapi");
		// The condition names the SkillAPI plugin, so these entries depend on that plugin being
		// present.
		addCondition(PlaceholderCondition.PLUGIN, "SkillAPI");
		setDescription("SkillAPI plugin (http://dev.bukkit.org/bukkit-plugins/skillapi/)");
		/* GLOBAL */
		/* Skill */
		addOfflinePlaceholder("skillapi_skill_maxlevel:*", "SkillAPI Max level of skill {skillapi_skill_maxlevel:exampleskill}",
				false, new PlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, OfflinePlayer player) {
						// The name is everything after the first colon, e.g.
						// "skillapi_skill_maxlevel:exampleskill" has its colon at index 23, so
						// substring(24) gives "exampleskill"; with no colon, indexOf returns -1
						// and the whole text is used.
						Skill skill = SkillAPI.getSkill(placeholder.substring(placeholder.indexOf(":") + 1));
						// An unknown skill name yields "0" instead of calling a method on a null
						// skill.
						if (skill == null)
							return "0";
						return String.valueOf(skill.getMaxLevel());
					}
				});

		/* Skill */
		addOfflinePlaceholder("skillapi_skill_reqlevel:*",
				"SkillAPI Requirement level of skill {skillapi_skill_reqlevel:exampleskill}", false,
				new PlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, OfflinePlayer player) {
						// Same name extraction and null guard as the max level entry, but it reads
						// the skill's required level.
						Skill skill = SkillAPI.getSkill(placeholder.substring(placeholder.indexOf(":") + 1));
						if (skill == null)
							return "0";
						return String.valueOf(skill.getSkillReqLevel());
					}
				});

		/* Skill */
		addOfflinePlaceholder("skillapi_skill_message:*",
				"SkillAPI Message of skill {skillapi_skill_message:exampleskill}", false, new PlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, OfflinePlayer player) {
						Skill skill = SkillAPI.getSkill(placeholder.substring(placeholder.indexOf(":") + 1));
						// The text-valued skill entries (message and type) answer an unknown skill
						// with an empty string instead of "0".
						if (skill == null)
							return "";
						return String.valueOf(skill.getMessage());
					}
				});

		/* Skill */
		addOfflinePlaceholder("skillapi_skill_Type:*", "SkillAPI Type of skill {skillapi_skill_type:exampleskill}",
				false, new PlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, OfflinePlayer player) {
						Skill skill = SkillAPI.getSkill(placeholder.substring(placeholder.indexOf(":") + 1));
						if (skill == null)
							return "";
						// String.valueOf turns the type object into its string form.
						return String.valueOf(skill.getType());
					}
				});

		/* PLAYER */
		/* Player skillapi */
		addOfflinePlaceholder("skillapi_player_mana", "SkillAPI player mana", true, new PlaceholderReplacer() {
			@Override
			public String getResult(String placeholder, OfflinePlayer player) {
				// No name suffix is involved: the value comes straight from the player's SkillAPI
				// data.
				return String.valueOf(SkillAPI.getPlayerData(player).getMana());
			}
		});

		/* Player skillapi */
		addOfflinePlaceholder("skillapi_player_maxmana", "SkillAPI player max mana", true, new PlaceholderReplacer() {
			@Override
			public String getResult(String placeholder, OfflinePlayer player) {
				return String.valueOf(SkillAPI.getPlayerData(player).getMaxMana());
			}
		});
		/* Player skillapi */
		addOfflinePlaceholder("skillapi_player_skills", "SkillAPI player amount skills", true,
				new PlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, OfflinePlayer player) {
						// Reports how many entries the player's skill collection holds, not any
						// skill level.
						return String.valueOf(SkillAPI.getPlayerData(player).getSkills().size());
					}
				});
		/* Player skillapi */
		addOfflinePlaceholder("skillapi_player_binds", "SkillAPI player amount of binds", true,
				new PlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, OfflinePlayer player) {
						// Likewise a count, here of the player's binds.
						return String.valueOf(SkillAPI.getPlayerData(player).getBinds().size());
					}

				});
		/* Player skillapi */
		addOfflinePlaceholder("skillapi_skill_level:*", "SkillAPI Skill level {skillapi_skill_level:exampleskill}", true,
				new PlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, OfflinePlayer player) {
						// The registry is not consulted here; the raw name goes straight to the
						// player's data to read that player's level in the skill.
						String skillName = placeholder.substring(placeholder.indexOf(":") + 1);
						return String.valueOf(SkillAPI.getPlayerData(player).getSkillLevel(skillName));
					}

				});
		/* Player skillapi */
		addOfflinePlaceholder("skillapi_skill_cooldown:*",
				"SkillAPI Skill cooldown {skillapi_skill_cooldown:exampleskill}", true, new PlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, OfflinePlayer player) {
						String skillName = placeholder.substring(placeholder.indexOf(":") + 1);
						// The skill must exist in the registry before its per-level value can be
						// read; the player's current level in that skill then selects which
						// level's cooldown is returned.
						Skill skill = SkillAPI.getSkill(skillName);
						if (skill == null)
							return "0";
						return String
								.valueOf(skill.getCooldown(SkillAPI.getPlayerData(player).getSkillLevel(skillName)));
					}

				});
		/* Player skillapi */
		addOfflinePlaceholder("skillapi_skill_cost:*", "SkillAPI Skill cost {skillapi_skill_cost:exampleskill}", true,
				new PlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, OfflinePlayer player) {
						String skillName = placeholder.substring(placeholder.indexOf(":") + 1);
						// Same pattern as cooldown: the player's current skill level picks the
						// cost.
						Skill skill = SkillAPI.getSkill(skillName);
						if (skill == null)
							return "0";
						return String
								.valueOf(skill.getCost(SkillAPI.getPlayerData(player).getSkillLevel(skillName)));
					}

				});
		/* Player skillapi */
		addOfflinePlaceholder("skillapi_skill_nextcost:*",
				"SkillAPI Next Skill cost {skillapi_skill_nextcost:exampleskill}", true, new PlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, OfflinePlayer player) {
						String skillName = placeholder.substring(placeholder.indexOf(":") + 1);
						Skill skill = SkillAPI.getSkill(skillName);
						if (skill == null)
							return "0";
						// Asks for the cost one level above the player's current level, e.g. a
						// player at level 2 gets the cost for level 3.
						return String.valueOf(
								skill.getCost(SkillAPI.getPlayerData(player).getSkillLevel(skillName) + 1));
					}
				});
		/* Player skillapi */
		addOfflinePlaceholder("skillapi_skill_levelreq:*",
				"SkillAPI Skill levelreq {skillapi_skill_levelreq:exampleskill}", true, new PlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, OfflinePlayer player) {
						String skillName = placeholder.substring(placeholder.indexOf(":") + 1);
						Skill skill = SkillAPI.getSkill(skillName);
						if (skill == null)
							return "0";
						// The level requirement for the player's current skill level.
						return String.valueOf(
								skill.getLevelReq(SkillAPI.getPlayerData(player).getSkillLevel(skillName)));
					}
				});
		/* Player skillapi */
		addOfflinePlaceholder("skillapi_skill_nextlevelreq:*",
				"SkillAPI Next Skill levelreq {skillapi_skill_nextlevelreq:exampleskill}", true,
				new PlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, OfflinePlayer player) {
						String skillName = placeholder.substring(placeholder.indexOf(":") + 1);
						Skill skill = SkillAPI.getSkill(skillName);
						if (skill == null)
							return "0";
						// The requirement one level ahead, e.g. a player at level 4 gets the
						// requirement for level 5.
						return String.valueOf(
								skill.getLevelReq(SkillAPI.getPlayerData(player).getSkillLevel(skillName) + 1));
					}
				});
		/* Player skillapi */
		addOfflinePlaceholder("skillapi_skill_manacost:*",
				"SkillAPI Skill mana cost {skillapi_skill_manacost:exampleskill}", true, new PlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, OfflinePlayer player) {
						String skillName = placeholder.substring(placeholder.indexOf(":") + 1);
						Skill skill = SkillAPI.getSkill(skillName);
						if (skill == null)
							return "0";
						// Mana cost at the player's current level of this skill.
						return String.valueOf(
								skill.getManaCost(SkillAPI.getPlayerData(player).getSkillLevel(skillName)));
					}
				});
		/* Player skillapi */
		addOfflinePlaceholder("skillapi_skill_range:*", "SkillAPI Skill range {skillapi_skill_range:exampleskill}",
				true, new PlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, OfflinePlayer player) {
						String skillName = placeholder.substring(placeholder.indexOf(":") + 1);
						Skill skill = SkillAPI.getSkill(skillName);
						if (skill == null)
							return "0";
						// Range at the player's current level of this skill.
						return String
								.valueOf(skill.getRange(SkillAPI.getPlayerData(player).getSkillLevel(skillName)));
					}
				});
		/* Player skillapi */
		addOfflinePlaceholder("skillapi_account_limit", "SkillAPI account limit", true, new PlaceholderReplacer() {
			@Override
			public String getResult(String placeholder, OfflinePlayer player) {
				// Account values come from getPlayerAccountData, not the per-player skill data
				// used above.
				return String.valueOf(SkillAPI.getPlayerAccountData(player).getAccountLimit());
			}
		});
		/* Player skillapi */
		addOfflinePlaceholder("skillapi_account_activeid", "SkillAPI account active id", true, new PlaceholderReplacer() {
			@Override
			public String getResult(String placeholder, OfflinePlayer player) {
				// The active account id, also read from the account data.
				return String.valueOf(SkillAPI.getPlayerAccountData(player).getActiveId());
			}
		});

		/* Class */
		addOfflinePlaceholder("skillapi_class_maxlevel:*",
				"SkillAPI class max level {skillapi_class_maxlevel:exampleclass}", false, new PlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, OfflinePlayer player) {
						// Class entries use the same suffix rule, but resolve the name through
						// SkillAPI's class registry.
						RPGClass rpgc = SkillAPI.getClass(placeholder.substring(placeholder.indexOf(":") + 1));
						if (rpgc == null)
							return "0";
						return String.valueOf(rpgc.getMaxLevel());
					}
				});
		addOfflinePlaceholder("skillapi_class_mananame:*",
				"SkillAPI class mana name {skillapi_class_mananame:exampleclass}", false, new PlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, OfflinePlayer player) {
						RPGClass rpgc = SkillAPI.getClass(placeholder.substring(placeholder.indexOf(":") + 1));
						// A missing class gives "0" here, the same fallback as the numeric class
						// entries.
						if (rpgc == null)
							return "0";
						return String.valueOf(rpgc.getManaName());
					}

				});
		addOfflinePlaceholder("skillapi_class_manaregen:*",
				"SkillAPI class mana regen {skillapi_class_manaregen:exampleclass}", false, new PlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, OfflinePlayer player) {
						RPGClass rpgc = SkillAPI.getClass(placeholder.substring(placeholder.indexOf(":") + 1));
						if (rpgc == null)
							return "0";
						return String.valueOf(rpgc.getManaRegen());
					}
				});
		addOfflinePlaceholder("skillapi_class_prefix:*", "SkillAPI class prefix {skillapi_class_prefix:exampleclass}",
				false, new PlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, OfflinePlayer player) {
						RPGClass rpgc = SkillAPI.getClass(placeholder.substring(placeholder.indexOf(":") + 1));
						if (rpgc == null)
							return "0";
						return String.valueOf(rpgc.getPrefix());
					}

				});
		addOfflinePlaceholder("skillapi_class_group:*", "SkillAPI class group {skillapi_class_group:exampleclass}",
				false, new PlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, OfflinePlayer player) {
						RPGClass rpgc = SkillAPI.getClass(placeholder.substring(placeholder.indexOf(":") + 1));
						if (rpgc == null)
							return "0";
						// The class's group is what the player-specific class entries below use to
						// find the player's class.
						return String.valueOf(rpgc.getGroup());
					}

				});
		addOfflinePlaceholder("skillapi_class_prefixcolor:*",
				"SkillAPI class prefix color {skillapi_class_prefixcolor:exampleclass}", false,
				new PlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, OfflinePlayer player) {
						RPGClass rpgc = SkillAPI.getClass(placeholder.substring(placeholder.indexOf(":") + 1));
						if (rpgc == null)
							return "0";
						return String.valueOf(rpgc.getPrefixColor());
					}

				});

		addOfflinePlaceholder("skillapi_class_skills:*",
				"SkillAPI class amount of skills {skillapi_class_skills:exampleclass}", false,
				new PlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, OfflinePlayer player) {
						RPGClass rpgc = SkillAPI.getClass(placeholder.substring(placeholder.indexOf(":") + 1));
						if (rpgc == null)
							return "0";
						// Counts the skills the class holds.
						return String.valueOf(rpgc.getSkills().size());
					}

				});
		/* Player */

		addOfflinePlaceholder("skillapi_class_exp:*", "SkillAPI class player exp {skillapi_class_exp:exampleclass}",
				true, new PlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, OfflinePlayer player) {
						RPGClass rpgc = SkillAPI.getClass(placeholder.substring(placeholder.indexOf(":") + 1));
						// Both the named class and the player's class in that class's group must
						// exist; either missing gives "0".
						if (rpgc == null || SkillAPI.getPlayerData(player).getClass(rpgc.getGroup()) == null)
							return "0";
						// The player's class is found by group, so
						// "skillapi_class_exp:exampleclass" reports exp of whatever class the
						// player holds in that group.
						return String.valueOf(SkillAPI.getPlayerData(player).getClass(rpgc.getGroup()).getExp());
					}

				});
		/* Player */
		addOfflinePlaceholder("skillapi_class_health:*",
				"SkillAPI class player health {skillapi_class_health:exampleclass}", true, new PlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, OfflinePlayer player) {
						RPGClass rpgc = SkillAPI.getClass(placeholder.substring(placeholder.indexOf(":") + 1));
						if (rpgc == null || SkillAPI.getPlayerData(player).getClass(rpgc.getGroup()) == null)
							return "0";
						// Health of the player's class in the named class's group, with the same
						// two-step guard.
						return String.valueOf(SkillAPI.getPlayerData(player).getClass(rpgc.getGroup()).getHealth());
					}

				});
		/* Player */
		addOfflinePlaceholder("skillapi_class_level:*",
				"SkillAPI class player level {skillapi_class_level:exampleclass}", true, new PlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, OfflinePlayer player) {
						RPGClass rpgc = SkillAPI.getClass(placeholder.substring(placeholder.indexOf(":") + 1));
						if (rpgc == null || SkillAPI.getPlayerData(player).getClass(rpgc.getGroup()) == null)
							return "0";
						// Level of the player's class in that group.
						return String.valueOf(SkillAPI.getPlayerData(player).getClass(rpgc.getGroup()).getLevel());
					}

				});
		/* Player */
		addOfflinePlaceholder("skillapi_class_mana:*", "SkillAPI class player mana {skillapi_class_mana:exampleclass}",
				true, new PlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, OfflinePlayer player) {
						RPGClass rpgc = SkillAPI.getClass(placeholder.substring(placeholder.indexOf(":") + 1));
						if (rpgc == null || SkillAPI.getPlayerData(player).getClass(rpgc.getGroup()) == null)
							return "0";
						// Mana held by the player's class in that group.
						return String.valueOf(SkillAPI.getPlayerData(player).getClass(rpgc.getGroup()).getMana());
					}

				});
		/* Player */
		addOfflinePlaceholder("skillapi_class_points:*",
				"SkillAPI class player points {skillapi_class_points:exampleclass}", true, new PlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, OfflinePlayer player) {
						RPGClass rpgc = SkillAPI.getClass(placeholder.substring(placeholder.indexOf(":") + 1));
						if (rpgc == null || SkillAPI.getPlayerData(player).getClass(rpgc.getGroup()) == null)
							return "0";
						// Points of the player's class in that group.
						return String.valueOf(SkillAPI.getPlayerData(player).getClass(rpgc.getGroup()).getPoints());
					}

				});
		/* Player */
		addOfflinePlaceholder("skillapi_class_reqexp:*",
				"SkillAPI class player required exp {skillapi_class_reqexp:exampleclass}", true,
				new PlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, OfflinePlayer player) {
						RPGClass rpgc = SkillAPI.getClass(placeholder.substring(placeholder.indexOf(":") + 1));
						if (rpgc == null || SkillAPI.getPlayerData(player).getClass(rpgc.getGroup()) == null)
							return "0";
						// Required exp of the player's class in that group.
						return String
								.valueOf(SkillAPI.getPlayerData(player).getClass(rpgc.getGroup()).getRequiredExp());
					}

				});
		/* Player */
		addOfflinePlaceholder("skillapi_class_totalexp:*",
				"SkillAPI class player totalexp {skillapi_class_totalexp:exampleclass}", true,
				new PlaceholderReplacer() {
					@Override
					public String getResult(String placeholder, OfflinePlayer player) {
						RPGClass rpgc = SkillAPI.getClass(placeholder.substring(placeholder.indexOf(":") + 1));
						if (rpgc == null || SkillAPI.getPlayerData(player).getClass(rpgc.getGroup()) == null)
							return "0";
						// Total exp of the player's class in that group.
						return String
								.valueOf(SkillAPI.getPlayerData(player).getClass(rpgc.getGroup()).getTotalExp());
					}

				});

		/* Count of Skills */
		addOfflinePlaceholder("skillapi_skills", "SkillAPI amount of skills", false, new PlaceholderReplacer() {
			@Override
			public String getResult(String placeholder, OfflinePlayer player) {
				// Global count of every skill known to SkillAPI, independent of any player.
				return String.valueOf(SkillAPI.getSkills().size());
			}

		});
		/* Count of classes */
		addOfflinePlaceholder("skillapi_classes", "SkillAPI amount of classes", false, new PlaceholderReplacer() {
			@Override
			public String getResult(String placeholder, OfflinePlayer player) {
				// Global count of every class known to SkillAPI.
				return String.valueOf(SkillAPI.getClasses().size());
			}

		});
		// Registration comes last, after the condition and every entry have been added to this
		// instance.
		registerPlaceHolder(this);
	}

	/**
	 * Nothing further to set up; all entries are created in the constructor.
	 */
	@Override
	public void initialize() {

	}

}
