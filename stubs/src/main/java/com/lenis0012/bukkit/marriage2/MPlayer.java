// Stand-in for Marriage v2's MPlayer: a player and their marriage.
package com.lenis0012.bukkit.marriage2;

import java.util.UUID;

public class MPlayer {
	private final UUID uniqueId;
	private MData marriage = null;

	MPlayer(UUID uniqueId) {
		this.uniqueId = uniqueId;
	}

	public UUID getUniqueId() {
		return uniqueId;
	}

	/**
	 * Marry the other player
	 */
	public MData marry(MPlayer partner) {
		marriage = new MData(this, partner);
		partner.marriage = marriage;
		return marriage;
	}

	public boolean isMarried() {
		return marriage != null;
	}

	public MData getMarriage() {
		return marriage;
	}

	public MPlayer getPartner() {
		return marriage == null ? null : marriage.getOther(this);
	}
}
