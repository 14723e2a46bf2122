// Stand-in for a StockMarket holding (ca.maldahleh.stockmarket.stocks.Stocks): shares of a symbol bought at a price.
package ca.maldahleh.stockmarket.stocks;

public class Stocks {
	private final int id;
	private final String symbol;
	private final String initialCurrency;
	private final int quantity;
	private final double initialSinglePrice;
	private final double brokerFees;
	private double symbolPrice;

	public Stocks(int id, String symbol, String initialCurrency, int quantity, double initialSinglePrice,
			double brokerFees) {
		this.id = id;
		this.symbol = symbol;
		this.initialCurrency = initialCurrency;
		this.quantity = quantity;
		this.initialSinglePrice = initialSinglePrice;
		this.brokerFees = brokerFees;
		this.symbolPrice = initialSinglePrice;
	}

	public int getID() {
		return id;
	}

	public String getSymbol() {
		return symbol;
	}

	public String getInitalCurrency() {
		return initialCurrency;
	}

	public int getQuantity() {
		return quantity;
	}

	public double getInitialSinglePrice() {
		return initialSinglePrice;
	}

	public double getBrokerFees() {
		return brokerFees;
	}

	/** The price of one share now. */
	public double getSymbolPrice() {
		return symbolPrice;
	}

	public void setSymbolPrice(double symbolPrice) {
		this.symbolPrice = symbolPrice;
	}

	/** What was paid: the shares and the fees. */
	public double getTotalPrice() {
		return initialSinglePrice * quantity + brokerFees;
	}

	public double getStockValue() {
		return symbolPrice * quantity;
	}
}
