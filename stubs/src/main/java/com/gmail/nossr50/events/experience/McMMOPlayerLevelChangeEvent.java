// Stand-in for the mcMMO plug-in's API: a player's skill level changes (the level is read from the player's mcMMO data).
package com.gmail.nossr50.events.experience;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.event.player.PlayerEvent;

import com.gmail.nossr50.datatypes.experience.XPGainReason;
import com.gmail.nossr50.datatypes.skills.SkillType;
import com.gmail.nossr50.util.player.UserManager;

public abstract class McMMOPlayerLevelChangeEvent extends PlayerEvent {
	private static final HandlerList handlers = new HandlerList();
	private final SkillType skill;
	private final XPGainReason xpGainReason;

	public McMMOPlayerLevelChangeEvent(Player player, SkillType skill, XPGainReason xpGainReason) {
		super(player);
		this.skill = skill;
		this.xpGainReason = xpGainReason;
	}

	public SkillType getSkill() {
		return skill;
	}

	/**
	 * Read live on each call in this stub; mcMMO stores the level when the event is built.
	 */
	public int getSkillLevel() {
		return UserManager.getPlayer(getPlayer()).getSkillLevel(skill);
	}

	public XPGainReason getXpGainReason() {
		return xpGainReason;
	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}

	public static HandlerList getHandlerList() {
		return handlers;
	}
}
