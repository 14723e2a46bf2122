// Stand-in for a GangsPlus 2.x gang: its owner, members with their rank, homes, fights and bank.
package net.brcdev.gangs.gang;

import java.util.List;
import java.util.Set;

import org.bukkit.entity.Player;

public class Gang extends me.brcdev.gangs.gang.Gang {

	public Gang(String name, String formattedName, String owner, int ownerRank) {
		super(name, formattedName, owner, String.valueOf(ownerRank));
	}

	public void addMember(String player, int rank) {
		addMember(player, String.valueOf(rank));
	}

	public void deposit(double money) {
		deposit(money, 0);
	}

	public String getOwnerName() {
		return getLeadersName();
	}

	public Set<String> getMembers() {
		return ranks.keySet();
	}

	public GangMemberData getMemberData(Player player) {
		String rank = getPlayersRankName(player);
		return rank == null ? null : new GangMemberData(Integer.parseInt(rank));
	}

	public List<Player> getOnlineMembers() {
		return getOnlinePlayers();
	}

	public double getKdRatio() {
		return getKdr();
	}

	public int getFightsWon() {
		return getWon();
	}

	public int getFightsLost() {
		return getLost();
	}

	public double getWlRatio() {
		return getWlr();
	}
}
