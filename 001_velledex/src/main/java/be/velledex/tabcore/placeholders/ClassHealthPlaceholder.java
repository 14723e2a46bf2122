/*
 * Returns the health of the player's class in the named class's group, or the default output, "0"
 * as registered, if SkillAPI knows no class by that name.
 */
package be.velledex.tabcore.placeholders;

import com.sucy.skill.SkillAPI;
import com.sucy.skill.api.classes.RPGClass;
import com.sucy.skill.api.player.PlayerClass;

import org.bukkit.OfflinePlayer;

class ClassHealthPlaceholder extends PlaceholderReplacer {
	
	ClassHealthPlaceholder(SkillApiPlaceholder skillapiPlaceholder,
			Class<?> clazz) {
		super(clazz);
	}

	public String resolveClassHealth(String tag, OfflinePlayer p) {
		RPGClass re = SkillAPI.getClass(tag.substring(tag.indexOf(":") + 1));
		if (re == null)
			return (String) getDefaultOutput();
		// The lookup is by group, so the value comes from whatever class the player holds in that
		// group; a null here also falls back to the default output.
		PlayerClass pc = SkillAPI.getPlayerData(p).getClass(re.getGroup());
		if (pc == null)
			return (String) getDefaultOutput();
		return String.valueOf(pc.getHealth());
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return resolveClassHealth(identifier, player);
	}
}
