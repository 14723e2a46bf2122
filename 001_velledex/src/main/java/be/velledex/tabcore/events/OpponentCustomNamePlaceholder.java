/*
 * Placeholder that returns the custom name of the entity a player last fought. It reads the combat
 * hook's per-player values under the key "opponent", and getResult forwards to it.
 */
package be.velledex.tabcore.events;

import be.velledex.tabcore.placeholders.OnlinePlaceholderReplacer;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

class OpponentCustomNamePlaceholder extends OnlinePlaceholderReplacer {
	final VanillaCombatHook owner;

	OpponentCustomNamePlaceholder(VanillaCombatHook hook,
			Class resultType) {
		super(resultType);
		owner = hook;

	}

	public String getOpponentCustomName(String s, Player player) {
		// A player with no combat record, or whose record holds no opponent, gets the default
		// output. The combat hook sets that default to an empty string.
		if (!owner.getPlayerValues().containsKey(player))
			return (String) getDefaultOutput();
		EventBase.PlayerValues playervalues = owner
				.getPlayerValues().get(player);
		// Bukkit gives null as the custom name of an entity that has none, so a recorded opponent
		// can yield null rather than the default.
		if (!playervalues.getValues().containsKey("opponent"))
			return (String) getDefaultOutput();
		else
			return ((Entity) playervalues.getValues().get("opponent"))
					.getCustomName();
	}

	public Object getResult(String s, Player player) {
		return getOpponentCustomName(s, player);
	}
}
