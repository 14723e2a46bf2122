/*
 * Returns the player's current mana from SkillAPI player data as text; getResult forwards its
 * arguments to resolvePlayerMana, which disregards the tag.
 */
package be.velledex.tabcore.placeholders;

import com.sucy.skill.SkillAPI;

import org.bukkit.OfflinePlayer;

class PlayerManaPlaceholder extends PlaceholderReplacer {
	
	PlayerManaPlaceholder(SkillApiPlaceholder skillapiPlaceholder,
			Class<?> clazz) {
		super(clazz);
	}

	public String resolvePlayerMana(String tag, OfflinePlayer p) {
		return String.valueOf(SkillAPI.getPlayerData(p).getMana());
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return resolvePlayerMana(identifier, player);
	}
}
