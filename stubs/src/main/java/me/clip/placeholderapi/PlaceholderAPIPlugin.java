// Stand-in for the PlaceholderAPI (clip) plug-in's main class (placeholders are set through PlaceholderAPI).
package me.clip.placeholderapi;

import org.bukkit.plugin.java.JavaPlugin;

public class PlaceholderAPIPlugin extends JavaPlugin {
}
