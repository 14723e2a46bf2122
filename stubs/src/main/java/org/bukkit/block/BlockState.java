// Stand-in for the Bukkit API: org.bukkit.block.BlockState, a block with extra state.
package org.bukkit.block;

import org.bukkit.Material;

public interface BlockState {
	Material getType();
}
