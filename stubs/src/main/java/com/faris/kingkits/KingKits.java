// Stand-in for the KingKits plug-in's main class (its data is reached through KingKitsAPI).
package com.faris.kingkits;

import org.bukkit.plugin.java.JavaPlugin;

public class KingKits extends JavaPlugin {
}
