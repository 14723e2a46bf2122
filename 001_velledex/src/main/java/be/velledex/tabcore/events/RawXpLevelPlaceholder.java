/*
 * Serves a Float placeholder from the per-player values that McMmoLevelDownEvent stores, with 0f
 * as the fallback.
 */
package be.velledex.tabcore.events;

import be.velledex.tabcore.placeholders.OnlinePlaceholderReplacer;

import org.bukkit.entity.Player;

class RawXpLevelPlaceholder extends OnlinePlaceholderReplacer {
	final McMmoLevelDownEvent event;

	RawXpLevelPlaceholder(McMmoLevelDownEvent levelDownEvent, Class type) {
		super(type);
		event = levelDownEvent;
	}

	/**
	 * Falls back to 0f. A stored value must be a Float for the cast to succeed.
	 */
	public Float getRawXpLevel(String placeholder, Player player) {
		if (event.getPlayerValues().containsKey(player)) {
			EventBase.PlayerValues pv = event.getPlayerValues().get(player);
			if (pv.getValues().containsKey(placeholder)) {
				return (Float) pv.getValues().get(placeholder);
			} else {
				return 0f;
			}
		} else {
			return 0f;
		}
	}

	@Override
	public Object getResult(String placeholder, Player player) {
		return getRawXpLevel(placeholder, player);
	}
}
