/*
 * Answers an Integer placeholder for one player from the per-player values that
 * McMmoLevelDownEvent keeps, or 0 when the event holds nothing for them.
 */
package be.velledex.tabcore.events;

import be.velledex.tabcore.placeholders.OnlinePlaceholderReplacer;

import org.bukkit.entity.Player;

class AbilityMaxLengthPlaceholder extends OnlinePlaceholderReplacer {
	final McMmoLevelDownEvent event;

	AbilityMaxLengthPlaceholder(McMmoLevelDownEvent levelDownEvent, Class type) {
		super(type);
		event = levelDownEvent;
	}

	/**
	 * Looks up the player first, then uses the placeholder string as the key. The value under that
	 * key must be an Integer for the cast to hold.
	 */
	public Integer getAbilityMaxLength(String placeholder, Player player) {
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
		return getAbilityMaxLength(placeholder, player);
	}
}
