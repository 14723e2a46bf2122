/*
 * Resolves the levels-lost Integer placeholder from McMmoLevelDownEvent's per-player values, which
 * onLevelDown fills, and returns 0 when none are held.
 */
package be.velledex.tabcore.events;

import be.velledex.tabcore.placeholders.OnlinePlaceholderReplacer;

import org.bukkit.entity.Player;

class LevelsLostPlaceholder extends OnlinePlaceholderReplacer {
	final McMmoLevelDownEvent event;

	LevelsLostPlaceholder(McMmoLevelDownEvent levelDownEvent, Class type) {
		super(type);
		event = levelDownEvent;
	}

	/**
	 * After a level down that lost 2 levels, the value under the prefixed _levelslost key reads 2
	 * until the timeout task clears it.
	 */
	public Integer getLevelsLost(String placeholder, Player player) {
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
		return getLevelsLost(placeholder, player);
	}
}
