/*
 * Resolves a per-stock placeholder to the broker fees on one of the player's owned stocks, picked
 * by the 1-based number after '#'. A number that is missing, out of range or points at a null
 * entry yields 0.0.
 */
package be.velledex.tabcore.placeholders;

import ca.maldahleh.stockmarket.StockMarket;
import ca.maldahleh.stockmarket.stocks.Stocks;

import java.util.List;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.NumberCheck;

class BrokerFeesReplacer extends PlaceholderReplacer<Double> {
	BrokerFeesReplacer(StockMarketPlaceholder placeholder, Class<Double> type) {
		super(type);
		this.placeholder = placeholder;
	}

	final StockMarketPlaceholder placeholder;

	@Override
	public Double getResult(String placeholder, OfflinePlayer offlinePlayer) {
		// Takes the text after the first '#', so "stockmarket_stocks_brokerfees#2" gives "2". With
		// no '#', indexOf is -1 and the whole name is tested.
		String stockPlace = placeholder.substring(placeholder.indexOf("#") + 1);
		int index = 0;
		if (NumberCheck.isInteger(stockPlace))
			index = Integer.parseInt(stockPlace);
		else
			return 0.0d;
		List<Stocks> playerStocks = StockMarket.getStockMarketAPI().getPlayerOwnedStocks(offlinePlayer.getUniqueId());
		if ((index - 1) < 0 || (index - 1) >= playerStocks.size())
			return 0.0d;
		Stocks stock = playerStocks.get(index - 1);
		if (stock == null)
			return 0.0d;
		return stock.getBrokerFees();
	}
}
