/*
 * Counts every skill registered in SkillAPI and returns the size as text; neither the tag nor the
 * player changes the result, so all players see the same number.
 */
package be.velledex.tabcore.placeholders;

import com.sucy.skill.SkillAPI;

import org.bukkit.OfflinePlayer;

class SkillCountPlaceholder extends PlaceholderReplacer {
	
	SkillCountPlaceholder(SkillApiPlaceholder skillapiPlaceholder,
			Class<?> clazz) {
		super(clazz);
	}

	public String resolveSkillCount(String tag, OfflinePlayer p) {
		return String.valueOf(SkillAPI.getSkills().size());
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return resolveSkillCount(identifier, player);
	}
}
