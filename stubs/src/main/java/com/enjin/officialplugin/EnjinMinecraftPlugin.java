// Stand-in for the Enjin plug-in's main class (points are reached through PointsAPI).
package com.enjin.officialplugin;

import org.bukkit.plugin.java.JavaPlugin;

public class EnjinMinecraftPlugin extends JavaPlugin {
}
