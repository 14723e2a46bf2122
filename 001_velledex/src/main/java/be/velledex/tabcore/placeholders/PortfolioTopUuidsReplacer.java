/*
 * Builds an array of the UUID strings of every entry in the API's sorted portfolio-value map, in
 * its iteration order. It reads neither the requesting player nor the placeholder text.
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

class PortfolioTopUuidsReplacer extends PlaceholderReplacer<String[]> {
	PortfolioTopUuidsReplacer(StockMarketPlaceholder placeholder, Class<String[]> type) {
		super(type);
		this.placeholder = placeholder;
	}

	final StockMarketPlaceholder placeholder;

	@Override
	public String[] getResult(String placeholder, OfflinePlayer offlinePlayer) {
		StockMarketAPI stockMarketAPI = StockMarket.getStockMarketAPI();
		List<String> uuids = new ArrayList<>();
		for (Map.Entry<UUID, ?> entry : stockMarketAPI.getSortedPortfolioValues().entrySet()) {
			// Position i here matches position i in the names and values arrays, as long as the
			// map is unchanged between the calls.
			uuids.add(entry.getKey().toString());
		}
		return ListConverter.toArray(uuids);
	}
}
