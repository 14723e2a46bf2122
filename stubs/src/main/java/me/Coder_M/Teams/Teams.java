// Stand-in for the Teams plug-in's main class: starts with a fresh team manager.
package me.Coder_M.Teams;

import org.bukkit.plugin.java.JavaPlugin;

public class Teams extends JavaPlugin {
	public Teams() {
		TeamManager.teamManager = new TeamManager();
	}
}
