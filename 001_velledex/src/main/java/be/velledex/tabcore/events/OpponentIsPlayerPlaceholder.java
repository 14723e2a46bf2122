/*
 * Placeholder telling whether the entity a player last fought is itself a player, from the combat
 * hook's stored "opponent". getResult forwards to it.
 */
package be.velledex.tabcore.events;

import be.velledex.tabcore.placeholders.OnlinePlaceholderReplacer;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

class OpponentIsPlayerPlaceholder extends OnlinePlaceholderReplacer {
	final VanillaCombatHook owner;

	OpponentIsPlayerPlaceholder(VanillaCombatHook hook,
			Class resultType) {
		super(resultType);
		owner = hook;

	}

	public Boolean isOpponentPlayer(String s, Player player) {
		// Without a record or an opponent, the result is the placeholder's default output; the
		// combat hook sets no specific default for this one.
		if (!owner.getPlayerValues().containsKey(player))
			return (Boolean) getDefaultOutput();
		EventBase.PlayerValues playervalues = owner
				.getPlayerValues().get(player);
		// The check compares the stored entity's type with EntityType.PLAYER. A player who last
		// hit a skeleton gets false, while two fighting players each get true.
		if (!playervalues.getValues().containsKey("opponent"))
			return (Boolean) getDefaultOutput();
		else
			return Boolean.valueOf(((Entity) playervalues.getValues().get(
					"opponent")).getType().equals(EntityType.PLAYER));
	}

	public Object getResult(String s, Player player) {
		return isOpponentPlayer(s, player);
	}
}
