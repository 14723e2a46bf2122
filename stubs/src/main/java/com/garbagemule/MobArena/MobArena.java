// Stand-in for the MobArena plug-in's main class: gives access to its arena master.
package com.garbagemule.MobArena;

import org.bukkit.plugin.java.JavaPlugin;

import com.garbagemule.MobArena.framework.ArenaMaster;

public class MobArena extends JavaPlugin {
	private final ArenaMaster arenaMaster = new ArenaMaster();

	public ArenaMaster getArenaMaster() {
		return arenaMaster;
	}
}
