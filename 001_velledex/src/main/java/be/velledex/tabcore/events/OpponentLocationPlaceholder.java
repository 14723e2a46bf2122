/*
 * Placeholder returning where the entity a player last fought is now, taken from the combat hook's
 * stored "opponent". getResult forwards to it.
 */
package be.velledex.tabcore.events;

import be.velledex.tabcore.placeholders.OnlinePlaceholderReplacer;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

class OpponentLocationPlaceholder extends OnlinePlaceholderReplacer {
	final VanillaCombatHook owner;

	OpponentLocationPlaceholder(VanillaCombatHook hook,
			Class resultType) {
		super(resultType);
		owner = hook;

	}

	public Location getOpponentLocation(String s, Player player) {
		// Missing record or opponent returns null directly rather than a default output.
		if (!owner.getPlayerValues().containsKey(player))
			return null;
		EventBase.PlayerValues playervalues = owner
				.getPlayerValues().get(player);
		// getLocation is called at lookup time, so it reports the opponent's current position, not
		// where the hit happened.
		if (!playervalues.getValues().containsKey("opponent"))
			return null;
		else
			return ((Entity) playervalues.getValues().get("opponent"))
					.getLocation();
	}

	public Object getResult(String s, Player player) {
		return getOpponentLocation(s, player);
	}
}
