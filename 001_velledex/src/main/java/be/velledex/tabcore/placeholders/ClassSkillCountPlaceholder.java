/*
 * Counts the skills attached to the class named after the tag's first colon by taking the size of
 * its skill collection, so "skillapi_class_skills:mage" gives the number of skills of "mage";
 * unknown names return the default output.
 */
package be.velledex.tabcore.placeholders;

import com.sucy.skill.SkillAPI;
import com.sucy.skill.api.classes.RPGClass;

import org.bukkit.OfflinePlayer;

class ClassSkillCountPlaceholder extends PlaceholderReplacer {
	
	ClassSkillCountPlaceholder(SkillApiPlaceholder skillapiPlaceholder,
			Class<?> clazz) {
		super(clazz);
	}

	public String resolveClassSkillCount(String tag, OfflinePlayer p) {
		RPGClass re = SkillAPI.getClass(tag.substring(tag.indexOf(":") + 1));
		if (re == null)
			return (String) getDefaultOutput();
		return String.valueOf(re.getSkills().size());
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return resolveClassSkillCount(identifier, player);
	}
}
