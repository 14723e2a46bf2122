/*
 * Returns the player's maximum mana from SkillAPI player data as text; the identifier reaches
 * resolvePlayerMaxMana through getResult but has no effect on the value.
 */
package be.velledex.tabcore.placeholders;

import com.sucy.skill.SkillAPI;

import org.bukkit.OfflinePlayer;

class PlayerMaxManaPlaceholder extends PlaceholderReplacer {
	
	PlayerMaxManaPlaceholder(SkillApiPlaceholder skillapiPlaceholder,
			Class<?> clazz) {
		super(clazz);
	}

	public String resolvePlayerMaxMana(String tag, OfflinePlayer p) {
		return String.valueOf(SkillAPI.getPlayerData(p).getMaxMana());
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return resolvePlayerMaxMana(identifier, player);
	}
}
