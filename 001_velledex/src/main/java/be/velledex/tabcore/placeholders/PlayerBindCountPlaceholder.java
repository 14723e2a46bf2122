/*
 * Returns how many binds the player's SkillAPI data holds, taking the size of that collection; the
 * tag reaches resolvePlayerBindCount through getResult but does not change the count.
 */
package be.velledex.tabcore.placeholders;

import com.sucy.skill.SkillAPI;

import org.bukkit.OfflinePlayer;

class PlayerBindCountPlaceholder extends PlaceholderReplacer {
	
	PlayerBindCountPlaceholder(SkillApiPlaceholder skillapiPlaceholder,
			Class<?> clazz) {
		super(clazz);
	}

	public String resolvePlayerBindCount(String tag, OfflinePlayer p) {
		return String.valueOf(SkillAPI.getPlayerData(p).getBinds().size());
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return resolvePlayerBindCount(identifier, player);
	}
}
