// Stand-in for the mcMMO plug-in's API: a player's skill levels up.
package com.gmail.nossr50.events.experience;

import org.bukkit.entity.Player;

import com.gmail.nossr50.datatypes.experience.XPGainReason;
import com.gmail.nossr50.datatypes.skills.SkillType;

public class McMMOPlayerLevelUpEvent extends McMMOPlayerLevelChangeEvent {
	private final int levelsGained;

	public McMMOPlayerLevelUpEvent(Player player, SkillType skill, int levelsGained, XPGainReason xpGainReason) {
		super(player, skill, xpGainReason);
		this.levelsGained = levelsGained;
	}

	public int getLevelsGained() {
		return levelsGained;
	}
}
