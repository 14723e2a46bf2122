/*
 * Returns the level requirement for the player's next level in the named skill, or the default
 * output when SkillAPI has no skill by that name.
 */
package be.velledex.tabcore.placeholders;

import com.sucy.skill.SkillAPI;
import com.sucy.skill.api.skills.Skill;

import org.bukkit.OfflinePlayer;

class SkillNextLevelReqPlaceholder extends PlaceholderReplacer {
	
	SkillNextLevelReqPlaceholder(SkillApiPlaceholder skillapiPlaceholder,
			Class<?> clazz) {
		super(clazz);
	}

	public String resolveNextLevelReq(String tag, OfflinePlayer p) {
		String skillname = tag.substring(tag.indexOf(":") + 1);
		Skill s = SkillAPI.getSkill(skillname);
		if (s == null)
			return (String) getDefaultOutput();
		// The player's current level plus one selects the requirement, so a player at level 2 sees
		// the requirement of level 3.
		return String.valueOf(s.getLevelReq(SkillAPI.getPlayerData(p)
				.getSkillLevel(skillname) + 1));
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return resolveNextLevelReq(identifier, player);
	}
}
