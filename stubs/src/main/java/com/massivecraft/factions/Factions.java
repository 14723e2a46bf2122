// Stand-in for the Factions plug-in's main class (every version): present under the name "Factions".
package com.massivecraft.factions;

import org.bukkit.plugin.java.JavaPlugin;

public class Factions extends JavaPlugin {
}
