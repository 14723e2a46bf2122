/*
 * Returns, as text, the experience required by the player's class in the group of the class named
 * after the tag's first colon.
 */
package be.velledex.tabcore.placeholders;

import com.sucy.skill.SkillAPI;
import com.sucy.skill.api.classes.RPGClass;
import com.sucy.skill.api.player.PlayerClass;

import org.bukkit.OfflinePlayer;

class ClassRequiredExpPlaceholder extends PlaceholderReplacer {
	
	ClassRequiredExpPlaceholder(SkillApiPlaceholder skillapiPlaceholder,
			Class<?> clazz) {
		super(clazz);
	}

	public String resolveRequiredExp(String tag, OfflinePlayer p) {
		RPGClass re = SkillAPI.getClass(tag.substring(tag.indexOf(":") + 1));
		if (re == null)
			return (String) getDefaultOutput();
		// A null here means the player has no class in that group; like an unknown class name, it
		// returns the default output, registered as "0".
		PlayerClass pc = SkillAPI.getPlayerData(p).getClass(re.getGroup());
		if (pc == null)
			return (String) getDefaultOutput();
		return String.valueOf(pc.getRequiredExp());
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return resolveRequiredExp(identifier, player);
	}
}
