/*
 * Gives the maximum player count of the arena an online player is in or watching, as an Integer
 * placeholder. getResult passes the key and player to getMaxPlayers, which finds the arena through
 * MobArena's arena master.
 */
package be.velledex.tabcore.placeholders;

import com.garbagemule.MobArena.framework.Arena;
import com.garbagemule.MobArena.framework.ArenaMaster;

import org.bukkit.entity.Player;

class ArenaMaxPlayersPlaceholder extends OnlinePlaceholderReplacer {

	final MobArenaPlaceholders owner;

	ArenaMaxPlayersPlaceholder(MobArenaPlaceholders owner, Class returnType) {
		super(returnType);
		this.owner = owner;
	}

	public Integer getMaxPlayers(String urlVariable, Player player) {
		ArenaMaster arenaMaster = MobArenaPlaceholders.getMobArena(owner).getArenaMaster();
		if (arenaMaster == null)
			return 0;
		Arena arena = arenaMaster.getArenaWithPlayer(player);
		// Falling back to the spectator lookup lets spectators see the watched arena's limit; with
		// no arena master or no arena the value is 0, not null.
		if (arena == null)
			arena = arenaMaster.getArenaWithSpectator(player);
		if (arena == null)
			return 0;
		return arena.getMaxPlayers();
	}

	@Override
	public Object getResult(String key, Player player) {
		return getMaxPlayers(key, player);
	}

}
