/*
 * Resolves a Boolean placeholder from the values McMmoLevelDownEvent keeps for each player after a
 * level down, returning false when nothing matches.
 */
package be.velledex.tabcore.events;

import be.velledex.tabcore.placeholders.OnlinePlaceholderReplacer;

import org.bukkit.entity.Player;

class HardcoreStatLossEnabledPlaceholder extends OnlinePlaceholderReplacer {
	final McMmoLevelDownEvent event;

	HardcoreStatLossEnabledPlaceholder(McMmoLevelDownEvent levelDownEvent, Class type) {
		super(type);
		event = levelDownEvent;
	}

	/**
	 * Reads the live values map on each call, so once the timeout task clears the player the
	 * result is false again.
	 */
	public Boolean isHardcoreStatLossEnabled(String placeholder, Player player) {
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
		return isHardcoreStatLossEnabled(placeholder, player);
	}
}
