// Stand-in for the MobArena plug-in's API: an arena with its region, players, spectators, entry fee (in levels) and waves.
package com.garbagemule.MobArena.framework;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.entity.Player;

import com.garbagemule.MobArena.waves.WaveManager;

public class Arena {
	private final String configName;
	private final Location corner1;
	private final Location corner2;
	private final int minPlayers;
	private final int maxPlayers;
	private final WaveManager waveManager;
	private int entryFee;
	private final Set<Player> players = new HashSet<Player>();
	private final Set<Player> spectators = new HashSet<Player>();
	private boolean enabled = true;
	private boolean protect = true;
	private boolean running;

	public Arena(String configName, Location corner1, Location corner2, int minPlayers, int maxPlayers,
			WaveManager waveManager) {
		this.configName = configName;
		this.corner1 = corner1;
		this.corner2 = corner2;
		this.minPlayers = minPlayers;
		this.maxPlayers = maxPlayers;
		this.waveManager = waveManager;
	}

	public String configName() {
		return configName;
	}

	/** The name shown to players: the config name with spaces for underscores. */
	public String arenaName() {
		return configName.replace('_', ' ');
	}

	public boolean inRegion(Location loc) {
		return loc.getWorld() == corner1.getWorld()
				&& loc.getX() >= Math.min(corner1.getX(), corner2.getX()) && loc.getX() <= Math.max(corner1.getX(), corner2.getX())
				&& loc.getY() >= Math.min(corner1.getY(), corner2.getY()) && loc.getY() <= Math.max(corner1.getY(), corner2.getY())
				&& loc.getZ() >= Math.min(corner1.getZ(), corner2.getZ()) && loc.getZ() <= Math.max(corner1.getZ(), corner2.getZ());
	}

	/**
	 * entryFee has no setter and stays 0, so every player can afford. MobArena's fee is items or
	 * money, taken when the player joins.
	 */
	public boolean canAfford(Player p) {
		return p.getLevel() >= entryFee;
	}

	public boolean canJoin(Player p) {
		return enabled && !running && !players.contains(p) && players.size() < maxPlayers && canAfford(p);
	}

	public boolean canSpec(Player p) {
		return enabled && !players.contains(p);
	}

	public boolean playerJoin(Player p) {
		return canJoin(p) && players.add(p);
	}

	public boolean inArena(Player p) {
		return players.contains(p);
	}

	public boolean inSpec(Player p) {
		return spectators.contains(p);
	}

	public int getPlayerCount() {
		return players.size();
	}

	public int getMinPlayers() {
		return minPlayers;
	}

	public int getMaxPlayers() {
		return maxPlayers;
	}

	/** Starts the arena at its first wave, when enough players have joined. */
	public boolean startArena() {
		if (running || players.size() < minPlayers) {
			return false;
		}
		running = true;
		waveManager.next();
		return true;
	}

	public boolean isRunning() {
		return running;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isProtected() {
		return protect;
	}

	public WaveManager getWaveManager() {
		return waveManager;
	}
}
