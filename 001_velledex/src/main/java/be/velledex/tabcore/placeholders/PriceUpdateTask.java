/*
 * Timer body that re-fetches every symbol in the shared stock cache from YahooFinance and
 * overwrites each entry, keeping the quotes read by the price replacers current.
 */
package be.velledex.tabcore.placeholders;

import java.util.Map;

import yahoofinance.Stock;
import yahoofinance.YahooFinance;

class PriceUpdateTask implements Runnable {
	PriceUpdateTask(StockMarketPlaceholder placeholder) {
		this.placeholder = placeholder;
	}

	final StockMarketPlaceholder placeholder;

	@Override
	public void run() {
		for (Map.Entry<String, Stock> entry : StockMarketPlaceholder.getStockCache(placeholder).entrySet()) {
			try {
				// A failed lookup, or a null result that makes the ConcurrentHashMap put throw, is
				// caught and leaves the old quote in place.
				Stock stock = YahooFinance.get(entry.getKey());
				StockMarketPlaceholder.getStockCache(placeholder).put(entry.getKey(), stock);
			} catch (Exception e) {
				// keep the cached stock when the refresh fails
			}
		}
	}
}
