/*
 * Looks up the class named after the tag's first colon, then the player's class in that class's
 * group, and returns its level as text.
 */
package be.velledex.tabcore.placeholders;

import com.sucy.skill.SkillAPI;
import com.sucy.skill.api.classes.RPGClass;
import com.sucy.skill.api.player.PlayerClass;

import org.bukkit.OfflinePlayer;

class ClassLevelPlaceholder extends PlaceholderReplacer {
	
	ClassLevelPlaceholder(SkillApiPlaceholder skillapiPlaceholder,
			Class<?> clazz) {
		super(clazz);
	}

	public String resolveClassLevel(String tag, OfflinePlayer p) {
		RPGClass re = SkillAPI.getClass(tag.substring(tag.indexOf(":") + 1));
		if (re == null)
			return (String) getDefaultOutput();
		// Either lookup may return null, for an unknown name or for a player with no class in that
		// group; both cases return the default output.
		PlayerClass pc = SkillAPI.getPlayerData(p).getClass(re.getGroup());
		if (pc == null)
			return (String) getDefaultOutput();
		return String.valueOf(pc.getLevel());
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return resolveClassLevel(identifier, player);
	}
}
