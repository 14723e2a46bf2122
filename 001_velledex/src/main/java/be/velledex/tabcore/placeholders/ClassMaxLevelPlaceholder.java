/*
 * Gives the maximum level set on the class named after the first colon, e.g. "knight" from
 * "skillapi_class_maxlevel:knight", or the default output when SkillAPI returns no class for that
 * name.
 */
package be.velledex.tabcore.placeholders;

import com.sucy.skill.SkillAPI;
import com.sucy.skill.api.classes.RPGClass;

import org.bukkit.OfflinePlayer;

class ClassMaxLevelPlaceholder extends PlaceholderReplacer {
	
	ClassMaxLevelPlaceholder(SkillApiPlaceholder skillapiPlaceholder,
			Class<?> clazz) {
		super(clazz);
	}

	public String resolveClassMaxLevel(String tag, OfflinePlayer p) {
		RPGClass re = SkillAPI.getClass(tag.substring(tag.indexOf(":") + 1));
		if (re == null)
			return (String) getDefaultOutput();
		return String.valueOf(re.getMaxLevel());
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return resolveClassMaxLevel(identifier, player);
	}
}
