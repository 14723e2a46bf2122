// Stand-in for the Factions 2.x API: a player's faction record (faction, title, power), one per player.
package com.massivecraft.factions.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.OfflinePlayer;

public class MPlayer {
	private static final Map<UUID, MPlayer> players = new HashMap<UUID, MPlayer>();
	private final OfflinePlayer player;
	private Faction faction;
	private String title = "";
	private String universe = "default";
	private double power;
	private double powerBoost;
	private double powerMin;
	private double powerMax;
	private double powerPerHour;
	private double powerPerDeath;

	private MPlayer(OfflinePlayer player) {
		this.player = player;
	}

	public static MPlayer get(OfflinePlayer player) {
		MPlayer mplayer = players.get(player.getUniqueId());
		if (mplayer == null) {
			mplayer = new MPlayer(player);
			players.put(player.getUniqueId(), mplayer);
		}
		return mplayer;
	}

	public void setFaction(Faction faction) {
		if (this.faction != null) {
			this.faction.getMPlayers().remove(this);
		}
		this.faction = faction;
		if (faction != null) {
			faction.getMPlayers().add(this);
		}
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setPower(double power, double powerBoost, double powerMin, double powerMax, double powerPerHour,
			double powerPerDeath) {
		this.power = power;
		this.powerBoost = powerBoost;
		this.powerMin = powerMin;
		this.powerMax = powerMax;
		this.powerPerHour = powerPerHour;
		this.powerPerDeath = powerPerDeath;
	}

	boolean isOnline() {
		return player.isOnline();
	}

	/**
	 * A player with no faction set gets null here, unlike Factions, which gives the wilderness
	 * faction.
	 */
	public Faction getFaction() {
		return faction;
	}

	public String getName() {
		return player.getName();
	}

	public String getTitle() {
		return title;
	}

	public String getDisplayName() {
		return title.isEmpty() ? getName() : title + " " + getName();
	}

	public String getNameAndFactionName() {
		return faction == null ? getName() : faction.getName() + " " + getName();
	}

	public String getUniverse() {
		return universe;
	}

	/**
	 * Always 0 in this stub, unlike Factions, which takes it from its configuration.
	 */
	public double getDefaultPower() {
		return 0;
	}

	public double getPower() {
		return Math.min(Math.max(power, powerMin), getPowerMax());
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

	public double getPowerMaxUniversal() {
		return powerMax;
	}

	public double getPowerPerHour() {
		return powerPerHour;
	}

	public double getPowerPerDeath() {
		return powerPerDeath;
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

	public int getPowerMaxUniversalRounded() {
		return (int) Math.round(getPowerMaxUniversal());
	}
}
