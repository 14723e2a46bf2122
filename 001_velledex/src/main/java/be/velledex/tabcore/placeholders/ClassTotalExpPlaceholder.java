/*
 * Returns the player's total experience in the class they hold in the named class's group.
 */
package be.velledex.tabcore.placeholders;

import com.sucy.skill.SkillAPI;
import com.sucy.skill.api.classes.RPGClass;
import com.sucy.skill.api.player.PlayerClass;

import org.bukkit.OfflinePlayer;

class ClassTotalExpPlaceholder extends PlaceholderReplacer {
	
	ClassTotalExpPlaceholder(SkillApiPlaceholder skillapiPlaceholder,
			Class<?> clazz) {
		super(clazz);
	}

	public String resolveTotalExp(String tag, OfflinePlayer p) {
		RPGClass re = SkillAPI.getClass(tag.substring(tag.indexOf(":") + 1));
		if (re == null)
			return (String) getDefaultOutput();
		// Resolving by group means the value belongs to the player's class in that group; a null
		// here, or an unknown name above, returns the default output.
		PlayerClass pc = SkillAPI.getPlayerData(p).getClass(re.getGroup());
		if (pc == null)
			return (String) getDefaultOutput();
		return String.valueOf(pc.getTotalExp());
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return resolveTotalExp(identifier, player);
	}
}
