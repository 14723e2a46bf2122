/*
 * Resolves an Integer placeholder from McMmoLevelDownEvent's stored per-player values, returning 0
 * when the player or key is absent.
 */
package be.velledex.tabcore.events;

import be.velledex.tabcore.placeholders.OnlinePlaceholderReplacer;

import org.bukkit.entity.Player;

class SkillLevelNoSeparatorPlaceholder extends OnlinePlaceholderReplacer {
	final McMmoLevelDownEvent event;

	SkillLevelNoSeparatorPlaceholder(McMmoLevelDownEvent levelDownEvent, Class type) {
		super(type);
		event = levelDownEvent;
	}

	/**
	 * getSkillValues stores the skill level under the prefixed _skilllevel key, and this reads it
	 * when given that placeholder name.
	 */
	public Integer getSkillLevelValue(String placeholder, Player player) {
		if (event.getPlayerValues().containsKey(player)) {
			EventBase.PlayerValues pv = event.getPlayerValues().get(player);
			if (pv.getValues().containsKey(placeholder)) {
				return (Integer) pv.getValues().get(placeholder);
			} else {
				return 0;
			}
		} else {
			return 0;
		}
	}

	@Override
	public Object getResult(String placeholder, Player player) {
		return getSkillLevelValue(placeholder, player);
	}
}
