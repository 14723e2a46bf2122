// Stand-in for Towny's TownBlock: a claimed block of land and its town.
package com.palmergames.bukkit.towny.object;

import com.palmergames.bukkit.towny.exceptions.NotRegisteredException;

public class TownBlock {
	private final Town town;

	public TownBlock(Town town) {
		this.town = town;
	}

	/**
	 * Never throws in this stub, unlike Towny, which throws when the block has no town.
	 */
	public Town getTown() throws NotRegisteredException {
		return town;
	}
}
