/*
 * Returns the number of skills in the player's SkillAPI data, the size of that collection, as
 * text; the tag handed over by getResult plays no part in the count.
 */
package be.velledex.tabcore.placeholders;

import com.sucy.skill.SkillAPI;

import org.bukkit.OfflinePlayer;

class PlayerSkillCountPlaceholder extends PlaceholderReplacer {
	
	PlayerSkillCountPlaceholder(SkillApiPlaceholder skillapiPlaceholder,
			Class<?> clazz) {
		super(clazz);
	}

	public String resolvePlayerSkillCount(String tag, OfflinePlayer p) {
		return String.valueOf(SkillAPI.getPlayerData(p).getSkills().size());
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return resolvePlayerSkillCount(identifier, player);
	}
}
