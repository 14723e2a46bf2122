// Stand-in for the Bukkit API: org.bukkit.World, a world with its blocks, entities, time, weather and rules.
package org.bukkit;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftFirework;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class World {
	private final String name;
	private final UUID uid;
	private final long seed;
	private final Map<String, Material> blocks = new HashMap<>();
	private final Set<Chunk> loadedChunks = new LinkedHashSet<>();
	private final List<Entity> entities = new CopyOnWriteArrayList<>();
	private Location spawnLocation;
	private long fullTime;
	private int thunderDuration;
	private boolean pvp = true;
	private boolean allowMonsters = true;
	private boolean allowAnimals = true;
	private int monsterSpawnLimit = 70;
	private int animalSpawnLimit = 15;
	private int waterAnimalSpawnLimit = 5;
	private int ambientSpawnLimit = 15;
	private Difficulty difficulty = Difficulty.NORMAL;
	private Environment environment = Environment.NORMAL;
	private WorldType worldType = WorldType.NORMAL;

	/** A world whose seed is its name's hash, as a text seed gives. */
	public World(String name) {
		this.name = name;
		this.uid = UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
		this.seed = name.hashCode();
		this.spawnLocation = new Location(this, 0, 64, 0);
	}

	/** The kind of dimension. */
	public enum Environment {
		NORMAL, NETHER, THE_END
	}

	public String getName() {
		return name;
	}

	public UUID getUID() {
		return uid;
	}

	public long getSeed() {
		return seed;
	}

	public Location getSpawnLocation() {
		return spawnLocation;
	}

	/**
	 * Blocks that were never set read as AIR, because this stub generates no terrain; a real world
	 * returns its generated blocks.
	 */
	public Material getBlockType(int x, int y, int z) {
		Material type = blocks.get(x + "," + y + "," + z);
		return type == null ? Material.AIR : type;
	}

	public void setBlockType(int x, int y, int z, Material type) {
		blocks.put(x + "," + y + "," + z, type);
	}

	public Block getBlockAt(int x, int y, int z) {
		return new Block(this, x, y, z);
	}

	public Block getBlockAt(Location location) {
		return getBlockAt(location.getBlockX(), location.getBlockY(), location.getBlockZ());
	}

	/** The chunk, which is loaded by this call. */
	public Chunk getChunkAt(int x, int z) {
		Chunk chunk = new Chunk(this, x, z);
		loadedChunks.add(chunk);
		return chunk;
	}

	public Chunk getChunkAt(Location location) {
		return getChunkAt(location.getBlockX() >> 4, location.getBlockZ() >> 4);
	}

	public boolean isChunkLoaded(int x, int z) {
		return loadedChunks.contains(new Chunk(this, x, z));
	}

	/** The chunks loaded so far and those holding an entity. */
	public Chunk[] getLoadedChunks() {
		for (Entity entity : entities) {
			getChunkAt(entity.getLocation());
		}
		return loadedChunks.toArray(new Chunk[0]);
	}

	/**
	 * Returns the stub's own list, which CraftServer changes on join and quit, whereas CraftBukkit
	 * builds a new list on each call.
	 */
	public List<Entity> getEntities() {
		return entities;
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> Collection<T> getEntitiesByClass(Class<T> type) {
		List<T> result = new ArrayList<>();
		for (Entity entity : entities) {
			if (type.isInstance(entity)) {
				result.add((T) entity);
			}
		}
		return result;
	}

	public List<Player> getPlayers() {
		return new ArrayList<>(getEntitiesByClass(Player.class));
	}

	public Entity spawnEntity(Location location, EntityType type) {
		// Only fireworks can be spawned here; Bukkit spawns any spawnable entity type.
		if (type != EntityType.FIREWORK) {
			throw new IllegalArgumentException("Cannot spawn an entity of type " + type);
		}
		Entity entity = new CraftFirework(location);
		entities.add(entity);
		return entity;
	}

	public long getTime() {
		return fullTime % 24000;
	}

	public long getFullTime() {
		return fullTime;
	}

	public void setFullTime(long time) {
		this.fullTime = time;
	}

	public int getThunderDuration() {
		return thunderDuration;
	}

	public boolean getPVP() {
		return pvp;
	}

	public boolean getAllowMonsters() {
		return allowMonsters;
	}

	public boolean getAllowAnimals() {
		return allowAnimals;
	}

	public int getMonsterSpawnLimit() {
		return monsterSpawnLimit;
	}

	public int getAnimalSpawnLimit() {
		return animalSpawnLimit;
	}

	public int getWaterAnimalSpawnLimit() {
		return waterAnimalSpawnLimit;
	}

	public int getAmbientSpawnLimit() {
		return ambientSpawnLimit;
	}

	public void setAmbientSpawnLimit(int limit) {
		this.ambientSpawnLimit = limit;
	}

	public Difficulty getDifficulty() {
		return difficulty;
	}

	public Environment getEnvironment() {
		return environment;
	}

	public WorldType getWorldType() {
		return worldType;
	}

	public int getMaxHeight() {
		return 256;
	}

	public int getSeaLevel() {
		return 63;
	}
}
