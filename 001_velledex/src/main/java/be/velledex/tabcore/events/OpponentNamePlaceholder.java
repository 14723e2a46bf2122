/*
 * Placeholder returning a readable name for the entity a player last fought. Players give their
 * player name and other entities give their type. The value comes from the combat hook's stored
 * "opponent", and getResult forwards to it.
 */
package be.velledex.tabcore.events;

import be.velledex.tabcore.placeholders.OnlinePlaceholderReplacer;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

class OpponentNamePlaceholder extends OnlinePlaceholderReplacer {
	final VanillaCombatHook owner;

	OpponentNamePlaceholder(VanillaCombatHook hook, Class resultType) {
		super(resultType);
		owner = hook;
	}

	public String getOpponentName(String s, Player player) {
		// Without a record or an opponent, the default output is returned; the combat hook sets it
		// to an empty string.
		if (!owner.getPlayerValues().containsKey(player))
			return (String) getDefaultOutput();
		EventBase.PlayerValues playervalues = owner
				.getPlayerValues().get(player);
		if (!playervalues.getValues().containsKey("opponent"))
			return (String) getDefaultOutput();
		Entity entity = (Entity) playervalues.getValues().get("opponent");
		// Non-player opponents give the enum constant name of their type. A zombie gives "ZOMBIE",
		// while a player named Steve gives "Steve".
		if (!entity.getType().equals(EntityType.PLAYER))
			return entity.getType().name();
		else
			return ((Player) entity).getName();
	}

	public Object getResult(String s, Player player) {
		return getOpponentName(s, player);
	}
}
