// Stand-in for PrisonMines' mine manager (what getMineManager()/getAPI() return): the mines by name.
package net.lightshard.prisonmines.mine;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class MineManager {
	private final Map<String, Mine> mines = new LinkedHashMap<>();

	public void addMine(Mine mine) {
		mines.put(mine.getName().toLowerCase(), mine);
	}

	public Mine getByName(String name) {
		return mines.get(name.toLowerCase());
	}

	public Collection<Mine> getMines() {
		return mines.values();
	}
}
