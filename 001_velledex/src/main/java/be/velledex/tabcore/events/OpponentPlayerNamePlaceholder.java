/*
 * Placeholder returning the name of the player a player last fought, only when that opponent is a
 * player. It reads the combat hook's stored "opponent", and getResult forwards to it.
 */
package be.velledex.tabcore.events;

import be.velledex.tabcore.placeholders.OnlinePlaceholderReplacer;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

class OpponentPlayerNamePlaceholder extends OnlinePlaceholderReplacer {
	final VanillaCombatHook owner;

	OpponentPlayerNamePlaceholder(VanillaCombatHook hook,
			Class resultType) {
		super(resultType);
		owner = hook;

	}

	public String getOpponentPlayerName(String s, Player player) {
		// No record or no opponent gives the default output, which the combat hook sets to an
		// empty string.
		if (!owner.getPlayerValues().containsKey(player))
			return (String) getDefaultOutput();
		EventBase.PlayerValues playervalues = owner
				.getPlayerValues().get(player);
		if (!playervalues.getValues().containsKey("opponent"))
			return (String) getDefaultOutput();
		Entity entity = (Entity) playervalues.getValues().get("opponent");
		// A non-player opponent also gives the default output. OpponentNamePlaceholder instead
		// falls back to the entity type name in that case.
		if (!entity.getType().equals(EntityType.PLAYER))
			return (String) getDefaultOutput();
		else
			return ((Player) entity).getName();
	}

	public Object getResult(String s, Player player) {
		return getOpponentPlayerName(s, player);
	}
}
