// Stand-in for Plotz's Plot: a square of land on the plot grid of a world, its owner, home, likes, bids and sale.
package me.kyle.plotz.obj;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class Plot {
	private final String world;
	private final int idX;
	private final int idZ;
	private final int size;
	private final UUID owner;
	private final String ownerName;
	private final String name;
	private final String biome;
	private int homeNumber = 0;
	private Location homeLocation = null;
	private final List<UUID> likes = new ArrayList<UUID>();
	private final List<Bid> bids = new ArrayList<Bid>();
	private double salePrice = 0;
	private long expirationDate = 0;

	public Plot(String world, int idX, int idZ, int size, UUID owner, String ownerName, String name, String biome) {
		this.world = world;
		this.idX = idX;
		this.idZ = idZ;
		this.size = size;
		this.owner = owner;
		this.ownerName = ownerName;
		this.name = name;
		this.biome = biome;
	}

	public boolean contains(Location location) {
		return location.getWorld().getName().equals(world) && Math.floorDiv(location.getBlockX(), size) == idX
				&& Math.floorDiv(location.getBlockZ(), size) == idZ;
	}

	public void setHome(int homeNumber, Location homeLocation) {
		this.homeNumber = homeNumber;
		this.homeLocation = homeLocation;
	}

	public void like(UUID player) {
		if (!likes.contains(player))
			likes.add(player);
	}

	public void bid(double amount) {
		bids.add(new Bid(amount));
	}

	public void setForSale(double salePrice, long expirationDate) {
		this.salePrice = salePrice;
		this.expirationDate = expirationDate;
	}

	public String getWorld() {
		return world;
	}

	public int getIdX() {
		return idX;
	}

	public int getIdZ() {
		return idZ;
	}

	public UUID getOwner() {
		return owner;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public String getName() {
		return name;
	}

	public String getBiome() {
		return biome;
	}

	public int getHomeNumber() {
		return homeNumber;
	}

	public Location getHomeLocation() {
		return homeLocation;
	}

	public int getLikes() {
		return likes.size();
	}

	/**
	 * @return Number of bids placed
	 */
	public int getBID() {
		return bids.size();
	}

	public Bid getMaxBid() {
		Bid max = null;
		for (Bid bid : bids)
			if (max == null || bid.getAmount() > max.getAmount())
				max = bid;
		return max;
	}

	public double getSalePrice() {
		return salePrice;
	}

	public long getExpirationDate() {
		return expirationDate;
	}

	public long getTimeLeft() {
		return Math.max(0, expirationDate - System.currentTimeMillis());
	}

	public long getLastSeen() {
		return Bukkit.getOfflinePlayer(owner).getLastPlayed();
	}

	public List<Player> getPlayersOnPlot() {
		List<Player> players = new ArrayList<Player>();
		for (Player player : Bukkit.getOnlinePlayers())
			if (contains(player.getLocation()))
				players.add(player);
		return players;
	}
}
