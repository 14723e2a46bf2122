/*
 * Answers a Boolean placeholder telling whether an online player can afford the arena their
 * current location falls in. canAffordLocationArena finds the arena from the player's position
 * rather than from membership, and getResult simply delegates to it.
 */
package be.velledex.tabcore.placeholders;

import com.garbagemule.MobArena.framework.Arena;
import com.garbagemule.MobArena.framework.ArenaMaster;

import org.bukkit.entity.Player;

class LocationArenaCanAffordPlaceholder extends OnlinePlaceholderReplacer<Boolean> {
	final MobArenaPlaceholders owner;

	LocationArenaCanAffordPlaceholder(MobArenaPlaceholders owner, Class<Boolean> returnClass) {
		super(returnClass);
		this.owner = owner;
	}

	public Boolean canAffordLocationArena(String placeholder, Player player) {
		final ArenaMaster arenaMaster = MobArenaPlaceholders.getMobArena(owner).getArenaMaster();
		if (arenaMaster == null)
			return false;
		Arena arena = arenaMaster.getArenaAtLocation(player.getLocation());
		// Standing outside every arena gives false, the same answer as having no arena master.
		if (arena == null)
			return false;
		return arena.canAfford(player);
	}

	@Override
	public Boolean getResult(String placeholder, Player player) {
		return canAffordLocationArena(placeholder, player);
	}
}
