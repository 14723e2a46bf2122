/*
 * Resolves a per-stock placeholder to today's percentage change of one owned stock, picked by the
 * 1-based number after '#'. The upper-cased symbol is looked up in the owning
 * StockMarketPlaceholder's shared cache, and YahooFinance is queried only on a miss. The first
 * quote to be cached also starts the timer that runs PriceUpdateTask. Input that maps to no stock,
 * or a null lookup, yields zero.
 */
package be.velledex.tabcore.placeholders;

import ca.maldahleh.stockmarket.StockMarket;
import ca.maldahleh.stockmarket.stocks.Stocks;

import java.math.BigDecimal;
import java.util.List;

import org.bukkit.OfflinePlayer;

import yahoofinance.Stock;
import yahoofinance.YahooFinance;

import be.velledex.tabcore.net.NumberCheck;

class ChangePercentageReplacer extends PlaceholderReplacer<BigDecimal> {
	ChangePercentageReplacer(StockMarketPlaceholder placeholder, Class<BigDecimal> type) {
		super(type);
		this.placeholder = placeholder;
	}

	final StockMarketPlaceholder placeholder;

	@Override
	public BigDecimal getResult(String placeholder, OfflinePlayer offlinePlayer) {
		String stockPlace = placeholder.substring(placeholder.indexOf("#") + 1);
		int index = 0;
		if (NumberCheck.isInteger(stockPlace))
			index = Integer.parseInt(stockPlace);
		else
			return new BigDecimal(0);
		List<Stocks> playerStocks = StockMarket.getStockMarketAPI().getPlayerOwnedStocks(offlinePlayer.getUniqueId());
		// Number 1 maps to list position 0, so #0, negative numbers and numbers above the owned
		// count all return zero.
		if ((index - 1) < 0 || (index - 1) >= playerStocks.size())
			return new BigDecimal(0);
		Stocks stock = playerStocks.get(index - 1);
		if (stock == null)
			return new BigDecimal(0);
		String stockCode = stock.getSymbol().toUpperCase();
		Stock foundStock = null;
		if (StockMarketPlaceholder.getStockCache(this.placeholder).containsKey(stockCode))
			foundStock = StockMarketPlaceholder.getStockCache(this.placeholder).get(stockCode);
		else {
			foundStock = YahooFinance.get(stockCode);
			// A fetched stock whose symbol is empty is still used for this call but is not cached,
			// so it is fetched again on the next call.
			if ((foundStock != null) && (!foundStock.getSymbol().equals(""))) {
				StockMarketPlaceholder.getStockCache(this.placeholder).put(stockCode, foundStock);
				if (!StockMarketPlaceholder.isUpdateScheduled(this.placeholder)) {
					this.placeholder.schedulePriceUpdates();
					StockMarketPlaceholder.setUpdateScheduled(this.placeholder, true);
				}
			}
		}
		if (foundStock == null)
			return new BigDecimal(0);
		return foundStock.getQuote().getChangeInPercent();
	}

}
