// Stand-in for Marriage v2's marriage data: the two players and their home.
package com.lenis0012.bukkit.marriage2;

import org.bukkit.Location;

public class MData {
	private final MPlayer player1;
	private final MPlayer player2;
	private Location home = null;

	MData(MPlayer player1, MPlayer player2) {
		this.player1 = player1;
		this.player2 = player2;
	}

	MPlayer getOther(MPlayer player) {
		return player == player1 ? player2 : player1;
	}

	public Location getHome() {
		return home;
	}

	public void setHome(Location home) {
		this.home = home;
	}
}
