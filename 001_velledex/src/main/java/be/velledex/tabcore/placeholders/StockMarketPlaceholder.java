/*
 * Registers the stockmarket placeholder group. The constructor requires the StockMarket plugin and
 * binds each placeholder name to a replacer that keeps a back-reference to this instance. The
 * three live-quote replacers share this instance's stock cache through the static accessors and
 * fill it on misses. The first of them to cache a quote calls schedulePriceUpdates and then marks
 * updates as scheduled, after which PriceUpdateTask re-fetches every cached symbol on a timer.
 * initialize only looks up and stores the StockMarket plugin instance; the replacers reach the
 * plugin through its static API accessor instead.
 */
package be.velledex.tabcore.placeholders;

import ca.maldahleh.stockmarket.StockMarket;

import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

import yahoofinance.Stock;

/**
 * StockMarket dependency
 */
public class StockMarketPlaceholder extends Placeholder {
	/** StockMarket plugin */
	private StockMarket stockMarket = null;
	/** Stock cache - refreshed by a timer task */
	private Map<String, Stock> stockCache = new ConcurrentHashMap<>();
	/** Updates scheduled */
	private boolean updateScheduled = false;

	/**
	 * Construct a new instance of the dependency
	 *
	 * @param plugin Current plugin instance
	 */
	public StockMarketPlaceholder(Plugin plugin) {
		// The plugin passed here is the one the scheduler later gets through getPlugin to own the
		// refresh timer.
		super(plugin, "stockmarket");
		// Every replacer below calls the StockMarket API statically, so the group is tied to that
		// plugin with this condition.
		addCondition(PlaceholderCondition.PLUGIN, "StockMarket");
		setDescription("StockMarket");
		setPluginURL("https://www.spigotmc.org/resources/stock-market-beta-sale.10673/");
		
		
		// These resolve for the requesting player and hand the API's string results through
		// unchanged.
		addOfflinePlaceholder("stockmarket_portfolio_value", "StockMarket Portfolio value", true,
				new PortfolioValueReplacer(this, String.class));
		addOfflinePlaceholder("stockmarket_profit_margin", "StockMarket profit margin",
				true, new ProfitMarginReplacer(this, String.class));
		
		// The three leaderboard placeholders each build their array in a separate pass over the
		// sorted portfolio map. Names, UUIDs and values at the same index line up only if the map
		// is unchanged between the calls.
		addOfflinePlaceholder("stockmarket_portfoliotop_playername", "StockMarket Portfolio top player name",
				false, new PortfolioTopNamesReplacer(this, String[].class));
		addOfflinePlaceholder("stockmarket_portfoliotop_playeruuid", "StockMarket Portfolio top player uuid",
				false, new PortfolioTopUuidsReplacer(this, String[].class));
		addOfflinePlaceholder("stockmarket_portfoliotop_value", "StockMarket Portfolio top player value",
				true, new PortfolioTopValuesReplacer(this, String[].class));
		
		// Names ending in "#*" take a 1-based stock number after '#'. Their replacers parse it and
		// fall back to 0, 0.0, an empty string or "Invalid!" when it maps to no owned stock.
		addOfflinePlaceholder("stockmarket_stocks_symbol#*", "StockMarket stock symbol (ex. {stockmarket_stocks_xxxx#1} )",
				true, new StockSymbolReplacer(this, String.class));
		addOfflinePlaceholder("stockmarket_stocks_intialcurrency#*", "StockMarket stock initial currency (ex. {stockmarket_stocks_xxxx#1} )",
				true, new StockInitialCurrencyReplacer(this, String.class));
		addOfflinePlaceholder("stockmarket_stocks_brokerfees#*", "StockMarket stock broker fees (ex. {stockmarket_stocks_xxxx#1} )",
				true, new BrokerFeesReplacer(this, Double.class));
		addOfflinePlaceholder("stockmarket_stocks_intialsingleprice#*", "StockMarket stock intial single price (ex. {stockmarket_stocks_xxxx#1} )",
				true, new InitialSinglePriceReplacer(this, Double.class));
		addOfflinePlaceholder("stockmarket_stocks_stockvalue#*", "StockMarket stock value (ex. {stockmarket_stocks_xxxx#1} )",
				true, new StockValueReplacer(this, Double.class));
		addOfflinePlaceholder("stockmarket_stocks_symbolprice#*", "StockMarket stock symbol price (ex. {stockmarket_stocks_xxxx#1} )",
				true, new SymbolPriceReplacer(this, Double.class));
		addOfflinePlaceholder("stockmarket_stocks_totalprice#*", "StockMarket stock total price (ex. {stockmarket_stocks_xxxx#1} )",
				true, new TotalPriceReplacer(this, Double.class));
		addOfflinePlaceholder("stockmarket_stocks_quantity#*", "StockMarket stock quantity (ex. {stockmarket_stocks_xxxx#1} )",
				true, new QuantityReplacer(this, Integer.class));
		addOfflinePlaceholder("stockmarket_stocks_id#*", "StockMarket stock ID (ex. {stockmarket_stocks_xxxx#1} )",
				true, new StockIdReplacer(this, Integer.class));
		// Of the replacers registered here, these three are the only ones that use the stock cache
		// and the refresh timer.
		addOfflinePlaceholder("stockmarket_stocks_currentprice#*", "StockMarket stock current price (ex. {stockmarket_stocks_xxxx#1} )",
				true, new CurrentPriceReplacer(this, BigDecimal.class));
		addOfflinePlaceholder("stockmarket_stocks_changepercentage#*", "StockMarket stock change in percentage (today) (ex. {stockmarket_stocks_xxxx#1} )",
				true, new ChangePercentageReplacer(this, BigDecimal.class));
		addOfflinePlaceholder("stockmarket_stocks_change#*", "StockMarket stock change (ex. {stockmarket_stocks_xxxx#1} )",
				true, new ChangeReplacer(this, BigDecimal.class));
		// count is the size of the owned-stocks list, while totalcount adds up the quantities
		// across that list. Two holdings of 3 and 5 give 2 and 8.
		addOfflinePlaceholder("stockmarket_stocks_count", "StockMarket stocks count",
				true, new StocksCountReplacer(this, Integer.class));
		addOfflinePlaceholder("stockmarket_stocks_totalcount", "StockMarket stocks total count",
				true, new TotalStocksCountReplacer(this, Integer.class));
		
		// Registration comes after every addOfflinePlaceholder call, so the instance is registered
		// with its full set of placeholders.
		registerPlaceHolder(this);
	}

