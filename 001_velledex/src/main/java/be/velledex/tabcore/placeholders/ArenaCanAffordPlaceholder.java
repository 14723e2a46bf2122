/*
 * Reports whether an online player can afford the arena they are in, as a Boolean placeholder
 * value. getResult passes the key and player to canAffordPlayer, which finds the arena through
 * MobArena's arena master.
 */
package be.velledex.tabcore.placeholders;

import com.garbagemule.MobArena.framework.Arena;
import com.garbagemule.MobArena.framework.ArenaMaster;

import org.bukkit.entity.Player;

class ArenaCanAffordPlaceholder extends OnlinePlaceholderReplacer {

	final MobArenaPlaceholders owner;

	ArenaCanAffordPlaceholder(MobArenaPlaceholders owner, Class returnType) {
		super(returnType);
		this.owner = owner;
	}

	public Boolean canAffordPlayer(String urlVariable, Player player) {
		ArenaMaster arenaMaster = MobArenaPlaceholders.getMobArena(owner).getArenaMaster();
		if (arenaMaster == null)
			return false;
		Arena arena = arenaMaster.getArenaWithPlayer(player);
		// A spectator is looked up separately, so the watched arena is tried next; with neither
		// arena, or no arena master, the answer is false, not null.
		if (arena == null)
			arena = arenaMaster.getArenaWithSpectator(player);
		if (arena == null)
			return false;
		return arena.canAfford(player);
	}

	@Override
	public Object getResult(String key, Player player) {
		return canAffordPlayer(key, player);
	}

}
