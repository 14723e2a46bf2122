// Stand-in for an auction of the Auctions API (com.sainttx.auctions.api.Auction): its reward, prices, bids and end.
package com.sainttx.auctions.api;

public class Auction {
	public enum Type {
		STANDARD, SEALED
	}

	/** What is auctioned. */
	public static class Reward {
		private final String name;

		public Reward(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}
	}

	private final String ownerName;
	private final Reward reward;
	private final Type type;
	private final double startPrice;
	private final double bidIncrement;
	private final double autowin;
	private final double tax;
	private final long end;
	private String topBidderName;
	private double topBid;

	/** tax in percent of the top bid; the auction ends after the seconds given. */
	public Auction(String ownerName, Reward reward, Type type, double startPrice, double bidIncrement, double autowin,
			double tax, int seconds) {
		this.ownerName = ownerName;
		this.reward = reward;
		this.type = type;
		this.startPrice = startPrice;
		this.bidIncrement = bidIncrement;
		this.autowin = autowin;
		this.tax = tax;
		this.end = System.currentTimeMillis() + seconds * 1000L;
	}

	public void placeBid(String bidderName, double bid) {
		topBidderName = bidderName;
		topBid = bid;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public Reward getReward() {
		return reward;
	}

	public Type getType() {
		return type;
	}

	public double getStartPrice() {
		return startPrice;
	}

	public double getBidIncrement() {
		return bidIncrement;
	}

	public double getAutowin() {
		return autowin;
	}

	public double getTax() {
		return tax;
	}

	public double getTaxAmount() {
		return topBid * tax / 100;
	}

	public boolean hasBids() {
		return topBidderName != null;
	}

	public String getTopBidderName() {
		return topBidderName;
	}

	public double getTopBid() {
		return topBid;
	}

	/** Seconds left, rounded up. */
	public int getTimeLeft() {
		return (int) Math.max(0, (end - System.currentTimeMillis() + 999) / 1000);
	}

	public boolean hasEnded() {
		return getTimeLeft() == 0;
	}
}
