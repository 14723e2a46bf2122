// Stand-in for the Factions 1.x API: a player's faction record (faction, title, power, where they last stood).
package com.massivecraft.factions;

import org.bukkit.OfflinePlayer;

public class FPlayer {
	private final OfflinePlayer player;
	private Faction faction;
	private FLocation lastStoodAt;
	private String title = "";
	private double power;
	private double powerBoost;
	private double powerMin;
	private double powerMax;

	FPlayer(OfflinePlayer player) {
		this.player = player;
	}

	public void setFaction(Faction faction) {
		if (this.faction != null) {
			this.faction.getMembers().remove(this);
		}
		this.faction = faction;
		if (faction != null) {
			faction.getMembers().add(this);
		}
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setPower(double power, double powerBoost, double powerMin, double powerMax) {
		this.power = power;
		this.powerBoost = powerBoost;
		this.powerMin = powerMin;
		this.powerMax = powerMax;
	}

	public void setLastStoodAt(FLocation lastStoodAt) {
		this.lastStoodAt = lastStoodAt;
	}

	OfflinePlayer getPlayer() {
		return player;
	}

	/**
	 * A player with no faction set gets null here, unlike Factions, which gives the wilderness
	 * faction.
	 */
	public Faction getFaction() {
		return faction;
	}

	public FLocation getLastStoodAt() {
		return lastStoodAt;
	}

	public String getAccountId() {
		return player.getUniqueId().toString();
	}

	public String getName() {
		return player.getName();
	}

	public String getTitle() {
		return title;
	}

	public String getTag() {
		return faction == null ? "" : faction.getTag();
	}

	public String getChatTag() {
		return faction == null ? "" : "[" + getTag() + "]";
	}

	public String getNameAndTag() {
		return getTag() + " " + getName();
	}

	public String getNameAndTitle() {
		return getName() + " " + title;
	}

	public double getPower() {
		return Math.min(Math.max(power + powerBoost, getPowerMin()), getPowerMax());
	}

	public double getPowerBoost() {
		return powerBoost;
	}

	public double getPowerMin() {
		return powerMin;
	}

	public double getPowerMax() {
		return powerMax + powerBoost;
	}

	public int getPowerRounded() {
		return (int) Math.round(getPower());
	}

	public int getPowerMinRounded() {
		return (int) Math.round(getPowerMin());
	}

	public int getPowerMaxRounded() {
		return (int) Math.round(getPowerMax());
	}
}
