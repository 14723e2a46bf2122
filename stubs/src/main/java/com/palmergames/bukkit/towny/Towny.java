// Stand-in for the Towny plug-in's main class: holds its universe of residents and towns.
package com.palmergames.bukkit.towny;

import org.bukkit.plugin.java.JavaPlugin;

import com.palmergames.bukkit.towny.object.TownyUniverse;

public class Towny extends JavaPlugin {
	private final TownyUniverse townyUniverse = new TownyUniverse();

	public TownyUniverse getTownyUniverse() {
		return townyUniverse;
	}
}
