// Stand-in for GriefPrevention's PlayerData: a player's claim blocks, claims and spam count.
package me.ryanhamshire.GriefPrevention;

import java.util.ArrayList;
import java.util.List;

public class PlayerData {
	private int accruedClaimBlocks = 0;
	private int bonusClaimBlocks = 0;
	private final List<Claim> claims = new ArrayList<Claim>();
	public int spamCount = 0;

	public int getAccruedClaimBlocks() {
		return accruedClaimBlocks;
	}

	public void setAccruedClaimBlocks(int accruedClaimBlocks) {
		this.accruedClaimBlocks = accruedClaimBlocks;
	}

	public int getBonusClaimBlocks() {
		return bonusClaimBlocks;
	}

	public List<Claim> getClaims() {
		return claims;
	}

	/**
	 * @return Claim blocks not used by the player's claims
	 */
	public int getRemainingClaimBlocks() {
		int remaining = accruedClaimBlocks + bonusClaimBlocks;
		for (Claim claim : claims)
			remaining -= claim.getArea();
		return remaining;
	}
}
