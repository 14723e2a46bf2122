/*
 * Resolves a per-stock placeholder to the ID that the StockMarket plugin gives one of the player's
 * owned stocks, picked by the 1-based number after '#'. Input that maps to no stock yields 0.
 */
package be.velledex.tabcore.placeholders;

import ca.maldahleh.stockmarket.StockMarket;
import ca.maldahleh.stockmarket.stocks.Stocks;

import java.util.List;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.NumberCheck;

class StockIdReplacer extends PlaceholderReplacer<Integer> {
	StockIdReplacer(StockMarketPlaceholder placeholder, Class<Integer> type) {
		super(type);
		this.placeholder = placeholder;
	}

	final StockMarketPlaceholder placeholder;

	@Override
	public Integer getResult(String placeholder, OfflinePlayer offlinePlayer) {
		String stockPlace = placeholder.substring(placeholder.indexOf("#") + 1);
		int index = 0;
		if (NumberCheck.isInteger(stockPlace))
			index = Integer.parseInt(stockPlace);
		else
			return 0;
		List<Stocks> playerStocks = StockMarket.getStockMarketAPI().getPlayerOwnedStocks(offlinePlayer.getUniqueId());
		// Index 0 is also the fallback result, so a caller cannot tell "no such stock" from a
		// stock whose ID is 0.
		if ((index - 1) < 0 || (index - 1) >= playerStocks.size())
			return 0;
		Stocks stock = playerStocks.get(index - 1);
		if (stock == null)
			return 0;
		return stock.getID();
	}
}
