/*
 * Resolves a Boolean placeholder from the per-player values McMmoLevelDownEvent stores after a
 * level down, with false as the fallback.
 */
package be.velledex.tabcore.events;

import be.velledex.tabcore.placeholders.OnlinePlaceholderReplacer;

import org.bukkit.entity.Player;

class ChildSkillPlaceholder extends OnlinePlaceholderReplacer {
	final McMmoLevelDownEvent event;

	ChildSkillPlaceholder(McMmoLevelDownEvent levelDownEvent, Class type) {
		super(type);
		event = levelDownEvent;
	}

	/**
	 * Returns false for a player with no stored values, so an absent entry looks the same as a
	 * stored false.
	 */
	public Boolean isChildSkill(String placeholder, Player player) {
		if (event.getPlayerValues().containsKey(player)) {
			EventBase.PlayerValues pv = event.getPlayerValues().get(player);
			if (pv.getValues().containsKey(placeholder)) {
				return (Boolean) pv.getValues().get(placeholder);
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	@Override
	public Object getResult(String placeholder, Player player) {
		return isChildSkill(placeholder, player);
	}
}
