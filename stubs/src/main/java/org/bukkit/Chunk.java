// Stand-in for the Bukkit API: org.bukkit.Chunk, a 16x16 column of a world.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.block.BlockState;
import org.bukkit.entity.Entity;

public class Chunk {
	private final World world;
	private final int x;
	private final int z;

	public Chunk(World world, int x, int z) {
		this.world = world;
		this.x = x;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public int getX() {
		return x;
	}

	public int getZ() {
		return z;
	}

	public boolean isLoaded() {
		return world.isChunkLoaded(x, z);
	}

	public Entity[] getEntities() {
		List<Entity> inChunk = new ArrayList<>();
		for (Entity entity : world.getEntities()) {
			if (entity.getLocation().getBlockX() >> 4 == x && entity.getLocation().getBlockZ() >> 4 == z) {
				inChunk.add(entity);
			}
		}
		return inChunk.toArray(new Entity[0]);
	}

	/** Blocks with extra state (chests, signs...): the stand-in world has none. */
	public BlockState[] getTileEntities() {
		return new BlockState[0];
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Chunk && ((Chunk) o).world == world && ((Chunk) o).x == x && ((Chunk) o).z == z;
	}

	@Override
	public int hashCode() {
		return 31 * x + z;
	}
}
