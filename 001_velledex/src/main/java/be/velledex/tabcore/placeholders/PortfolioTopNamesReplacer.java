/*
 * Builds an array of player names, one per entry of the API's sorted portfolio-value map, in that
 * map's iteration order. The requesting player and the placeholder text are ignored.
 */
package be.velledex.tabcore.placeholders;

import ca.maldahleh.stockmarket.StockMarket;
import ca.maldahleh.stockmarket.api.StockMarketAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

class PortfolioTopNamesReplacer extends PlaceholderReplacer<String[]> {
	PortfolioTopNamesReplacer(StockMarketPlaceholder placeholder, Class<String[]> type) {
		super(type);
		this.placeholder = placeholder;
	}

	final StockMarketPlaceholder placeholder;

	@Override
	public String[] getResult(String placeholder, OfflinePlayer offlinePlayer) {
		StockMarketAPI stockMarketAPI = StockMarket.getStockMarketAPI();
		List<String> names = new ArrayList<>();
		for (Map.Entry<UUID, ?> entry : stockMarketAPI.getSortedPortfolioValues().entrySet()) {
			// Each UUID is resolved through Bukkit to an offline player. A player whose name is
			// unknown to the server can give a null name, which is added as is.
			OfflinePlayer player = Bukkit.getOfflinePlayer(entry.getKey());
			names.add(player.getName());
		}
		// ListConverter turns the list into the array type this replacer was registered with.
		return ListConverter.toArray(names);
	}
}
