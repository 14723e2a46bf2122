// Stand-in for a bid on a Plotz plot.
package me.kyle.plotz.obj;

public class Bid {
	private final double amount;

	Bid(double amount) {
		this.amount = amount;
	}

	public double getAmount() {
		return amount;
	}
}
