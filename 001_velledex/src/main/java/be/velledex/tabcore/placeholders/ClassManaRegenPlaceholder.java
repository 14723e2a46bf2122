/*
 * Returns the mana regeneration configured on the class named after the tag's first colon; the
 * player is not consulted, and an unknown class name returns the default output.
 */
package be.velledex.tabcore.placeholders;

import com.sucy.skill.SkillAPI;
import com.sucy.skill.api.classes.RPGClass;

import org.bukkit.OfflinePlayer;

class ClassManaRegenPlaceholder extends PlaceholderReplacer {
	
	ClassManaRegenPlaceholder(SkillApiPlaceholder skillapiPlaceholder,
			Class<?> clazz) {
		super(clazz);
	}

	public String resolveManaRegen(String tag, OfflinePlayer p) {
		RPGClass re = SkillAPI.getClass(tag.substring(tag.indexOf(":") + 1));
		if (re == null)
			return (String) getDefaultOutput();
		return String.valueOf(re.getManaRegen());
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return resolveManaRegen(identifier, player);
	}
}
