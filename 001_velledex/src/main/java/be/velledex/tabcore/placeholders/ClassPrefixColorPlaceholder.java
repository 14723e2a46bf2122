/*
 * Returns the prefix color of the class named after the tag's first colon, converted with
 * String.valueOf, or the default output when no class matches; the result does not depend on the
 * player.
 */
package be.velledex.tabcore.placeholders;

import com.sucy.skill.SkillAPI;
import com.sucy.skill.api.classes.RPGClass;

import org.bukkit.OfflinePlayer;

class ClassPrefixColorPlaceholder extends PlaceholderReplacer {
	
	ClassPrefixColorPlaceholder(SkillApiPlaceholder skillapiPlaceholder,
			Class<?> clazz) {
		super(clazz);
	}

	public String resolvePrefixColor(String tag, OfflinePlayer p) {
		RPGClass re = SkillAPI.getClass(tag.substring(tag.indexOf(":") + 1));
		if (re == null)
			return (String) getDefaultOutput();
		return String.valueOf(re.getPrefixColor());
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return resolvePrefixColor(identifier, player);
	}
}
