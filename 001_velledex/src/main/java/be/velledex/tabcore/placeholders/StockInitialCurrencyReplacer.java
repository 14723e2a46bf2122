/*
 * Resolves a per-stock placeholder to the initial currency of one owned stock, picked by the
 * 1-based number after '#'. A non-integer suffix gives "Invalid!", while a valid number with no
 * matching stock gives an empty string.
 */
package be.velledex.tabcore.placeholders;

import ca.maldahleh.stockmarket.StockMarket;
import ca.maldahleh.stockmarket.stocks.Stocks;

import java.util.List;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.NumberCheck;

class StockInitialCurrencyReplacer extends PlaceholderReplacer<String> {
	StockInitialCurrencyReplacer(StockMarketPlaceholder placeholder, Class<String> type) {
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
		// An out-of-range number such as #0, or #5 for a player with four stocks, returns an empty
		// string, not "Invalid!".
		if ((index - 1) < 0 || (index - 1) >= playerStocks.size())
			return "";
		Stocks stock = playerStocks.get(index - 1);
		if (stock == null)
			return "";
		return stock.getInitalCurrency();
	}
}
