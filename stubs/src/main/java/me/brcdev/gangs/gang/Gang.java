// Stand-in for a GangsPlus 1.x gang: its leader, members with their rank names, homes, fights and money.
package me.brcdev.gangs.gang;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class Gang {
	private final String name;
	private final String formattedName;
	private final String leader;
	protected final Map<String, String> ranks = new LinkedHashMap<String, String>();
	private final Map<String, Location> homes = new HashMap<String, Location>();
	private boolean friendlyFire = false;
	private int level = 1;
	private int kills = 0;
	private int deaths = 0;
	private int won = 0;
	private int lost = 0;
	private double bankMoney = 0;
	private double businessMoney = 0;

	public Gang(String name, String formattedName, String leader, String leaderRank) {
		this.name = name;
		this.formattedName = formattedName;
		this.leader = leader;
		ranks.put(leader, leaderRank);
	}

	public void addMember(String player, String rankName) {
		ranks.put(player, rankName);
	}

	public void setHome(String name, Location home) {
		homes.put(name, home);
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
			this.won++;
		else
			lost++;
	}

	public void deposit(double bankMoney, double businessMoney) {
		this.bankMoney += bankMoney;
		this.businessMoney += businessMoney;
	}

	public String getName() {
		return name;
	}

	public String getFormattedName() {
		return formattedName;
	}

	public String getLeadersName() {
		return leader;
	}

	public int getMembersNumber() {
		return ranks.size();
	}

	public String getPlayersRankName(Player player) {
		return ranks.get(player.getName());
	}

	public List<Player> getOnlinePlayers() {
		List<Player> online = new ArrayList<Player>();
		for (String member : ranks.keySet())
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

	public double getKdr() {
		return deaths == 0 ? kills : (double) kills / deaths;
	}

	public int getWon() {
		return won;
	}

	public int getLost() {
		return lost;
	}

	public double getWlr() {
		return lost == 0 ? won : (double) won / lost;
	}

	public double getBankMoney() {
		return bankMoney;
	}

	public double getBusinessMoney() {
		return businessMoney;
	}
}