	/**
	 * Schedule stock price updates
	 */
	public void schedulePriceUpdates() {
		// Returns early only once the flag is set. The flag is set by the calling replacer after
		// this method returns, not here.
		if (updateScheduled)
			return;
		// Runs PriceUpdateTask off the main thread, first after 1200 ticks and then every 18000
		// ticks. At the nominal 20 ticks per second, that is after one minute and then every
		// fifteen minutes.
		Bukkit.getScheduler().runTaskTimerAsynchronously(getPlugin(), new PriceUpdateTask(this), 1200L, 18000L);
	}

	@Override
	public void initialize() {
		// Bukkit returns null for a plugin that is not loaded, and null is stored as is. A plugin
		// under that name of another class makes the cast throw ClassCastException.
		setStockMarket((StockMarket) Bukkit.getPluginManager().getPlugin("StockMarket"));
	}

	/**
	 * Set the StockMarket plugin instance
	 *
	 * @param stockMarket StockMarket plugin instance
	 */
	public void setStockMarket(StockMarket stockMarket) {
		this.stockMarket = stockMarket;
	}

	/**
	 * Get the stock cache of a dependency instance
	 */
	static Map<String, Stock> getStockCache(StockMarketPlaceholder placeholder) {
		// Returns the live ConcurrentHashMap, so the replacers and the timer task read and write
		// the same map. The replacers key it by upper-cased symbol.
		return placeholder.stockCache;
	}

	/**
	 * Check if the price updates are marked as scheduled
	 */
	static boolean isUpdateScheduled(StockMarketPlaceholder placeholder) {
		// Replacers read this before scheduling, so it decides whether a cache insert also starts
		// the timer.
		return placeholder.updateScheduled;
	}

	/**
	 * Mark the price updates as scheduled or not
	 */
	static boolean setUpdateScheduled(StockMarketPlaceholder placeholder, boolean updateScheduled) {
		// Returns the argument just stored, not the previous value of the flag.
		placeholder.updateScheduled = updateScheduled;
		return updateScheduled;
	}
}
