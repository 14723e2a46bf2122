// Stand-in for StockMarket's API (ca.maldahleh.stockmarket.api.StockMarketAPI): the stocks players own and their worth.
package ca.maldahleh.stockmarket.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import ca.maldahleh.stockmarket.stocks.Stocks;

public class StockMarketAPI {
	private final Map<UUID, List<Stocks>> owned = new HashMap<>();

	public void addStock(UUID player, Stocks stock) {
		owned.computeIfAbsent(player, id -> new ArrayList<>()).add(stock);
	}

	public List<Stocks> getPlayerOwnedStocks(UUID player) {
		return owned.getOrDefault(player, new ArrayList<>());
	}

	private double value(UUID player) {
		double value = 0;
		for (Stocks stock : getPlayerOwnedStocks(player)) {
			value += stock.getStockValue();
		}
		return value;
	}

	/** What the player's stocks are worth now. */
	public String getPortfolioValue(UUID player) {
		return String.valueOf(value(player));
	}

	/** Worth now less what was paid for them. */
	public String getProfitMargin(UUID player) {
		double paid = 0;
		for (Stocks stock : getPlayerOwnedStocks(player)) {
			paid += stock.getTotalPrice();
		}
		return String.valueOf(value(player) - paid);
	}

	/** The players by portfolio value, highest first. */
	public Map<UUID, Double> getSortedPortfolioValues() {
		Map<UUID, Double> sorted = new LinkedHashMap<>();
		owned.keySet().stream().sorted((a, b) -> Double.compare(value(b), value(a)))
				.forEach(player -> sorted.put(player, value(player)));
		return sorted;
	}
}
