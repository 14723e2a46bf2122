// Stand-in for a MineFortress arena: its id, name, world and lobby coordinate.
package me.tigerhix.minefortress.game.game;

import me.tigerhix.minefortress.util.Coordinate;

public class MFArena {
	private final String id;
	private final String name;
	private final String worldName;
	private final Coordinate lobbyCoordinate;

	public MFArena(String id, String name, String worldName, Coordinate lobbyCoordinate) {
		this.id = id;
		this.name = name;
		this.worldName = worldName;
		this.lobbyCoordinate = lobbyCoordinate;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getWorldName() {
		return worldName;
	}

	public Coordinate getLobbyCoordinate() {
		return lobbyCoordinate;
	}
}
