package be.velledex.tabcore.placeholders;

import com.sucy.skill.SkillAPI;
import com.sucy.skill.api.classes.RPGClass;

import org.bukkit.OfflinePlayer;

class ClassExpPlaceholder extends PlaceholderReplacer {
	
	ClassExpPlaceholder(SkillApiPlaceholder skillapiPlaceholder,
			Class<?> clazz) {
		super(clazz);
	}

	public String resolveClassExp(String tag, OfflinePlayer p) {
		RPGClass re = SkillAPI.getClass(tag.substring(tag.indexOf(":") + 1));
		if (re == null)
			return (String) getDefaultOutput();
		// The named class only selects a group. The exp shown comes from the player's class in
		// that group, which may be a different class.
		return String.valueOf(SkillAPI.getPlayerData(p).getClass(re.getGroup())
				.getExp());
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return resolveClassExp(identifier, player);
	}
}
