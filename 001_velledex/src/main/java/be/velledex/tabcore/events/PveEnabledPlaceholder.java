/*
 * Resolves a Boolean placeholder from McMmoLevelDownEvent's per-player level-down values, giving
 * false when nothing is stored.
 */
package be.velledex.tabcore.events;

import be.velledex.tabcore.placeholders.OnlinePlaceholderReplacer;

import org.bukkit.entity.Player;

class PveEnabledPlaceholder extends OnlinePlaceholderReplacer {
	final McMmoLevelDownEvent event;

	PveEnabledPlaceholder(McMmoLevelDownEvent levelDownEvent, Class type) {
		super(type);
		event = levelDownEvent;
	}

	/**
	 * A miss on the player or on the key returns false, and a stored value must be a Boolean for
	 * the cast to hold.
	 */
	public Boolean isPveEnabled(String placeholder, Player player) {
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
		return isPveEnabled(placeholder, player);
	}
}
