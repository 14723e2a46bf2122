/*
 * Returns the prefix configured on the class named after the tag's first colon, using only class
 * data, or the default output when SkillAPI has no class by that name.
 */
package be.velledex.tabcore.placeholders;

import com.sucy.skill.SkillAPI;
import com.sucy.skill.api.classes.RPGClass;

import org.bukkit.OfflinePlayer;

class ClassPrefixPlaceholder extends PlaceholderReplacer {
	
	ClassPrefixPlaceholder(SkillApiPlaceholder skillapiPlaceholder,
			Class<?> clazz) {
		super(clazz);
	}

	public String resolvePrefix(String tag, OfflinePlayer p) {
		RPGClass re = SkillAPI.getClass(tag.substring(tag.indexOf(":") + 1));
		if (re == null)
			return (String) getDefaultOutput();
		return String.valueOf(re.getPrefix());
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return resolvePrefix(identifier, player);
	}
}
