/*
 * Placeholder giving the maximum health of the entity a player last fought, read from the combat
 * hook's stored "opponent". getResult forwards to it.
 */
package be.velledex.tabcore.events;

import be.velledex.tabcore.placeholders.OnlinePlaceholderReplacer;

import org.bukkit.entity.Damageable;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

class OpponentMaxHealthPlaceholder extends OnlinePlaceholderReplacer {
	final VanillaCombatHook owner;

	OpponentMaxHealthPlaceholder(VanillaCombatHook hook,
			Class resultType) {
		super(resultType);
		owner = hook;

	}

	public Double getOpponentMaxHealth(String s, Player player) {
		// Each missing case returns 0.0 rather than the default output: no record, no opponent, or
		// an opponent that is not Damageable.
		if (!owner.getPlayerValues().containsKey(player))
			return Double.valueOf(0D);
		EventBase.PlayerValues playervalues = owner
				.getPlayerValues().get(player);
		if (!playervalues.getValues().containsKey("opponent"))
			return Double.valueOf(0D);
		Entity entity = (Entity) playervalues.getValues().get("opponent");
		// Non-damageable opponents, such as a projectile stored as the damager, have no health
		// values, so they also give 0.0.
		if (!(entity instanceof Damageable))
			return Double.valueOf(0D);
		else
			return Double.valueOf(((Damageable) entity).getMaxHealth());
	}

	public Object getResult(String s, Player player) {
		return getOpponentMaxHealth(s, player);
	}
}
