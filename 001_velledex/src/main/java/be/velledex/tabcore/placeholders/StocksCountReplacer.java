/*
 * Resolves to the number of entries in the player's owned-stocks list, not the number of shares:
 * holdings of 3 and 5 shares count as 2.
 */
package be.velledex.tabcore.placeholders;

import ca.maldahleh.stockmarket.StockMarket;

import org.bukkit.OfflinePlayer;

class StocksCountReplacer extends PlaceholderReplacer<Integer> {
	StocksCountReplacer(StockMarketPlaceholder placeholder, Class<Integer> type) {
		super(type);
		this.placeholder = placeholder;
	}

	final StockMarketPlaceholder placeholder;

	@Override
	public Integer getResult(String placeholder, OfflinePlayer offlinePlayer) {
		return StockMarket.getStockMarketAPI().getPlayerOwnedStocks(offlinePlayer.getUniqueId()).size();
	}
}
