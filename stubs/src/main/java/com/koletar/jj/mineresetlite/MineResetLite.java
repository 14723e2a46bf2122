// Stand-in for the MineResetLite plug-in's main class: its list of mines.
package com.koletar.jj.mineresetlite;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class MineResetLite extends JavaPlugin {
	public List<Mine> mines = new ArrayList<>();
}
