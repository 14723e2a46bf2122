/*
 * Returns the message configured on the skill named after the tag's first colon, converted with
 * String.valueOf; an unknown name gives the default output, registered as an empty string.
 */
package be.velledex.tabcore.placeholders;

import com.sucy.skill.SkillAPI;
import com.sucy.skill.api.skills.Skill;

import org.bukkit.OfflinePlayer;

class SkillMessagePlaceholder extends PlaceholderReplacer {
	
	SkillMessagePlaceholder(SkillApiPlaceholder skillapiPlaceholder,
			Class<?> clazz) {
		super(clazz);
	}

	public String resolveMessage(String tag, OfflinePlayer p) {
		Skill re = SkillAPI.getSkill(tag.substring(tag.indexOf(":") + 1));
		if (re == null)
			return (String) getDefaultOutput();
		return String.valueOf(re.getMessage());
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return resolveMessage(identifier, player);
	}
}
