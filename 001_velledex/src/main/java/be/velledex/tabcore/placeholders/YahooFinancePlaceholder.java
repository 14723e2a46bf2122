/*
 * Turns placeholders of the form name:SYMBOL into Yahoo Finance stock values for offline players.
 * Text fields such as name or currency come back as strings, and quote and dividend figures come
 * back as BigDecimal. Every replacer follows the same path: cut the text after the colon,
 * upper-case it as the symbol, take the Stock from the shared stocks map or fetch and store it,
 * then read one field. The first fetch calls markYahooUsed, which sets yahooUsed and starts an
 * asynchronous repeating task that empties the map, so values are fetched again after each clear.
 * The constructor adds every replacer before registering this object, and initialize does nothing.
 */
package be.velledex.tabcore.placeholders;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.Plugin;

import yahoofinance.Stock;
import yahoofinance.YahooFinance;
import yahoofinance.quotes.stock.StockDividend;
import yahoofinance.quotes.stock.StockQuote;

/**
 * Registers offline placeholders that look up Yahoo Finance stock data by a symbol given after the
 * colon, for example {yahoofinance_stock_price:AAPL}. Every replacer shares one Stock per symbol
 * through the stocks map, so the latest lookup of a symbol decides what all later placeholders for
 * that symbol show.
 */
public class YahooFinancePlaceholder extends Placeholder {

