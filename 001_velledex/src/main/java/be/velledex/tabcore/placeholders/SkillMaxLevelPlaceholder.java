/*
 * Returns the maximum level defined for the skill named after the tag's first colon, e.g.
 * "fireball" from "skillapi_skill_maxlevel:fireball"; an unknown name gives the default output,
 * and the player is never read.
 */
package be.velledex.tabcore.placeholders;

import com.sucy.skill.SkillAPI;
import com.sucy.skill.api.skills.Skill;

import org.bukkit.OfflinePlayer;

class SkillMaxLevelPlaceholder extends PlaceholderReplacer {
	
	SkillMaxLevelPlaceholder(SkillApiPlaceholder skillapiPlaceholder,
			Class<?> clazz) {
		super(clazz);
	}

	public String resolveMaxLevel(String tag, OfflinePlayer p) {
		Skill re = SkillAPI.getSkill(tag.substring(tag.indexOf(":") + 1));
		if (re == null)
			return (String) getDefaultOutput();
		return String.valueOf(re.getMaxLevel());
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return resolveMaxLevel(identifier, player);
	}
}
