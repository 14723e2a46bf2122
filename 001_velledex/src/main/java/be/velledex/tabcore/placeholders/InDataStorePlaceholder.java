package be.velledex.tabcore.placeholders;

import me.ryanhamshire.GriefPrevention.Claim;
import me.ryanhamshire.GriefPrevention.GriefPrevention;

import org.bukkit.entity.Player;

/**
 * GriefPrevention current claim is in datastore placeholder
 */
class InDataStorePlaceholder extends OnlinePlaceholderReplacer {
	final GriefPreventionPlaceholder owner;

	InDataStorePlaceholder(GriefPreventionPlaceholder owner, Class<?> type) {
		super(type);
		this.owner = owner;
	}

	/**
	 * Current claim is in data store
	 * 
	 * @param placeholder
	 *            TabPlaceholder
	 * @param player
	 *            Player
	 * @return True if in data store (false if not in claim)
	 */
	public Boolean lookupInDataStore(String placeholder, Player player) {
		// Looks up the claim under the player's feet; the flag and null cache match the other
		// claim lookups.
		Claim claim = GriefPrevention.instance.dataStore.getClaimAt(
				player.getLocation(), true, null);
		// Standing outside a claim yields false, same as a claim that is not stored.
		if (claim == null)
			return false;
		// Reads the public inDataStore field directly.
		return claim.inDataStore;
	}

	@Override
	public Object getResult(String placeholder, Player player) {
		return lookupInDataStore(placeholder, player);
	}
}
