/*
 * Returns the points the player holds in the class of the named class's group, as text.
 */
package be.velledex.tabcore.placeholders;

import com.sucy.skill.SkillAPI;
import com.sucy.skill.api.classes.RPGClass;
import com.sucy.skill.api.player.PlayerClass;

import org.bukkit.OfflinePlayer;

class ClassPointsPlaceholder extends PlaceholderReplacer {
	
	ClassPointsPlaceholder(SkillApiPlaceholder skillapiPlaceholder,
			Class<?> clazz) {
		super(clazz);
	}

	public String resolveClassPoints(String tag, OfflinePlayer p) {
		RPGClass re = SkillAPI.getClass(tag.substring(tag.indexOf(":") + 1));
		if (re == null)
			return (String) getDefaultOutput();
		// Two lookups guard the result: the class by name, then the player's class by that class's
		// group; a null from either returns the default output.
		PlayerClass pc = SkillAPI.getPlayerData(p).getClass(re.getGroup());
		if (pc == null)
			return (String) getDefaultOutput();
		return String.valueOf(pc.getPoints());
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return resolveClassPoints(identifier, player);
	}
}
