/*
 * Returns the level requirement of the named skill at the player's current level in it, or the
 * default output for an unknown skill name.
 */
package be.velledex.tabcore.placeholders;

import com.sucy.skill.SkillAPI;
import com.sucy.skill.api.skills.Skill;

import org.bukkit.OfflinePlayer;

class SkillLevelReqPlaceholder extends PlaceholderReplacer {
	
	SkillLevelReqPlaceholder(SkillApiPlaceholder skillapiPlaceholder,
			Class<?> clazz) {
		super(clazz);
	}

	public String resolveLevelReq(String tag, OfflinePlayer p) {
		String skillname = tag.substring(tag.indexOf(":") + 1);
		Skill s = SkillAPI.getSkill(skillname);
		if (s == null)
			return (String) getDefaultOutput();
		// Uses getLevelReq with the player's level, while SkillReqLevelPlaceholder reads a fixed
		// value and SkillNextLevelReqPlaceholder passes the level plus one.
		return String.valueOf(s.getLevelReq(SkillAPI.getPlayerData(p)
				.getSkillLevel(skillname)));
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return resolveLevelReq(identifier, player);
	}
}
