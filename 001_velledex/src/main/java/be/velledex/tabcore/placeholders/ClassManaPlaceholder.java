/*
 * Returns the mana of the player's class in the group of the named class, as text.
 */
package be.velledex.tabcore.placeholders;

import com.sucy.skill.SkillAPI;
import com.sucy.skill.api.classes.RPGClass;
import com.sucy.skill.api.player.PlayerClass;

import org.bukkit.OfflinePlayer;

class ClassManaPlaceholder extends PlaceholderReplacer {
	
	ClassManaPlaceholder(SkillApiPlaceholder skillapiPlaceholder,
			Class<?> clazz) {
		super(clazz);
	}

	public String resolveClassMana(String tag, OfflinePlayer p) {
		RPGClass re = SkillAPI.getClass(tag.substring(tag.indexOf(":") + 1));
		if (re == null)
			return (String) getDefaultOutput();
		// The player's class comes from the group, not the name; a null here, like an unknown
		// class name above, yields the default output, registered as "0".
		PlayerClass pc = SkillAPI.getPlayerData(p).getClass(re.getGroup());
		if (pc == null)
			return (String) getDefaultOutput();
		return String.valueOf(pc.getMana());
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return resolveClassMana(identifier, player);
	}
}
