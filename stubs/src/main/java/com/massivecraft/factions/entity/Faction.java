// Stand-in for the Factions 2.x API: a faction (name, description, motd, home, flags, members, power from its members).
package com.massivecraft.factions.entity;

import java.util.ArrayList;
import java.util.List;

import com.massivecraft.massivecore.ps.PS;

public class Faction {
	private final String name;
	private final long createdAtMillis = System.currentTimeMillis();
	private final List<MPlayer> members = new ArrayList<MPlayer>();
	private String description;
	private String motd;
	private PS home;
	private boolean none;
	private boolean explosionsAllowed;

	public Faction(String name) {
		this.name = name;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setMotd(String motd) {
		this.motd = motd;
	}

	public void setHome(PS home) {
		this.home = home;
	}

	public void setFlags(boolean none, boolean explosionsAllowed) {
		this.none = none;
		this.explosionsAllowed = explosionsAllowed;
	}

	public List<MPlayer> getMPlayers() {
		return members;
	}

	public String getName() {
		return name;
	}

	public String getComparisonName() {
		return name.toLowerCase();
	}

	public long getCreatedAtMillis() {
		return createdAtMillis;
	}

	public String getDescription() {
		return description == null ? "" : description;
	}

	public boolean hasDescription() {
		return description != null;
	}

	public String getMotd() {
		return motd == null ? "" : motd;
	}

	public boolean hasMotd() {
		return motd != null;
	}

	public String getUniverse() {
		return members.isEmpty() ? "default" : members.get(0).getUniverse();
	}

	public PS getHome() {
		return home;
	}

	public boolean hasHome() {
		return home != null;
	}

	/**
	 * The first member added counts as leader here, unlike Factions, which looks for the member
	 * with the leader rank.
	 */
	public MPlayer getLeader() {
		return members.isEmpty() ? null : members.get(0);
	}

	public int getLandCount() {
		return BoardColl.get().getLandCount(this);
	}

	public boolean hasLandInflation() {
		return getLandCount() > getPowerRounded();
	}

	public double getPower() {
		double power = 0;
		for (MPlayer member : members) {
			power += member.getPower();
		}
		return power;
	}

	public double getPowerMax() {
		double power = 0;
		for (MPlayer member : members) {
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

	public boolean isAnyMPlayersOnline() {
		for (MPlayer member : members) {
			if (member.isOnline()) {
				return true;
			}
		}
		return false;
	}

	public boolean isAllMPlayersOffline() {
		return !isAnyMPlayersOnline();
	}

	public boolean isFactionConsideredOnline() {
		return isAnyMPlayersOnline();
	}

	public boolean isFactionConsideredOffline() {
		return !isFactionConsideredOnline();
	}

	public boolean isNone() {
		return none;
	}

	public boolean isDefault() {
		return none;
	}

	public boolean isNormal() {
		return !none;
	}

	public boolean isExplosionsAllowed() {
		return explosionsAllowed;
	}
}
