/*
 * Builds the "skillapi" placeholder group: the constructor attaches a condition on the SkillAPI
 * plugin, sets a description, adds one pattern per value with a description, a boolean and the
 * replacer that computes it, and finally registers itself. Patterns ending in ":*" carry a skill
 * or class name after the colon, which those replacers cut out with substring after the first
 * colon. The boolean is true exactly for patterns whose replacer reads the player's own data. Most
 * name-taking patterns get a default output, returned when the name is unknown.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.plugin.Plugin;

public class SkillApiPlaceholder extends Placeholder {
	public SkillApiPlaceholder(Plugin plugin) {
		super(plugin, "skillapi");
		// The condition names the SkillAPI plugin, whose static API every replacer below calls
		// directly.
		addCondition(PlaceholderCondition.PLUGIN, "SkillAPI");
		
		setDescription("SkillAPI");
		setPluginURL("http://dev.bukkit.org/bukkit-plugins/skillapi/");
		
		// Skill
		addOfflinePlaceholder("skillapi_skill_maxlevel:*",
				"SkillAPI Max level of skill {skillapi_skill_maxlevel:exampleskill}",
				false, new SkillMaxLevelPlaceholder(this, String.class)
						.setDefaultOutput("0"));
		// Skill definition values pass false, read no player data, and default to "0" for an
		// unknown skill name.
		addOfflinePlaceholder("skillapi_skill_reqlevel:*",
				"SkillAPI Requirement level of skill {skillapi_skill_reqlevel:exampleskill}",
				false, new SkillReqLevelPlaceholder(this, String.class)
						.setDefaultOutput("0"));
		// Message and type are text values and default to an empty string, unlike the numeric
		// skill values above.
		addOfflinePlaceholder("skillapi_skill_message:*",
				"SkillAPI Message of skill {skillapi_skill_message:exampleskill}",
				false, new SkillMessagePlaceholder(this, String.class)
						.setDefaultOutput(""));
		addOfflinePlaceholder("skillapi_skill_type:*",
				"SkillAPI Type of skill {skillapi_skill_type:exampleskill}",
				false, new SkillTypePlaceholder(this, String.class)
						.setDefaultOutput(""));

		// Player
		addOfflinePlaceholder("skillapi_player_mana", "SkillAPI player mana",
				true, new PlayerManaPlaceholder(this, String.class));
		// Player placeholders take no ":*" argument and set no default output; the value depends
		// only on the player's SkillAPI data.
		addOfflinePlaceholder("skillapi_player_maxmana",
				"SkillAPI player max mana", true, new PlayerMaxManaPlaceholder(
						this, String.class));
		addOfflinePlaceholder("skillapi_player_skills",
				"SkillAPI player amount skills", true,
				new PlayerSkillCountPlaceholder(this, String.class));
		addOfflinePlaceholder("skillapi_player_binds",
				"SkillAPI player amount of binds", true,
				new PlayerBindCountPlaceholder(this, String.class));

		// Player Skill
		addOfflinePlaceholder("skillapi_skill_level:*",
				"SkillAPI Skill level {skillapi_skill_level:exampleskill}",
				true, new SkillLevelPlaceholder(this, String.class));
		// From here the skill replacers read the player's level in the named skill and ask the
		// skill for the value at that level, e.g. a player at level 2 sees the cooldown for level
		// 2.
		addOfflinePlaceholder("skillapi_skill_cooldown:*",
				"SkillAPI Skill cooldown {skillapi_skill_cooldown:exampleskill}",
				true, new SkillCooldownPlaceholder(this, String.class)
						.setDefaultOutput("0"));
		addOfflinePlaceholder("skillapi_skill_cost:*",
				"SkillAPI Skill cost {skillapi_skill_cost:exampleskill}",
				true, new SkillCostPlaceholder(this, String.class)
						.setDefaultOutput("0"));
		// The next-cost and next-levelreq replacers add one to the player's current level, so a
		// player at level 2 sees the value for level 3.
		addOfflinePlaceholder("skillapi_skill_nextcost:*",
				"SkillAPI Next Skill cost {skillapi_skill_nextcost:exampleskill}",
				true, new SkillNextCostPlaceholder(this, String.class)
						.setDefaultOutput("0"));
		addOfflinePlaceholder("skillapi_skill_levelreq:*",
				"SkillAPI Skill levelreq {skillapi_skill_levelreq:exampleskill}",
				true, new SkillLevelReqPlaceholder(this, String.class)
						.setDefaultOutput("0"));
		addOfflinePlaceholder("skillapi_skill_nextlevelreq:*",
				"SkillAPI Next Skill levelreq {skillapi_skill_nextlevelreq:exampleskill}",
				true, new SkillNextLevelReqPlaceholder(this, String.class)
						.setDefaultOutput("0"));
		// Mana cost and range are also taken at the player's current level and default to "0" for
		// an unknown skill.
		addOfflinePlaceholder("skillapi_skill_manacost:*",
				"SkillAPI Skill mana cost {skillapi_skill_manacost:exampleskill}",
				true, new SkillManaCostPlaceholder(this, String.class)
						.setDefaultOutput("0"));
		addOfflinePlaceholder("skillapi_skill_range:*",
				"SkillAPI Skill range {skillapi_skill_range:exampleskill}",
				true, new SkillRangePlaceholder(this, String.class)
						.setDefaultOutput("0"));

		// Account
		addOfflinePlaceholder("skillapi_account_limit",
				"SkillAPI account limit", true, new AccountLimitPlaceholder(
						this, String.class));
		// Account values read the player's account data; like the player placeholders they take no
		// argument and set no default.
		addOfflinePlaceholder("skillapi_account_activeid",
				"SkillAPI account active id", true,
				new AccountActiveIdPlaceholder(this, String.class));

		// Class
		addOfflinePlaceholder("skillapi_class_maxlevel:*",
				"SkillAPI class max level {skillapi_class_maxlevel:exampleclass}",
				false, new ClassMaxLevelPlaceholder(this, String.class)
						.setDefaultOutput("0"));
		// Class definition values take a class name and pass false; each of them, including the
		// mana name and prefix, defaults to "0" when the class is unknown.
		addOfflinePlaceholder("skillapi_class_mananame:*",
				"SkillAPI class mana name {skillapi_class_mananame:exampleclass}",
				false, new ClassManaNamePlaceholder(this, String.class)
						.setDefaultOutput("0"));
		addOfflinePlaceholder("skillapi_class_manaregen:*",
				"SkillAPI class mana regen {skillapi_class_manaregen:exampleclass}",
				false, new ClassManaRegenPlaceholder(this, String.class)
						.setDefaultOutput("0"));
		addOfflinePlaceholder("skillapi_class_prefix:*",
				"SkillAPI class prefix {skillapi_class_prefix:exampleclass}",
				false, new ClassPrefixPlaceholder(this, String.class)
						.setDefaultOutput("0"));
		addOfflinePlaceholder("skillapi_class_group:*",
				"SkillAPI class group {skillapi_class_group:exampleclass}",
				false, new ClassGroupPlaceholder(this, String.class)
						.setDefaultOutput("0"));
		addOfflinePlaceholder("skillapi_class_prefixcolor:*",
				"SkillAPI class prefix color {skillapi_class_prefixcolor:exampleclass}",
				false, new ClassPrefixColorPlaceholder(this, String.class)
						.setDefaultOutput("0"));
		addOfflinePlaceholder("skillapi_class_skills:*",
				"SkillAPI class amount of skills {skillapi_class_skills:exampleclass}",
				false, new ClassSkillCountPlaceholder(this, String.class)
						.setDefaultOutput("0"));

		// Class player
		addOfflinePlaceholder("skillapi_class_exp:*",
				"SkillAPI class player exp {skillapi_class_exp:exampleclass}",
				true,
				new ClassExpPlaceholder(this, String.class)
						.setDefaultOutput("0"));
		// Class player values resolve the player's class through the named class's group and also
		// return "0" when the player holds no class there.
		addOfflinePlaceholder(
				"skillapi_class_health:*",
				"SkillAPI class player health {skillapi_class_health:exampleclass}",
				true, new ClassHealthPlaceholder(this, String.class)
						.setDefaultOutput("0"));
		addOfflinePlaceholder(
				"skillapi_class_level:*",
				"SkillAPI class player level {skillapi_class_level:exampleclass}",
				true,
				new ClassLevelPlaceholder(this, String.class)
						.setDefaultOutput("0"));
		addOfflinePlaceholder("skillapi_class_mana:*",
				"SkillAPI class player mana {skillapi_class_mana:exampleclass}",
				true,
				new ClassManaPlaceholder(this, String.class)
						.setDefaultOutput("0"));
		addOfflinePlaceholder("skillapi_class_points:*",
				"SkillAPI class player points {skillapi_class_points:exampleclass}",
				true,
				new ClassPointsPlaceholder(this, String.class)
						.setDefaultOutput("0"));
		addOfflinePlaceholder("skillapi_class_reqexp:*",
				"SkillAPI class player required exp {skillapi_class_reqexp:exampleclass}",
				true, new ClassRequiredExpPlaceholder(this, String.class)
						.setDefaultOutput("0"));
		addOfflinePlaceholder("skillapi_class_totalexp:*",
				"SkillAPI class player totalexp {skillapi_class_totalexp:exampleclass}",
				true, new ClassTotalExpPlaceholder(this, String.class)
						.setDefaultOutput("0"));

		// General
		addOfflinePlaceholder("skillapi_skills", "SkillAPI amount of skills",
				false, new SkillCountPlaceholder(this, String.class));
		// General counts take no argument and read neither the player nor a name; skills and
		// classes are counted across SkillAPI.
		addOfflinePlaceholder("skillapi_classes", "SkillAPI amount of classes",
				false, new ClassCountPlaceholder(this, String.class));
		
		// Registration comes after every addOfflinePlaceholder call, once the group holds its full
		// set of patterns.
		registerPlaceHolder(this);
	}

	/**
	 * Left empty: every value is fetched from SkillAPI at resolve time, so nothing is prepared
	 * here.
	 */
	@Override
	public void initialize() {
	}

}
