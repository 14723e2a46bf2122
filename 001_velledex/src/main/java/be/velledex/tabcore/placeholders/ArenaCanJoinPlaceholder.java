/*
 * Reports whether an online player may join the arena they are in, as a Boolean placeholder value.
 * getResult passes the key and player to canJoinPlayer, which finds the arena through MobArena's
 * arena master.
 */
package be.velledex.tabcore.placeholders;

import com.garbagemule.MobArena.framework.Arena;
import com.garbagemule.MobArena.framework.ArenaMaster;

import org.bukkit.entity.Player;

class ArenaCanJoinPlaceholder extends OnlinePlaceholderReplacer {

	final MobArenaPlaceholders owner;

	ArenaCanJoinPlaceholder(MobArenaPlaceholders owner, Class returnType) {
		super(returnType);
		this.owner = owner;
	}

	public Boolean canJoinPlayer(String urlVariable, Player player) {
		ArenaMaster arenaMaster = MobArenaPlaceholders.getMobArena(owner).getArenaMaster();
		if (arenaMaster == null)
			return false;
		Arena arena = arenaMaster.getArenaWithPlayer(player);
		// Spectators are found by a second lookup, so the watched arena counts too; with no arena
		// master or no arena the result is false, not null.
		if (arena == null)
			arena = arenaMaster.getArenaWithSpectator(player);
		if (arena == null)
			return false;
		return arena.canJoin(player);
	}

	@Override
	public Object getResult(String key, Player player) {
		return canJoinPlayer(key, player);
	}

}
