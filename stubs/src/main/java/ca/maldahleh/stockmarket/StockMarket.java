// Stand-in for the StockMarket plug-in's main class: holds its API.
package ca.maldahleh.stockmarket;

import org.bukkit.plugin.java.JavaPlugin;

import ca.maldahleh.stockmarket.api.StockMarketAPI;

public class StockMarket extends JavaPlugin {
	private static StockMarketAPI stockMarketAPI;

	public StockMarket() {
		stockMarketAPI = new StockMarketAPI();
	}

	public static StockMarketAPI getStockMarketAPI() {
		return stockMarketAPI;
	}
}
