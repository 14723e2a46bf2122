/*
 * Answers a Boolean placeholder for one player from the values McMmoLevelDownEvent keeps after a
 * level down, or false by default.
 */
package be.velledex.tabcore.events;

import be.velledex.tabcore.placeholders.OnlinePlaceholderReplacer;

import org.bukkit.entity.Player;

class PvpEnabledPlaceholder extends OnlinePlaceholderReplacer {
	final McMmoLevelDownEvent event;

	PvpEnabledPlaceholder(McMmoLevelDownEvent levelDownEvent, Class type) {
		super(type);
		event = levelDownEvent;
	}

	/**
	 * Uses the placeholder string as the key inside the player's values, and returns false once
	 * the timeout task has cleared them.
	 */
	public Boolean isPvpEnabled(String placeholder, Player player) {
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
		return isPvpEnabled(placeholder, player);
	}
}
