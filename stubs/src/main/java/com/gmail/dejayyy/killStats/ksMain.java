// Stand-in for the killStats plug-in's main class: gives access to its API.
package com.gmail.dejayyy.killStats;

import org.bukkit.plugin.java.JavaPlugin;

public class ksMain extends JavaPlugin {
	public static API api = new API();
}
