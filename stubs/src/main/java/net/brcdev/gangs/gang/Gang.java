// Stand-in for a GangsPlus 2.x gang: its owner, members with their rank, homes, fights and bank.
package net.brcdev.gangs.gang;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class Gang {
	private final String name;
	private final String formattedName;
	private final String owner;
	private final Map<String, GangMemberData> members = new LinkedHashMap<String, GangMemberData>();
	private final Map<String, Location> homes = new HashMap<String, Location>();
	private boolean friendlyFire = false;
	private int level = 1;
	private int kills = 0;
	private int deaths = 0;
	private int fightsWon = 0;
	private int fightsLost = 0;
	private double bankMoney = 0;

	public Gang(String name, String formattedName, String owner, int ownerRank) {
		this.name = name;
		this.formattedName = formattedName;
		this.owner = owner;
		members.put(owner, new GangMemberData(ownerRank));
	}

	public void addMember(String player, int rank) {
		members.put(player, new GangMemberData(rank));
	}

	public void setHome(String name, Location home) {
		homes.put(name, home);
	}

	public void setFriendlyFire(boolean friendlyFire) {
		this.friendlyFire = friendlyFire;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void addKill(boolean died) {
		if (died)
			deaths++;
		else
			kills++;
	}

	public void addFight(boolean won) {
		if (won)
			fightsWon++;
		else
			fightsLost++;
	}

	public void deposit(double money) {
		bankMoney += money;
	}

	public String getName() {
		return name;
	}

	public String getFormattedName() {
		return formattedName;
	}

	public String getOwnerName() {
		return owner;
	}

	public Set<String> getMembers() {
		return members.keySet();
	}

	public GangMemberData getMemberData(Player player) {
		return members.get(player.getName());
	}

	public List<Player> getOnlineMembers() {
		List<Player> online = new ArrayList<Player>();
		for (String member : members.keySet())
			if (Bukkit.getPlayer(member) != null)
				online.add(Bukkit.getPlayer(member));
		return online;
	}

	public Map<String, Location> getHomes() {
		return homes;
	}

	public boolean isFriendlyFire() {
		return friendlyFire;
	}

	public int getLevel() {
		return level;
	}

	public int getKills() {
		return kills;
	}

	public int getDeaths() {
		return deaths;
	}

	public double getKdRatio() {
		return deaths == 0 ? kills : (double) kills / deaths;
	}

	public int getFightsWon() {
		return fightsWon;
	}

	public int getFightsLost() {
		return fightsLost;
	}

	public double getWlRatio() {
		return fightsLost == 0 ? fightsWon : (double) fightsWon / fightsLost;
	}

	public double getBankMoney() {
		return bankMoney;
	}
}
