/*
 * Returns the range of the named skill at the player's current level in it, or the default output
 * when the name after the colon matches no skill.
 */
package be.velledex.tabcore.placeholders;

import com.sucy.skill.SkillAPI;
import com.sucy.skill.api.skills.Skill;

import org.bukkit.OfflinePlayer;

class SkillRangePlaceholder extends PlaceholderReplacer {
	
	SkillRangePlaceholder(SkillApiPlaceholder skillapiPlaceholder,
			Class<?> clazz) {
		super(clazz);
	}

	public String resolveRange(String tag, OfflinePlayer p) {
		String skillname = tag.substring(tag.indexOf(":") + 1);
		Skill s = SkillAPI.getSkill(skillname);
		if (s == null)
			return (String) getDefaultOutput();
		// The range is asked of the skill for a given level, so the displayed value follows the
		// player's level in that skill.
		return String.valueOf(s.getRange(SkillAPI.getPlayerData(p)
				.getSkillLevel(skillname)));
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return resolveRange(identifier, player);
	}
}
