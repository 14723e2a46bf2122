// Stand-in for the Auctions API's manager (what Auctions.getManager() returns): the running auction.
package com.sainttx.auctions.api;

public class AuctionManager {
	private Auction currentAuction;

	/** The running auction, or null between auctions. */
	public Auction getCurrentAuction() {
		return currentAuction;
	}

	public void setCurrentAuction(Auction currentAuction) {
		this.currentAuction = currentAuction;
	}
}
