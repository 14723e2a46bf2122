// Stand-in for uSkyBlock's PlayerInfo: a player's island and challenges, read from the uSkyBlock plug-in.
package us.talabrek.ultimateskyblock.player;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;

import us.talabrek.ultimateskyblock.uSkyBlock;
import us.talabrek.ultimateskyblock.island.IslandInfo;

public class PlayerInfo {
	private final String name;
	private final UUID uniqueId;

	public PlayerInfo(String name, UUID uniqueId) {
		this.name = name;
		this.uniqueId = uniqueId;
	}

	public UUID getUniqueId() {
		return uniqueId;
	}

	public String getDisplayName() {
		Player player = Bukkit.getPlayer(uniqueId);
		return player == null ? name : player.getDisplayName();
	}

	public boolean getHasIsland() {
		IslandInfo island = uSkyBlock.getInstance().getIslandInfo(this);
		return island != null && island.getLeader().equals(uniqueId);
	}

	public Location getIslandLocation() {
		IslandInfo island = uSkyBlock.getInstance().getIslandInfo(this);
		return island == null ? null : island.getLocation();
	}

	public Location getHomeLocation() {
		return getIslandLocation();
	}

	/**
	 * @return The times the player completed the challenge, null when there is no such challenge
	 */
	public Integer getChallenge(String challenge) {
		if (!uSkyBlock.getInstance().challengeExists(challenge))
			return null;
		return uSkyBlock.getInstance().getCompletions(uniqueId, challenge);
	}

	public int checkChallenge(String challenge) {
		return uSkyBlock.getInstance().getCompletions(uniqueId, challenge);
	}
}
