/*
 * Returns the mana name configured on the class named after the first colon of the tag, e.g.
 * "mage" from "skillapi_class_mananame:mage"; unknown names give the default output, and only
 * class data is read, not the player's.
 */
package be.velledex.tabcore.placeholders;

import com.sucy.skill.SkillAPI;
import com.sucy.skill.api.classes.RPGClass;

import org.bukkit.OfflinePlayer;

class ClassManaNamePlaceholder extends PlaceholderReplacer {
	
	ClassManaNamePlaceholder(SkillApiPlaceholder skillapiPlaceholder,
			Class<?> clazz) {
		super(clazz);
	}

	public String resolveManaName(String tag, OfflinePlayer p) {
		RPGClass re = SkillAPI.getClass(tag.substring(tag.indexOf(":") + 1));
		if (re == null)
			return (String) getDefaultOutput();
		return String.valueOf(re.getManaName());
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return resolveManaName(identifier, player);
	}
}
