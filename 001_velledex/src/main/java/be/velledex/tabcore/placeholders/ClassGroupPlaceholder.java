/*
 * Returns the group of the class named after the tag's first colon, such as "warrior" from
 * "skillapi_class_group:warrior", or the default output, registered as "0", when no class has that
 * name.
 */
package be.velledex.tabcore.placeholders;

import com.sucy.skill.SkillAPI;
import com.sucy.skill.api.classes.RPGClass;

import org.bukkit.OfflinePlayer;

class ClassGroupPlaceholder extends PlaceholderReplacer {
	
	ClassGroupPlaceholder(SkillApiPlaceholder skillapiPlaceholder,
			Class<?> clazz) {
		super(clazz);
	}

	public String resolveGroup(String tag, OfflinePlayer p) {
		RPGClass re = SkillAPI.getClass(tag.substring(tag.indexOf(":") + 1));
		if (re == null)
			return (String) getDefaultOutput();
		return String.valueOf(re.getGroup());
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return resolveGroup(identifier, player);
	}
}
