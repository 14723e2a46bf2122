/*
 * Resolves to the sum of quantities across all of the player's owned stock entries. A player with
 * no stocks gives 0.
 */
package be.velledex.tabcore.placeholders;

import ca.maldahleh.stockmarket.StockMarket;
import ca.maldahleh.stockmarket.stocks.Stocks;

import java.util.List;

import org.bukkit.OfflinePlayer;

class TotalStocksCountReplacer extends PlaceholderReplacer<Integer> {
	TotalStocksCountReplacer(StockMarketPlaceholder placeholder, Class<Integer> type) {
		super(type);
		this.placeholder = placeholder;
	}

	final StockMarketPlaceholder placeholder;

	@Override
	public Integer getResult(String placeholder, OfflinePlayer offlinePlayer) {
		int count = 0;

		List<Stocks> playerStocks = StockMarket.getStockMarketAPI().getPlayerOwnedStocks(offlinePlayer.getUniqueId());

		for (Stocks stock : playerStocks) {
			// Adds quantities, not entries: holdings of 3 and 5 give 8, whereas
			// stockmarket_stocks_count gives 2.
			count += stock.getQuantity();
		}

		return count;
	}
}
