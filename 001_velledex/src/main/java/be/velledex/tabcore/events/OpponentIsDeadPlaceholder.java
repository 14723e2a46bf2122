/*
 * Placeholder telling whether the entity a player last fought is dead, using the combat hook's
 * stored "opponent". getResult forwards to it.
 */
package be.velledex.tabcore.events;

import be.velledex.tabcore.placeholders.OnlinePlaceholderReplacer;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

class OpponentIsDeadPlaceholder extends OnlinePlaceholderReplacer {
	final VanillaCombatHook owner;

	OpponentIsDeadPlaceholder(VanillaCombatHook hook,
			Class resultType) {
		super(resultType);
		owner = hook;

	}

	public Boolean isOpponentDead(String s, Player player) {
		// Without a record or an opponent, the result is whatever default output the placeholder
		// was given.
		if (!owner.getPlayerValues().containsKey(player))
			return (Boolean) getDefaultOutput();
		EventBase.PlayerValues playervalues = owner
				.getPlayerValues().get(player);
		// isDead is called on the stored entity at lookup time, so the answer changes after the
		// hit was recorded, for example once a mob is killed.
		if (!playervalues.getValues().containsKey("opponent"))
			return (Boolean) getDefaultOutput();
		else
			return Boolean.valueOf(((Entity) playervalues.getValues().get(
					"opponent")).isDead());
	}

	public Object getResult(String s, Player player) {
		return isOpponentDead(s, player);
	}
}
