// Stand-in for the CustomList plug-in's main class: its lists of donors, famous, hiding, staff and youtuber players.
package me.wpm.customlist;

import java.util.ArrayList;

import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin {
	public ArrayList<String> donorslist = new ArrayList<String>();
	public ArrayList<String> famous = new ArrayList<String>();
	public ArrayList<String> hiding = new ArrayList<String>();
	public ArrayList<String> staff = new ArrayList<String>();
	public ArrayList<String> youtuber = new ArrayList<String>();
	public boolean famousEnabled;
	public boolean youtuberEnabled;
}
