// Stand-in for the Auctions plug-in's main class: holds its auction manager.
package com.sainttx.auctions;

import org.bukkit.plugin.java.JavaPlugin;

import com.sainttx.auctions.api.AuctionManager;

public class AuctionPlugin extends JavaPlugin {
	private final AuctionManager manager = new AuctionManager();

	public AuctionManager getManager() {
		return manager;
	}
}
