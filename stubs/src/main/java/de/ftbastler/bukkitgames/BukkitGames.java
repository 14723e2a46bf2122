// Stand-in for the BukkitGames plug-in's main class (its game is reached through BukkitGamesAPI).
package de.ftbastler.bukkitgames;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitGames extends JavaPlugin {
}