	/**
	 * All setup happens here rather than in initialize. The condition, description and every
	 * offline placeholder are added first, and registerPlaceHolder(this) is the final step.
	 */
	public YahooFinancePlaceholder(Plugin plugin) {
		super(plugin, "stockmarket-yahoofinance");
		addCondition(PlaceholderCondition.PLUGIN, "StockMarket");
		setDescription("StockMarket YahooFinance");
		setPluginURL("https://www.spigotmc.org/resources/stock-market-beta-sale.10673/");

		// Text replacer for the company name. It is built with String.class and its resolve
		// returns a String to match.
		PlaceholderReplacer yahooStockNameReplacer = new PlaceholderReplacer(String.class) {

			public String resolve(String placeholder, OfflinePlayer p) {
				// For "yahoofinance_stock_name:aapl" the index after the colon starts "aapl",
				// which becomes "AAPL", so different casings share one map entry. With no colon,
				// indexOf gives -1 and substring(0) upper-cases the whole placeholder as the
				// symbol.
				String symbol = placeholder.substring(placeholder.indexOf(":") + 1).toUpperCase();

				Stock stock = null;
				// A symbol seen once is fetched again only after the cache is cleared, so name,
				// currency and every quote value stay as they were at the last lookup until then.
				if (getStocks().containsKey(symbol)) {
					// The map is raw, so get returns Object and needs the cast. A symbol stored
					// with a null Stock still passes containsKey, so a failed fetch is not
					// repeated until the map is cleared.
					stock = (Stock) getStocks().get(symbol);
				} else {
					// This marks the yahoo API used for that collection
					if (!isYahooUsed()) {
						markYahooUsed();
					}
					// The result is stored under the upper-cased symbol, null included, so every
					// other replacer asking for the same symbol reuses this one fetch.
					stock = YahooFinance.get(symbol);
					getStocks().put(symbol, stock);
				}
				// A null Stock yields an empty string instead of failing on getName.
				if (stock == null) {
					return "";
				}
				return stock.getName();
			}

			@Override
			public Object getResult(String placeholder, OfflinePlayer p) {
				// getResult only forwards to resolve, so the typed resolve holds all the lookup
				// logic for this replacer.
				return resolve(placeholder, p);
			}
		};

		// Currency replacer: the same cached lookup as the name replacer, returning the currency
		// field.
		PlaceholderReplacer yahooStockCurrencyReplacer = new PlaceholderReplacer(String.class) {

			public String resolve(String placeholder, OfflinePlayer p) {
				String symbol = placeholder.substring(placeholder.indexOf(":") + 1).toUpperCase();

				Stock stock = null;
				if (getStocks().containsKey(symbol)) {
					stock = (Stock) getStocks().get(symbol);
				} else {
					// This marks the yahoo API used for that collection
					if (!isYahooUsed()) {
						markYahooUsed();
					}
					stock = YahooFinance.get(symbol);
					getStocks().put(symbol, stock);
				}
				if (stock == null) {
					return "";
				}
				return stock.getCurrency();
			}

			@Override
			public Object getResult(String placeholder, OfflinePlayer p) {
				return resolve(placeholder, p);
			}
		};

		// Returns the exchange field from the same shared Stock; a symbol fetched earlier by any
		// other replacer is reused here.
		PlaceholderReplacer yahooStockStockExchangeReplacer = new PlaceholderReplacer(String.class) {

			public String resolve(String placeholder, OfflinePlayer p) {
				String symbol = placeholder.substring(placeholder.indexOf(":") + 1).toUpperCase();

				Stock stock = null;
				if (getStocks().containsKey(symbol)) {
					stock = (Stock) getStocks().get(symbol);
				} else {
					// This marks the yahoo API used for that collection
					if (!isYahooUsed()) {
						markYahooUsed();
					}
					stock = YahooFinance.get(symbol);
					getStocks().put(symbol, stock);
				}
				if (stock == null) {
					return "";
				}
				return stock.getStockExchange();
			}

			@Override
			public Object getResult(String placeholder, OfflinePlayer p) {
				return resolve(placeholder, p);
			}
		};

		PlaceholderReplacer yahooStockSymbolReplacer = new PlaceholderReplacer(String.class) {

			public String resolve(String placeholder, OfflinePlayer p) {
				String symbol = placeholder.substring(placeholder.indexOf(":") + 1).toUpperCase();

				Stock stock = null;
				if (getStocks().containsKey(symbol)) {
					stock = (Stock) getStocks().get(symbol);
				} else {
					// This marks the yahoo API used for that collection
					if (!isYahooUsed()) {
						markYahooUsed();
					}
					stock = YahooFinance.get(symbol);
					getStocks().put(symbol, stock);
				}
				if (stock == null) {
					return "";
				}
				// Returns the symbol the Stock itself reports, not the upper-cased key taken from
				// the placeholder text.
				return stock.getSymbol();
			}

			@Override
			public Object getResult(String placeholder, OfflinePlayer p) {
				return resolve(placeholder, p);
			}
		};

		// First replacer that reads dividend data, which lives in a separate StockDividend object.
		PlaceholderReplacer yahooStockDividendSymbolReplacer = new PlaceholderReplacer(String.class) {

			public String resolve(String placeholder, OfflinePlayer p) {
				String symbol = placeholder.substring(placeholder.indexOf(":") + 1).toUpperCase();

				Stock stock = null;
				if (getStocks().containsKey(symbol)) {
					stock = (Stock) getStocks().get(symbol);
				} else {
					// This marks the yahoo API used for that collection
					if (!isYahooUsed()) {
						markYahooUsed();
					}
					stock = YahooFinance.get(symbol);
					getStocks().put(symbol, stock);
				}
				if (stock == null) {
					return "";
				}
				StockDividend dividend = stock.getDividend();
				// The dividend object can be null even when the Stock exists, so it gets its own
				// empty-string fallback after the Stock check.
				if (dividend == null) {
					return "";
				}
				return dividend.getSymbol();
			}

			@Override
			public Object getResult(String placeholder, OfflinePlayer p) {
				return resolve(placeholder, p);
			}
		};

		// First numeric replacer. It is built with BigDecimal.class, and missing data gives zero
		// instead of an empty string.
		PlaceholderReplacer yahooStockDividendAnnualYieldReplacer = new PlaceholderReplacer(
				BigDecimal.class) {

			public BigDecimal resolve(String placeholder, OfflinePlayer p) {
				String symbol = placeholder.substring(placeholder.indexOf(":") + 1).toUpperCase();

				Stock stock = null;
				if (getStocks().containsKey(symbol)) {
					stock = (Stock) getStocks().get(symbol);
				} else {
					// This marks the yahoo API used for that collection
					if (!isYahooUsed()) {
						markYahooUsed();
					}
					stock = YahooFinance.get(symbol);
					getStocks().put(symbol, stock);
				}
				if (stock == null) {
					// new BigDecimal(0) has scale 0, so it prints as "0" rather than "0.00".
					return new BigDecimal(0);
				}
				StockDividend dividend = stock.getDividend();
				if (dividend == null) {
					return new BigDecimal(0);
				}
				// The yield is returned as the library gives it; no rounding or scaling is applied
				// here.
				return dividend.getAnnualYield();
			}

			@Override
			public Object getResult(String placeholder, OfflinePlayer p) {
				return resolve(placeholder, p);
			}
		};

		PlaceholderReplacer yahooStockDividendAnnualYieldPercentReplacer = new PlaceholderReplacer(
				BigDecimal.class) {

			public BigDecimal resolve(String placeholder, OfflinePlayer p) {
				String symbol = placeholder.substring(placeholder.indexOf(":") + 1).toUpperCase();

				Stock stock = null;
				if (getStocks().containsKey(symbol)) {
					stock = (Stock) getStocks().get(symbol);
				} else {
					// This marks the yahoo API used for that collection
					if (!isYahooUsed()) {
						markYahooUsed();
					}
					stock = YahooFinance.get(symbol);
					getStocks().put(symbol, stock);
				}
				if (stock == null) {
					return new BigDecimal(0);
				}
				StockDividend dividend = stock.getDividend();
				if (dividend == null) {
					return new BigDecimal(0);
				}
				// The percent form of the yield is also passed through unscaled. The plain and
				// percent variants are separate placeholders with separate replacers but one
				// shared Stock.
				return dividend.getAnnualYieldPercent();
			}

			@Override
			public Object getResult(String placeholder, OfflinePlayer p) {
				return resolve(placeholder, p);
			}
		};

		PlaceholderReplacer yahooStockQuoteAskReplacer = new PlaceholderReplacer(
				BigDecimal.class) {

			public BigDecimal resolve(String placeholder, OfflinePlayer p) {
				String symbol = placeholder.substring(placeholder.indexOf(":") + 1).toUpperCase();

				Stock stock = null;
				if (getStocks().containsKey(symbol)) {
					stock = (Stock) getStocks().get(symbol);
				} else {
					// This marks the yahoo API used for that collection
					if (!isYahooUsed()) {
						markYahooUsed();
					}
					stock = YahooFinance.get(symbol);
					getStocks().put(symbol, stock);
				}
				if (stock == null) {
					return new BigDecimal(0);
				}
				// Quote fields come from stock.getQuote(). This replacer and the ones below differ
				// only in the getter they call on the quote.
				StockQuote quote = stock.getQuote();
				// Ask side of the quote.
				return quote.getAsk();
			}

			@Override
			public Object getResult(String placeholder, OfflinePlayer p) {
				return resolve(placeholder, p);
			}
		};

		PlaceholderReplacer yahooStockQuoteBidReplacer = new PlaceholderReplacer(
				BigDecimal.class) {

			public BigDecimal resolve(String placeholder, OfflinePlayer p) {
				String symbol = placeholder.substring(placeholder.indexOf(":") + 1).toUpperCase();

				Stock stock = null;
				if (getStocks().containsKey(symbol)) {
					stock = (Stock) getStocks().get(symbol);
				} else {
					// This marks the yahoo API used for that collection
					if (!isYahooUsed()) {
						markYahooUsed();
					}
					stock = YahooFinance.get(symbol);
					getStocks().put(symbol, stock);
				}
				if (stock == null) {
					return new BigDecimal(0);
				}
				StockQuote quote = stock.getQuote();
				// Bid side of the quote, read from the same quote object as the ask.
				return quote.getBid();
			}

			@Override
			public Object getResult(String placeholder, OfflinePlayer p) {
				return resolve(placeholder, p);
			}
		};

		PlaceholderReplacer yahooStockQuoteChangeReplacer = new PlaceholderReplacer(
				BigDecimal.class) {

			public BigDecimal resolve(String placeholder, OfflinePlayer p) {
				String symbol = placeholder.substring(placeholder.indexOf(":") + 1).toUpperCase();

				Stock stock = null;
				if (getStocks().containsKey(symbol)) {
					stock = (Stock) getStocks().get(symbol);
				} else {
					// This marks the yahoo API used for that collection
					if (!isYahooUsed()) {
						markYahooUsed();
					}
					stock = YahooFinance.get(symbol);
					getStocks().put(symbol, stock);
				}
				if (stock == null) {
					return new BigDecimal(0);
				}
				StockQuote quote = stock.getQuote();
				// Change value from the quote as cached at the last fetch. It is not recomputed
				// between clears.
				return quote.getChange();
			}

			@Override
			public Object getResult(String placeholder, OfflinePlayer p) {
				return resolve(placeholder, p);
			}
		};

		PlaceholderReplacer yahooStockQuotePriceReplacer = new PlaceholderReplacer(
				BigDecimal.class) {

			public BigDecimal resolve(String placeholder, OfflinePlayer p) {
				String symbol = placeholder.substring(placeholder.indexOf(":") + 1).toUpperCase();

				Stock stock = null;
				if (getStocks().containsKey(symbol)) {
					stock = (Stock) getStocks().get(symbol);
				} else {
					// This marks the yahoo API used for that collection
					if (!isYahooUsed()) {
						markYahooUsed();
					}
					stock = YahooFinance.get(symbol);
					getStocks().put(symbol, stock);
				}
				if (stock == null) {
					return new BigDecimal(0);
				}
				StockQuote quote = stock.getQuote();
				// Price from the quote. Like every quote field, it stays fixed until the map is
				// cleared and the symbol is fetched again.
				return quote.getPrice();
			}

			@Override
			public Object getResult(String placeholder, OfflinePlayer p) {
				return resolve(placeholder, p);
			}
		};

		PlaceholderReplacer yahooStockQuoteChangeAvg200Replacer = new PlaceholderReplacer(
				BigDecimal.class) {

			public BigDecimal resolve(String placeholder, OfflinePlayer p) {
				String symbol = placeholder.substring(placeholder.indexOf(":") + 1).toUpperCase();

				Stock stock = null;
				if (getStocks().containsKey(symbol)) {
					stock = (Stock) getStocks().get(symbol);
				} else {
					// This marks the yahoo API used for that collection
					if (!isYahooUsed()) {
						markYahooUsed();
					}
					stock = YahooFinance.get(symbol);
					getStocks().put(symbol, stock);
				}
				if (stock == null) {
					return new BigDecimal(0);
				}
				StockQuote quote = stock.getQuote();
				// Difference from the Avg200 value, as the quote reports it.
				return quote.getChangeFromAvg200();
			}

			@Override
			public Object getResult(String placeholder, OfflinePlayer p) {
				return resolve(placeholder, p);
			}
		};

		PlaceholderReplacer yahooStockQuoteChangeAvg200PercentReplacer = new PlaceholderReplacer(
				BigDecimal.class) {

			public BigDecimal resolve(String placeholder, OfflinePlayer p) {
				String symbol = placeholder.substring(placeholder.indexOf(":") + 1).toUpperCase();

				Stock stock = null;
				if (getStocks().containsKey(symbol)) {
					stock = (Stock) getStocks().get(symbol);
				} else {
					// This marks the yahoo API used for that collection
					if (!isYahooUsed()) {
						markYahooUsed();
					}
					stock = YahooFinance.get(symbol);
					getStocks().put(symbol, stock);
				}
				if (stock == null) {
					return new BigDecimal(0);
				}
				StockQuote quote = stock.getQuote();
				// The in-percent counterpart of the Avg200 difference, returned unscaled.
				return quote.getChangeFromAvg200InPercent();
			}

			@Override
			public Object getResult(String placeholder, OfflinePlayer p) {
				return resolve(placeholder, p);
			}
		};

		PlaceholderReplacer yahooStockQuoteChangeFromYearHighReplacer = new PlaceholderReplacer(
				BigDecimal.class) {

			public BigDecimal resolve(String placeholder, OfflinePlayer p) {
				String symbol = placeholder.substring(placeholder.indexOf(":") + 1).toUpperCase();

				Stock stock = null;
				if (getStocks().containsKey(symbol)) {
					stock = (Stock) getStocks().get(symbol);
				} else {
					// This marks the yahoo API used for that collection
					if (!isYahooUsed()) {
						markYahooUsed();
					}
					stock = YahooFinance.get(symbol);
					getStocks().put(symbol, stock);
				}
				if (stock == null) {
					return new BigDecimal(0);
				}
				StockQuote quote = stock.getQuote();
				// Difference from the year high, taken from the same cached quote.
				return quote.getChangeFromYearHigh();
			}

			@Override
			public Object getResult(String placeholder, OfflinePlayer p) {
				return resolve(placeholder, p);
			}
		};

		PlaceholderReplacer yahooStockQuoteChangeFromYearHighPercentReplacer = new PlaceholderReplacer(
				BigDecimal.class) {

			public BigDecimal resolve(String placeholder, OfflinePlayer p) {
				String symbol = placeholder.substring(placeholder.indexOf(":") + 1).toUpperCase();

				Stock stock = null;
				if (getStocks().containsKey(symbol)) {
					stock = (Stock) getStocks().get(symbol);
				} else {
					// This marks the yahoo API used for that collection
					if (!isYahooUsed()) {
						markYahooUsed();
					}
					stock = YahooFinance.get(symbol);
					getStocks().put(symbol, stock);
				}
				if (stock == null) {
					return new BigDecimal(0);
				}
				StockQuote quote = stock.getQuote();
				// The in-percent counterpart of the year-high difference.
				return quote.getChangeFromYearHighInPercent();
			}

			@Override
			public Object getResult(String placeholder, OfflinePlayer p) {
				return resolve(placeholder, p);
			}
		};

		// Each pattern ends in ":*". The text after the colon is what resolve upper-cases into the
		// symbol, and the description string is only what users see as help.
		addOfflinePlaceholder("yahoofinance_stock_name:*",
				"YahooFinance stock name (ex. {yahoofinance_stock_name:AAPL})", false, yahooStockNameReplacer);
		addOfflinePlaceholder("yahoofinance_stock_currency:*",
				"YahooFinance stock currency (ex. {yahoofinance_stock_currency:AAPL})", false,
				yahooStockCurrencyReplacer);
		addOfflinePlaceholder("yahoofinance_stock_stockexchange:*",
				"YahooFinance stock exchange (ex. {yahoofinance_stock_exchange:AAPL})", false,
				yahooStockStockExchangeReplacer);
		addOfflinePlaceholder("yahoofinance_stock_symbol:*",
				"YahooFinance stock symbol (ex. {yahoofinance_stock_symbol:AAPL})", false, yahooStockSymbolReplacer);
		addOfflinePlaceholder("yahoofinance_stock_dividend_symbol:*",
				"YahooFinance stock dividend symbol (ex. {yahoofinance_xxxxx:AAPL})", false,
				yahooStockDividendSymbolReplacer);
		addOfflinePlaceholder("yahoofinance_stock_dividend_annualyield:*",
				"YahooFinance stock dividend annual yield (ex. {yahoofinance_xxxxx:AAPL})", false,
				yahooStockDividendAnnualYieldReplacer);
		addOfflinePlaceholder("yahoofinance_stock_dividend_annualyield_percent:*",
				"YahooFinance stock dividend annual yield percentage (ex. {yahoofinance_xxxxx:AAPL})", false,
				yahooStockDividendAnnualYieldPercentReplacer);
		addOfflinePlaceholder("yahoofinance_stock_ask:*",
				"YahooFinance stock ask price (ex. {yahoofinance_xxxxx:AAPL})", false, yahooStockQuoteAskReplacer);
		addOfflinePlaceholder("yahoofinance_stock_bid:*",
				"YahooFinance stock ask price (ex. {yahoofinance_xxxxx:AAPL})", false, yahooStockQuoteBidReplacer);
		addOfflinePlaceholder("yahoofinance_stock_change:*",
				"YahooFinance stock change (ex. {yahoofinance_xxxxx:AAPL})", false, yahooStockQuoteChangeReplacer);
		addOfflinePlaceholder("yahoofinance_stock_price:*",
				"YahooFinance stock ask price (ex. {yahoofinance_xxxxx:AAPL})", false, yahooStockQuotePriceReplacer);
		addOfflinePlaceholder("yahoofinance_stock_changeavg200:*",
				"YahooFinance stock change average 200 (ex. {yahoofinance_xxxxx:AAPL})", false,
				yahooStockQuoteChangeAvg200Replacer);
		addOfflinePlaceholder("yahoofinance_stock_changeavg200percent:*",
				"YahooFinance stock change average 200 in percentage (ex. {yahoofinance_xxxxx:AAPL})", false,
				yahooStockQuoteChangeAvg200PercentReplacer);
		addOfflinePlaceholder("yahoofinance_stock_changeyearhigh:*",
				"YahooFinance stock change year highest (ex. {yahoofinance_xxxxx:AAPL})", false,
				yahooStockQuoteChangeFromYearHighReplacer);
		addOfflinePlaceholder("yahoofinance_stock_changeyearhighpercent:*",
				"YahooFinance stock change year high in percentage (ex. {yahoofinance_xxxxx:AAPL})", false,
				yahooStockQuoteChangeFromYearHighPercentReplacer);

		// Runs after every addOfflinePlaceholder call, so all of the placeholders added above are
		// present on this object when it is registered.
		registerPlaceHolder(this);
	}

