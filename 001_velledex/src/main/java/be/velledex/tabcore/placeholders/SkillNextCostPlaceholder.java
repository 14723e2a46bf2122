/*
 * Returns what the named skill costs at the level after the player's current one, or the default
 * output when the skill is unknown.
 */
package be.velledex.tabcore.placeholders;

import com.sucy.skill.SkillAPI;
import com.sucy.skill.api.skills.Skill;

import org.bukkit.OfflinePlayer;

class SkillNextCostPlaceholder extends PlaceholderReplacer {
	
	SkillNextCostPlaceholder(SkillApiPlaceholder skillapiPlaceholder,
			Class<?> clazz) {
		super(clazz);
	}

	public String resolveNextCost(String tag, OfflinePlayer p) {
		String skillname = tag.substring(tag.indexOf(":") + 1);
		Skill s = SkillAPI.getSkill(skillname);
		if (s == null)
			return (String) getDefaultOutput();
		// One is added before the cost lookup: a player at level 0 in the skill sees the cost of
		// level 1, and at level 5 the cost of level 6.
		return String.valueOf(s.getCost(SkillAPI.getPlayerData(p)
				.getSkillLevel(skillname) + 1));
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return resolveNextCost(identifier, player);
	}
}
