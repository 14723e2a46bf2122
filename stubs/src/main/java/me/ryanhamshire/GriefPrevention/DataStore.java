// Stand-in for GriefPrevention's DataStore: the claims and the players' data.
package me.ryanhamshire.GriefPrevention;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Location;

public class DataStore {
	private final List<Claim> claims = new ArrayList<Claim>();
	private final Map<UUID, PlayerData> playerData = new HashMap<UUID, PlayerData>();

	public void addClaim(Claim claim) {
		claims.add(claim);
		claim.inDataStore = true;
		if (claim.ownerID != null)
			getPlayerData(claim.ownerID).getClaims().add(claim);
	}

	/**
	 * ignoreHeight goes unused here, as claims match by x and z alone; GriefPrevention honours it.
	 */
	public Claim getClaimAt(Location location, boolean ignoreHeight, Claim cachedClaim) {
		if (cachedClaim != null && cachedClaim.contains(location))
			return cachedClaim;
		for (Claim claim : claims)
			if (claim.contains(location))
				return claim;
		return null;
	}

	public PlayerData getPlayerData(UUID player) {
		if (!playerData.containsKey(player))
			playerData.put(player, new PlayerData());
		return playerData.get(player);
	}
}
