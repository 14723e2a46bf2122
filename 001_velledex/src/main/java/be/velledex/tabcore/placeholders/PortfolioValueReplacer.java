/*
 * Resolves to the requesting player's total portfolio value, passing the string from the
 * StockMarket API through unchanged.
 */
package be.velledex.tabcore.placeholders;

import ca.maldahleh.stockmarket.StockMarket;

import org.bukkit.OfflinePlayer;

class PortfolioValueReplacer extends PlaceholderReplacer<String> {
	PortfolioValueReplacer(StockMarketPlaceholder placeholder, Class<String> type) {
		super(type);
		this.placeholder = placeholder;
	}

	final StockMarketPlaceholder placeholder;

	@Override
	public String getResult(String placeholder, OfflinePlayer offlinePlayer) {
		return StockMarket.getStockMarketAPI().getPortfolioValue(offlinePlayer.getUniqueId());
	}
}
