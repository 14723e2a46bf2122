/*
 * Placeholder that renders a health bar for the entity a player last fought. It reads the stored
 * "opponent" from the combat hook and passes its health figures to ProgressBar. getResult forwards
 * to it.
 */
package be.velledex.tabcore.events;

import be.velledex.tabcore.placeholders.OnlinePlaceholderReplacer;
import be.velledex.tabcore.query.ProgressBar;

import org.bukkit.entity.Damageable;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

class OpponentHealthBarPlaceholder extends OnlinePlaceholderReplacer {
	final VanillaCombatHook owner;

	OpponentHealthBarPlaceholder(VanillaCombatHook hook,
			Class resultType) {
		super(resultType);
		owner = hook;

	}

	public String getOpponentHealthBar(String s, Player player) {
		// No record, no opponent, or an opponent without health each give the default output,
		// which the combat hook sets to an empty string.
		if (!owner.getPlayerValues().containsKey(player))
			return (String) getDefaultOutput();
		EventBase.PlayerValues playervalues = owner
				.getPlayerValues().get(player);
		if (!playervalues.getValues().containsKey("opponent"))
			return (String) getDefaultOutput();
		Entity entity = (Entity) playervalues.getValues().get("opponent");
		// Only Damageable entities have health. A projectile recorded as the damager, for example,
		// falls back to the default here.
		if (!(entity instanceof Damageable))
			return (String) getDefaultOutput();
		Damageable damageable = (Damageable) entity;
		// Current and maximum health are read at lookup time, so the bar follows the opponent's
		// health after the hit was recorded.
		return ProgressBar.render(
				damageable.getHealth(),
				damageable.getMaxHealth());
	}

	public Object getResult(String s, Player player) {
		return getOpponentHealthBar(s, player);
	}
}
