// Stand-in for Essentials' user data (com.earth2me.essentials.User): the flags and times it keeps for a player.
package com.earth2me.essentials;

public class User {
	/**
	 * No setter exists for vanished, fly-click-jump, power tools, build, interact-vanished or the
	 * timestamps. They keep these defaults: power tools and build true, the rest false or 0.
	 * Essentials updates them as the player plays.
	 */
	private boolean jailed, vanished, afk, flyClickJump, powerToolsEnabled = true, build = true, interactVanished;
	private long jailTimeout, lastHealTimestamp, lastOnlineActivity, lastTeleportTimestamp, lastLogin, lastLogout;

	public boolean isJailed() {
		return jailed;
	}

	public void setJailed(boolean jailed) {
		this.jailed = jailed;
	}

	public long getJailTimeout() {
		return jailTimeout;
	}

	public void setJailTimeout(long jailTimeout) {
		this.jailTimeout = jailTimeout;
	}

	public boolean isVanished() {
		return vanished;
	}

	public boolean isAfk() {
		return afk;
	}

	public void setAfk(boolean afk) {
		this.afk = afk;
	}

	public boolean isFlyClickJump() {
		return flyClickJump;
	}

	public boolean arePowerToolsEnabled() {
		return powerToolsEnabled;
	}

	public boolean canBuild() {
		return build;
	}

	public boolean canInteractVanished() {
		return interactVanished;
	}

	public long getLastHealTimestamp() {
		return lastHealTimestamp;
	}

	public long getLastOnlineActivity() {
		return lastOnlineActivity;
	}

	public long getLastTeleportTimestamp() {
		return lastTeleportTimestamp;
	}

	public long getLastLogin() {
		return lastLogin;
	}

	public long getLastLogout() {
		return lastLogout;
	}

}
