/*
 * Returns the player's experience in the named class as text, or the default output when either
 * lookup below comes back null.
 */
package be.velledex.tabcore.placeholders;

import com.sucy.skill.SkillAPI;
import com.sucy.skill.api.classes.RPGClass;
import com.sucy.skill.api.player.PlayerClass;

import org.bukkit.OfflinePlayer;

class ClassExpPlaceholder extends PlaceholderReplacer {
	
	ClassExpPlaceholder(SkillApiPlaceholder skillapiPlaceholder,
			Class<?> clazz) {
		super(clazz);
	}

	public String resolveClassExp(String tag, OfflinePlayer p) {
		// The class name is everything after the first colon: for "skillapi_class_exp:mage" the
		// colon is at index 18, so "mage" is looked up; with no colon, indexOf gives -1 and the
		// whole tag is used.
		RPGClass re = SkillAPI.getClass(tag.substring(tag.indexOf(":") + 1));
		if (re == null)
			return (String) getDefaultOutput();
		PlayerClass pc = SkillAPI.getPlayerData(p).getClass(re.getGroup());
		if (pc == null)
			return (String) getDefaultOutput();
		return String.valueOf(pc.getExp());
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return resolveClassExp(identifier, player);
	}
}
