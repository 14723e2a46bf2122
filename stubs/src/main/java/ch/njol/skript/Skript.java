// Stand-in for the Skript plug-in's main class (its variables are in Variables).
package ch.njol.skript;

import org.bukkit.plugin.java.JavaPlugin;

public class Skript extends JavaPlugin {
}
