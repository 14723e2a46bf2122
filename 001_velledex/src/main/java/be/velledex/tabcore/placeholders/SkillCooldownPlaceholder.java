/*
 * Gives the cooldown of the named skill at the player's current level in it, or the default
 * output, "0" as registered, when SkillAPI has no such skill.
 */
package be.velledex.tabcore.placeholders;

import com.sucy.skill.SkillAPI;
import com.sucy.skill.api.skills.Skill;

import org.bukkit.OfflinePlayer;

class SkillCooldownPlaceholder extends PlaceholderReplacer {
	
	SkillCooldownPlaceholder(SkillApiPlaceholder skillapiPlaceholder,
			Class<?> clazz) {
		super(clazz);
	}

	public String resolveCooldown(String tag, OfflinePlayer p) {
		String skillname = tag.substring(tag.indexOf(":") + 1);
		Skill s = SkillAPI.getSkill(skillname);
		if (s == null)
			return (String) getDefaultOutput();
		// "skillapi_skill_cooldown:fireball" yields "fireball"; the player's level in it, say 3,
		// is passed to getCooldown, so the cooldown for level 3 is shown.
		return String.valueOf(s.getCooldown(SkillAPI.getPlayerData(p)
				.getSkillLevel(skillname)));
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return resolveCooldown(identifier, player);
	}
}
