/*
 * Returns the player's level in the skill named after the tag's first colon. Unlike the other
 * skill replacers it does not look the skill up first, and no default output is set for it.
 */
package be.velledex.tabcore.placeholders;

import com.sucy.skill.SkillAPI;

import org.bukkit.OfflinePlayer;

class SkillLevelPlaceholder extends PlaceholderReplacer {
	
	SkillLevelPlaceholder(SkillApiPlaceholder skillapiPlaceholder,
			Class<?> clazz) {
		super(clazz);
	}

	public String resolveSkillLevel(String tag, OfflinePlayer p) {
		String skillname = tag.substring(tag.indexOf(":") + 1);
		return String.valueOf(SkillAPI.getPlayerData(p).getSkillLevel(
				skillname));
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return resolveSkillLevel(identifier, player);
	}
}
