/*
 * Builds an array of the value of every entry in the API's sorted portfolio-value map, as strings,
 * in the map's iteration order. It is the same for every player.
 */
package be.velledex.tabcore.placeholders;

import ca.maldahleh.stockmarket.StockMarket;
import ca.maldahleh.stockmarket.api.StockMarketAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

class PortfolioTopValuesReplacer extends PlaceholderReplacer<String[]> {
	PortfolioTopValuesReplacer(StockMarketPlaceholder placeholder, Class<String[]> type) {
		super(type);
		this.placeholder = placeholder;
	}

	final StockMarketPlaceholder placeholder;

	@Override
	public String[] getResult(String placeholder, OfflinePlayer offlinePlayer) {
		StockMarketAPI stockMarketAPI = StockMarket.getStockMarketAPI();
		List<String> values = new ArrayList<>();
		for (Map.Entry<UUID, ?> entry : stockMarketAPI.getSortedPortfolioValues().entrySet()) {
			// The value type is left as a wildcard and turned into text with String.valueOf, so a
			// null value becomes the string "null".
			values.add(String.valueOf(entry.getValue()));
		}
		return ListConverter.toArray(values);
	}
}
