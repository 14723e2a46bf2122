/*
 * Reports the player's SkillAPI account limit as a string; getResult passes the tag along, but it
 * plays no part in the value, so any identifier gives the same result for one player.
 */
package be.velledex.tabcore.placeholders;

import com.sucy.skill.SkillAPI;

import org.bukkit.OfflinePlayer;

class AccountLimitPlaceholder extends PlaceholderReplacer {
	
	AccountLimitPlaceholder(SkillApiPlaceholder skillapiPlaceholder,
			Class<?> clazz) {
		super(clazz);
	}

	public String resolveAccountLimit(String tag, OfflinePlayer p) {
		return String.valueOf(SkillAPI.getPlayerAccountData(p)
				.getAccountLimit());
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return resolveAccountLimit(identifier, player);
	}
}
