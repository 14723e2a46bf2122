// Stand-in for the Factions 1.x API: a faction (tag, description, home, flags, members, power from its members).
package com.massivecraft.factions;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class Faction {
	private final String id;
	private final String tag;
	private final List<FPlayer> members = new ArrayList<FPlayer>();
	private String description = "";
	private Location home;
	private boolean open;
	private boolean peaceful;
	private boolean peacefulExplosionsEnabled;
	private boolean safeZone;
	private boolean warZone;
	private Integer permanentPower;

	/** The id "0" is the faction of no faction (the wilderness). */
	public Faction(String id, String tag) {
		this.id = id;
		this.tag = tag;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setHome(Location home) {
		this.home = home;
	}

	public void setFlags(boolean open, boolean peaceful, boolean peacefulExplosionsEnabled, boolean safeZone,
			boolean warZone) {
		this.open = open;
		this.peaceful = peaceful;
		this.peacefulExplosionsEnabled = peacefulExplosionsEnabled;
		this.safeZone = safeZone;
		this.warZone = warZone;
	}

	List<FPlayer> getMembers() {
		return members;
	}

	public String getId() {
		return id;
	}

	public String getTag() {
		return tag;
	}

	public String getComparisonTag() {
		return tag.toLowerCase();
	}

	public String getAccountId() {
		return "faction-" + id;
	}

	public String getDescription() {
		return description;
	}

	public Location getHome() {
		return home;
	}

	public boolean hasHome() {
		return home != null;
	}

	/**
	 * The first member added counts as admin here, unlike Factions, which looks for the member
	 * with the admin role.
	 */
	public FPlayer getFPlayerAdmin() {
		return members.isEmpty() ? null : members.get(0);
	}

	public List<Player> getOnlinePlayers() {
		List<Player> online = new ArrayList<Player>();
		for (FPlayer member : members) {
			if (member.getPlayer().isOnline()) {
				online.add(member.getPlayer().getPlayer());
			}
		}
		return online;
	}

	public boolean hasPlayersOnline() {
		return !getOnlinePlayers().isEmpty();
	}

	public Set<FLocation> getClaimOwnership() {
		return Board.getClaims(this);
	}

	public int getLandRounded() {
		return getClaimOwnership().size();
	}

	public boolean hasLandInflation() {
		return getLandRounded() > getPowerRounded();
	}

	public Integer getPermanentPower() {
		return permanentPower;
	}

	public boolean hasPermanentPower() {
		return permanentPower != null;
	}

	public double getPower() {
		if (hasPermanentPower()) {
			return permanentPower;
		}
		double power = 0;
		for (FPlayer member : members) {
			power += member.getPower();
		}
		return power;
	}

	public double getPowerMax() {
		if (hasPermanentPower()) {
			return permanentPower;
		}
		double power = 0;
		for (FPlayer member : members) {
			power += member.getPowerMax();
		}
		return power;
	}

	public int getPowerRounded() {
		return (int) Math.round(getPower());
	}

	public int getPowerMaxRounded() {
		return (int) Math.round(getPowerMax());
	}

	public boolean getOpen() {
		return open;
	}

	public boolean isPeaceful() {
		return peaceful;
	}

	public boolean getPeacefulExplosionsEnabled() {
		return peacefulExplosionsEnabled;
	}

	public boolean isNone() {
		return id.equals("0");
	}

	public boolean isSafeZone() {
		return safeZone;
	}

	public boolean isWarZone() {
		return warZone;
	}

	public boolean isNormal() {
		return !isNone() && !isPlayerFreeType();
	}

	public boolean isPlayerFreeType() {
		return safeZone || warZone;
	}

	public boolean noExplosionsInTerritory() {
		return safeZone || peaceful && !peacefulExplosionsEnabled;
	}

	public boolean noMonstersInTerritory() {
		return safeZone;
	}

	public boolean noPvPInTerritory() {
		return safeZone || peaceful;
	}
}
