// Stand-in for the mcMMO plug-in's API: level caps and the xp a player needs for a skill's next level.
package com.gmail.nossr50.api;

import org.bukkit.entity.Player;

import com.gmail.nossr50.mcMMO;
import com.gmail.nossr50.datatypes.player.McMMOPlayer;
import com.gmail.nossr50.datatypes.skills.SkillType;
import com.gmail.nossr50.util.player.UserManager;

public final class ExperienceAPI {
	private ExperienceAPI() {
	}

	public static int getLevelCap(String skillType) {
		return mcMMO.p.getLevelCap(SkillType.valueOf(skillType));
	}

	public static int getPowerLevelCap() {
		int cap = 0;
		for (SkillType skill : SkillType.values()) {
			cap += mcMMO.p.getLevelCap(skill);
		}
		return cap;
	}

	public static int getXPToNextLevel(Player player, String skillType) {
		McMMOPlayer mcMMOPlayer = UserManager.getPlayer(player);
		SkillType skill = SkillType.valueOf(skillType);
		// Here 100 per level; mcMMO configures its xp curve.
		return (mcMMOPlayer.getSkillLevel(skill) + 1) * 100 - mcMMOPlayer.getSkillXpLevel(skill);
	}
}
