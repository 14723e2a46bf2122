// Stand-in for uSkyBlock's island info: an island's leader, party members, location and level.
package us.talabrek.ultimateskyblock.island;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Location;

public class IslandInfo {
	private final UUID leader;
	private final Location location;
	private final double level;
	private final List<UUID> members = new ArrayList<UUID>();

	public IslandInfo(UUID leader, Location location, double level) {
		this.leader = leader;
		this.location = location;
		this.level = level;
		members.add(leader);
	}

	public void addMember(UUID member) {
		members.add(member);
	}

	public UUID getLeader() {
		return leader;
	}

	public List<UUID> getMembers() {
		return members;
	}

	public Location getLocation() {
		return location;
	}

	public boolean isParty() {
		return members.size() > 1;
	}

	public double getLevel() {
		return level;
	}
}
