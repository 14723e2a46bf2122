// Stand-in for Essentials' user data (com.earth2me.essentials.User): the flags and times it keeps for a player.
package com.earth2me.essentials;

public class User {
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

	public void setVanished(boolean vanished) {
		this.vanished = vanished;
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

	public void setFlyClickJump(boolean flyClickJump) {
		this.flyClickJump = flyClickJump;
	}

	public boolean arePowerToolsEnabled() {
		return powerToolsEnabled;
	}

	public void setPowerToolsEnabled(boolean powerToolsEnabled) {
		this.powerToolsEnabled = powerToolsEnabled;
	}

	public boolean canBuild() {
		return build;
	}

	public void setBuild(boolean build) {
		this.build = build;
	}

	public boolean canInteractVanished() {
		return interactVanished;
	}

	public void setInteractVanished(boolean interactVanished) {
		this.interactVanished = interactVanished;
	}

	public long getLastHealTimestamp() {
		return lastHealTimestamp;
	}

	public void setLastHealTimestamp(long lastHealTimestamp) {
		this.lastHealTimestamp = lastHealTimestamp;
	}

	public long getLastOnlineActivity() {
		return lastOnlineActivity;
	}

	public void setLastOnlineActivity(long lastOnlineActivity) {
		this.lastOnlineActivity = lastOnlineActivity;
	}

	public long getLastTeleportTimestamp() {
		return lastTeleportTimestamp;
	}

	public void setLastTeleportTimestamp(long lastTeleportTimestamp) {
		this.lastTeleportTimestamp = lastTeleportTimestamp;
	}

	public long getLastLogin() {
		return lastLogin;
	}

	public void setLastLogin(long lastLogin) {
		this.lastLogin = lastLogin;
	}

	public long getLastLogout() {
		return lastLogout;
	}

	public void setLastLogout(long lastLogout) {
		this.lastLogout = lastLogout;
	}
}
