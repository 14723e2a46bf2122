// Stand-in for PlotMe's Plot: its owner, allowed and denied players, sale and dates.
package com.worldcretornica.plotme_core;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Nothing in this stub sets the bid, the dates or the denied list, so they stay 0, null and empty,
 * unlike PlotMe, which loads them from each stored plot.
 */
public class Plot {
	private final String owner;
	private final List<UUID> allowed = new ArrayList<UUID>();
	private final List<UUID> denied = new ArrayList<UUID>();
	private boolean forSale = false;
	private double customPrice = 0;
	private double currentBid = 0;
	private String finishedDate = null;
	private Date expiredDate = null;

	public Plot(String owner) {
		this.owner = owner;
	}

	public void addAllowed(UUID player) {
		allowed.add(player);
	}

	public void setForSale(boolean forSale, double customPrice) {
		this.forSale = forSale;
		this.customPrice = customPrice;
	}

	public String getOwner() {
		return owner;
	}

	public int allowedcount() {
		return allowed.size();
	}

	public int deniedcount() {
		return denied.size();
	}

	public boolean isAllowed(UUID player) {
		return allowed.contains(player);
	}

	public boolean isForSale() {
		return forSale;
	}

	public double getCustomPrice() {
		return customPrice;
	}

	public double getCurrentBid() {
		return currentBid;
	}

	public String getFinishedDate() {
		return finishedDate;
	}

	public Date getExpiredDate() {
		return expiredDate;
	}
}
