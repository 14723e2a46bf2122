/*
 * Resolves the player's active SkillAPI account id to text: getResult hands the identifier and
 * player to resolveActiveId, which ignores the tag and reads the player's account data.
 */
package be.velledex.tabcore.placeholders;

import com.sucy.skill.SkillAPI;

import org.bukkit.OfflinePlayer;

class AccountActiveIdPlaceholder extends PlaceholderReplacer {
	
	AccountActiveIdPlaceholder(SkillApiPlaceholder skillapiPlaceholder,
			Class<?> clazz) {
		super(clazz);
	}

	public String resolveActiveId(String tag, OfflinePlayer p) {
		return String.valueOf(SkillAPI.getPlayerAccountData(p).getActiveId());
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return resolveActiveId(identifier, player);
	}
}
