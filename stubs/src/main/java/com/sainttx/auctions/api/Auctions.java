// Stand-in for the Auctions API's entry (com.sainttx.auctions.api.Auctions): the plug-in's auction manager.
package com.sainttx.auctions.api;

import org.bukkit.Bukkit;

import com.sainttx.auctions.AuctionPlugin;

public class Auctions {
	public static AuctionManager getManager() {
		return ((AuctionPlugin) Bukkit.getPluginManager().getPlugin("Auctions")).getManager();
	}
}
