// Stand-in for the mcMMO plug-in's API: the manager of one skill of one player.
package com.gmail.nossr50.skills;

import com.gmail.nossr50.datatypes.player.McMMOPlayer;
import com.gmail.nossr50.datatypes.skills.SkillType;

public class SkillManager {
	private final McMMOPlayer mcMMOPlayer;
	private final SkillType skill;

	public SkillManager(McMMOPlayer mcMMOPlayer, SkillType skill) {
		this.mcMMOPlayer = mcMMOPlayer;
		this.skill = skill;
	}

	public int getSkillLevel() {
		return mcMMOPlayer.getSkillLevel(skill);
	}
}
