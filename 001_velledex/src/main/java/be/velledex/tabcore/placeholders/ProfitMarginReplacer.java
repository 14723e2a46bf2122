/*
 * Resolves to the requesting player's profit margin, passing the string from the StockMarket API
 * through unchanged.
 */
package be.velledex.tabcore.placeholders;

import ca.maldahleh.stockmarket.StockMarket;

import org.bukkit.OfflinePlayer;

class ProfitMarginReplacer extends PlaceholderReplacer<String> {
	ProfitMarginReplacer(StockMarketPlaceholder placeholder, Class<String> type) {
		super(type);
		this.placeholder = placeholder;
	}

	final StockMarketPlaceholder placeholder;

	@Override
	public String getResult(String placeholder, OfflinePlayer offlinePlayer) {
		return StockMarket.getStockMarketAPI().getProfitMargin(offlinePlayer.getUniqueId());
	}
}
