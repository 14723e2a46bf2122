/*
 * Resolves a per-stock placeholder to the symbol of one owned stock, picked by the 1-based number
 * after '#'. The symbol is returned as stored, not upper-cased. A non-integer suffix gives
 * "Invalid!", and an unmatched number gives an empty string.
 */
package be.velledex.tabcore.placeholders;

import ca.maldahleh.stockmarket.StockMarket;
import ca.maldahleh.stockmarket.stocks.Stocks;

import java.util.List;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.NumberCheck;

class StockSymbolReplacer extends PlaceholderReplacer<String> {
	StockSymbolReplacer(StockMarketPlaceholder placeholder, Class<String> type) {
		super(type);
		this.placeholder = placeholder;
	}

	final StockMarketPlaceholder placeholder;

	@Override
	public String getResult(String placeholder, OfflinePlayer offlinePlayer) {
		String stockPlace = placeholder.substring(placeholder.indexOf("#") + 1);
		int index = 0;
		if (NumberCheck.isInteger(stockPlace))
			index = Integer.parseInt(stockPlace);
		else
			return "Invalid!";
		List<Stocks> playerStocks = StockMarket.getStockMarketAPI().getPlayerOwnedStocks(offlinePlayer.getUniqueId());
		// For a player with no stocks the size is 0, so every number lands here and returns an
		// empty string.
		if ((index - 1) < 0 || (index - 1) >= playerStocks.size())
			return "";
		Stocks stock = playerStocks.get(index - 1);
		if (stock == null)
			return "";
		return stock.getSymbol();
	}
}
