/*
 * Placeholder giving the current health of the entity a player last fought, read from the combat
 * hook's stored "opponent". getResult forwards to it.
 */
package be.velledex.tabcore.events;

import be.velledex.tabcore.placeholders.OnlinePlaceholderReplacer;

import org.bukkit.entity.Damageable;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

class OpponentHealthPlaceholder extends OnlinePlaceholderReplacer {
	final VanillaCombatHook owner;

	OpponentHealthPlaceholder(VanillaCombatHook hook,
			Class resultType) {
		super(resultType);
		owner = hook;
		
	}

	public Double getOpponentHealth(String s, Player player) {
		// Unlike the string placeholders, every missing case returns 0.0 directly instead of the
		// default output. The cases are: no record, no opponent, or an opponent that is not
		// Damageable.
		if (!owner.getPlayerValues().containsKey(player))
			return Double.valueOf(0D);
		EventBase.PlayerValues playervalues = owner
				.getPlayerValues().get(player);
		if (!playervalues.getValues().containsKey("opponent"))
			return Double.valueOf(0D);
		Entity entity = (Entity) playervalues.getValues().get("opponent");
		// Health is read from the live entity when the placeholder is resolved, not when the hit
		// was stored.
		if (!(entity instanceof Damageable))
			return Double.valueOf(0D);
		else
			return Double.valueOf(((Damageable) entity).getHealth());
	}

	public Object getResult(String s, Player player) {
		return getOpponentHealth(s, player);
	}
}
