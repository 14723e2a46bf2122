/*
 * Placeholder that returns the type of the entity a player last fought, taken from the combat
 * hook's stored "opponent" value. getResult forwards to it.
 */
package be.velledex.tabcore.events;

import be.velledex.tabcore.placeholders.OnlinePlaceholderReplacer;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

class OpponentEntityTypePlaceholder extends OnlinePlaceholderReplacer {
	final VanillaCombatHook owner;

	OpponentEntityTypePlaceholder(VanillaCombatHook hook,
			Class resultType) {
		super(resultType);
		owner = hook;

	}

	public String getOpponentType(String s, Player player) {
		// Missing record or missing opponent gives the default output, which the combat hook sets
		// to "None".
		if (!owner.getPlayerValues().containsKey(player))
			return (String) getDefaultOutput();
		EventBase.PlayerValues playervalues = owner
				.getPlayerValues().get(player);
		// This uses the type's getName(), while OpponentNamePlaceholder uses the enum constant
		// name(), so the two can differ for the same entity.
		if (!playervalues.getValues().containsKey("opponent"))
			return (String) getDefaultOutput();
		else
			return ((Entity) playervalues.getValues().get("opponent"))
					.getType().getName();
	}

	public Object getResult(String s, Player player) {
		return getOpponentType(s, player);
	}
}
