/*
 * Resolves an Integer placeholder from the level-down values McMmoLevelDownEvent holds for each
 * player, defaulting to 0.
 */
package be.velledex.tabcore.events;

import be.velledex.tabcore.placeholders.OnlinePlaceholderReplacer;

import org.bukkit.entity.Player;

class SkillXpModifierPlaceholder extends OnlinePlaceholderReplacer {
	final McMmoLevelDownEvent event;

	SkillXpModifierPlaceholder(McMmoLevelDownEvent levelDownEvent, Class type) {
		super(type);
		event = levelDownEvent;
	}

	/**
	 * Both misses give 0, and a stored value must be an Integer for the cast to hold.
	 */
	public Integer getSkillXpModifier(String placeholder, Player player) {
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
		return getSkillXpModifier(placeholder, player);
	}
}
