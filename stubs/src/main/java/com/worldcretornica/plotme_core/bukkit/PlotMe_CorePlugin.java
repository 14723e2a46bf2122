// Stand-in for the PlotMe plug-in's main class: gives its core API.
package com.worldcretornica.plotme_core.bukkit;

import org.bukkit.plugin.java.JavaPlugin;

import com.worldcretornica.plotme_core.PlotMe_Core;

public class PlotMe_CorePlugin extends JavaPlugin {
	private final PlotMe_Core api = new PlotMe_Core();

	public PlotMe_Core getAPI() {
		return api;
	}
}
