// Stand-in for the PrisonMines plug-in's main class: its mine manager, also reached as its API.
package net.lightshard.prisonmines;

import org.bukkit.plugin.java.JavaPlugin;

import net.lightshard.prisonmines.mine.MineManager;

public class PrisonMines extends JavaPlugin {
	private static PrisonMines instance;
	private final MineManager mineManager = new MineManager();

	public PrisonMines() {
		instance = this;
	}

	public static PrisonMines getInstance() {
		return instance;
	}

	/** The API looks mines up by name: the mine manager does. */
	public static MineManager getAPI() {
		return instance.mineManager;
	}

	public MineManager getMineManager() {
		return mineManager;
	}
}
