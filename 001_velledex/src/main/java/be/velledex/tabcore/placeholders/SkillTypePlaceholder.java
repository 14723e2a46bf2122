/*
 * Returns the type of the skill named after the tag's first colon, converted with String.valueOf,
 * or the default output, registered as an empty string, when the name is unknown.
 */
package be.velledex.tabcore.placeholders;

import com.sucy.skill.SkillAPI;
import com.sucy.skill.api.skills.Skill;

import org.bukkit.OfflinePlayer;

class SkillTypePlaceholder extends PlaceholderReplacer {
	
	SkillTypePlaceholder(SkillApiPlaceholder skillapiPlaceholder,
			Class<?> clazz) {
		super(clazz);
	}

	public String resolveType(String tag, OfflinePlayer p) {
		Skill re = SkillAPI.getSkill(tag.substring(tag.indexOf(":") + 1));
		if (re == null)
			return (String) getDefaultOutput();
		return String.valueOf(re.getType());
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return resolveType(identifier, player);
	}
}
