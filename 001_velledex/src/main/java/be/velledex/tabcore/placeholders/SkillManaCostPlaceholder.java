/*
 * Returns the mana cost of the named skill at the level the player has reached in it, or the
 * default output if SkillAPI does not know the name.
 */
package be.velledex.tabcore.placeholders;

import com.sucy.skill.SkillAPI;
import com.sucy.skill.api.skills.Skill;

import org.bukkit.OfflinePlayer;

class SkillManaCostPlaceholder extends PlaceholderReplacer {
	
	SkillManaCostPlaceholder(SkillApiPlaceholder skillapiPlaceholder,
			Class<?> clazz) {
		super(clazz);
	}

	public String resolveManaCost(String tag, OfflinePlayer p) {
		String skillname = tag.substring(tag.indexOf(":") + 1);
		Skill s = SkillAPI.getSkill(skillname);
		if (s == null)
			return (String) getDefaultOutput();
		// For "skillapi_skill_manacost:heal" with the player at level 4 in "heal", getManaCost(4)
		// is read and converted by String.valueOf.
		return String.valueOf(s.getManaCost(SkillAPI.getPlayerData(p)
				.getSkillLevel(skillname)));
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return resolveManaCost(identifier, player);
	}
}
