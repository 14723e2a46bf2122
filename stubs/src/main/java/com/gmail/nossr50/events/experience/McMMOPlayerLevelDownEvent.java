// Stand-in for the mcMMO plug-in's API: a player's skill levels down.
package com.gmail.nossr50.events.experience;

import org.bukkit.entity.Player;

import com.gmail.nossr50.datatypes.experience.XPGainReason;
import com.gmail.nossr50.datatypes.skills.SkillType;

public class McMMOPlayerLevelDownEvent extends McMMOPlayerLevelChangeEvent {
	private final int levelsLost;

	public McMMOPlayerLevelDownEvent(Player player, SkillType skill, int levelsLost, XPGainReason xpGainReason) {
		super(player, skill, xpGainReason);
		this.levelsLost = levelsLost;
	}

	public int getLevelsLost() {
		return levelsLost;
	}
}
