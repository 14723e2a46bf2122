// Stand-in for the LibsDisguises plug-in's main class (disguises are reached through DisguiseAPI).
package me.libraryaddict.disguise;

import org.bukkit.plugin.java.JavaPlugin;

public class LibsDisguises extends JavaPlugin {
}
