/*
 * Returns what the named skill costs at the player's current level in it, as text, or the default
 * output when no skill has that name.
 */
package be.velledex.tabcore.placeholders;

import com.sucy.skill.SkillAPI;
import com.sucy.skill.api.skills.Skill;

import org.bukkit.OfflinePlayer;

class SkillCostPlaceholder extends PlaceholderReplacer {
	
	SkillCostPlaceholder(SkillApiPlaceholder skillapiPlaceholder, Class<?> clazz) {
		super(clazz);
	}
	
	public String resolveCost(String tag,OfflinePlayer p)
	{
		String skillname = tag.substring(tag.indexOf(":")+1); 
		Skill s = SkillAPI.getSkill(skillname);
		if (s == null)
			return (String) getDefaultOutput();
		// The same extracted name serves both lookups, the skill and the player's level in it;
		// SkillNextCostPlaceholder differs only by adding one to that level.
		return String.valueOf(s.getCost(SkillAPI.getPlayerData(p)
				.getSkillLevel(skillname)));
	}
	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return resolveCost(identifier,player);
	}
}
