// Stand-in for the LWC plug-in's main class: gives access to LWC.
package com.griefcraft.lwc;

import org.bukkit.plugin.java.JavaPlugin;

public class LWCPlugin extends JavaPlugin {
	private final LWC lwc = new LWC();

	public LWC getLWC() {
		return lwc;
	}
}
