/*
 * Resolves a String placeholder from the values McMmoLevelDownEvent keeps for a player after a
 * level down, with an empty string as the default.
 */
package be.velledex.tabcore.events;

import be.velledex.tabcore.placeholders.OnlinePlaceholderReplacer;

import org.bukkit.entity.Player;

class AbilityOnMessagePlaceholder extends OnlinePlaceholderReplacer {
	final McMmoLevelDownEvent event;

	AbilityOnMessagePlaceholder(McMmoLevelDownEvent levelDownEvent, Class type) {
		super(type);
		event = levelDownEvent;
	}

	/**
	 * Reads through the shared event on each call, so the result follows the player's latest
	 * stored values.
	 */
	public String getAbilityOnMessage(String placeholder, Player player) {
		if (event.getPlayerValues().containsKey(player)) {
			EventBase.PlayerValues pv = event.getPlayerValues().get(player);
			if (pv.getValues().containsKey(placeholder)) {
				return (String) pv.getValues().get(placeholder);
			} else {
				return "";
			}
		} else {
			return "";
		}
	}

	@Override
	public Object getResult(String placeholder, Player player) {
		return getAbilityOnMessage(placeholder, player);
	}
}
