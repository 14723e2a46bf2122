/*
 * Answers a Boolean placeholder with whether the arena an online player belongs to is protected.
 * Membership is checked first as a player, then as a spectator, and getResult forwards to
 * isArenaProtected.
 */
package be.velledex.tabcore.placeholders;

import com.garbagemule.MobArena.framework.Arena;
import com.garbagemule.MobArena.framework.ArenaMaster;

import org.bukkit.entity.Player;

class PlayerArenaProtectedPlaceholder extends OnlinePlaceholderReplacer<Boolean> {
	final MobArenaPlaceholders owner;

	PlayerArenaProtectedPlaceholder(MobArenaPlaceholders owner, Class<Boolean> returnClass) {
		super(returnClass);
		this.owner = owner;
	}

	public Boolean isArenaProtected(String placeholder, Player player) {
		final ArenaMaster arenaMaster = MobArenaPlaceholders.getMobArena(owner).getArenaMaster();
		if (arenaMaster == null)
			return false;
		Arena arena = arenaMaster.getArenaWithPlayer(player);
		// The spectator lookup runs only when the player is in no arena as a player, so a played
		// arena always wins over a spectated one.
		if (arena == null) {
			arena = arenaMaster.getArenaWithSpectator(player);
		}
		// If neither lookup matches, the answer is false.
		if (arena == null)
			return false;
		return arena.isProtected();
	}

	@Override
	public Boolean getResult(String placeholder, Player player) {
		return isArenaProtected(placeholder, player);
	}
}
