/*
 * Returns the skill requirement level stored on the named skill via getSkillReqLevel, without
 * reading the player; an unknown name after the first colon yields the default output.
 */
package be.velledex.tabcore.placeholders;

import com.sucy.skill.SkillAPI;
import com.sucy.skill.api.skills.Skill;

import org.bukkit.OfflinePlayer;

class SkillReqLevelPlaceholder extends PlaceholderReplacer {
	
	SkillReqLevelPlaceholder(SkillApiPlaceholder skillapiPlaceholder,
			Class<?> clazz) {
		super(clazz);
	}

	public String resolveReqLevel(String tag, OfflinePlayer p) {
		Skill re = SkillAPI.getSkill(tag.substring(tag.indexOf(":") + 1));
		if (re == null)
			return (String) getDefaultOutput();
		return String.valueOf(re.getSkillReqLevel());
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return resolveReqLevel(identifier, player);
	}
}
