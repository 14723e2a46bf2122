/*
 * Counts the classes SkillAPI currently has registered and returns the number as text; neither the
 * tag nor the player affects the result, so every player sees the same count.
 */
package be.velledex.tabcore.placeholders;

import com.sucy.skill.SkillAPI;

import org.bukkit.OfflinePlayer;

class ClassCountPlaceholder extends PlaceholderReplacer {
	
	ClassCountPlaceholder(SkillApiPlaceholder skillapiPlaceholder,
			Class<?> clazz) {
		super(clazz);
	}

	public String resolveClassCount(String tag, OfflinePlayer p) {
		return String.valueOf(SkillAPI.getClasses().size());
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return resolveClassCount(identifier, player);
	}
}