	/**
	 * Intentionally empty, because the constructor already builds and adds every replacer.
	 */
	@Override
	public void initialize() {

	}

	/**
	 * Returns the shared symbol cache; entries are added, and all are dropped every 15 minutes.
	 */
	private Map getStocks() {
		// Every replacer goes through this getter, and so does the clearing task, so they all see
		// the same map instance.
		return stocks;
	}

	/**
	 * Marks the Yahoo API used
	 */
	public void markYahooUsed() {
		// The flag is set before the timer is scheduled, so replacers that check isYahooUsed
		// afterwards skip scheduling another task.
		yahooUsed = true;
		// Like the StockMarket price refresh: every 18000 ticks (15 min) the cache is cleared, so
		// the next lookup of each symbol fetches current values.
		Bukkit.getScheduler().runTaskTimerAsynchronously(getPlugin(), new Runnable() {
			// The task runs on a scheduler thread instead of the main thread, because it is
			// scheduled asynchronously.
			@Override
			public void run() {
				// Clearing drops every symbol, including entries holding null, so failed lookups
				// are tried again afterwards. The first clear waits the full delay, so data
				// fetched at startup can stay for up to one whole period.
				getStocks().clear();
			}
		}, 18000L, 18000L);
	}

	/**
	 * Check if Yahoo is used
	 * 
	 * @return State
	 */
	private boolean isYahooUsed() {
		// Read by each replacer before a fetch to decide whether markYahooUsed still needs to be
		// called.
		return yahooUsed;
	}

	/**
	 * Keyed by the upper-cased symbol. A value can be null when YahooFinance.get returned null,
	 * and it stays until the next clear.
	 */
	private Map<String, Stock> stocks = new HashMap<String, Stock>();
	/**
	 * Starts false. It becomes true on the first fetch and is never reset, so the clearing timer
	 * is started at most once through the flag check.
	 */
	private boolean yahooUsed = false;
}
