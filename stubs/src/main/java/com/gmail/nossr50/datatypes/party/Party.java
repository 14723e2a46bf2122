// Stand-in for the mcMMO plug-in's API: a party with its leader, password, lock, level and xp.
package com.gmail.nossr50.datatypes.party;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

import com.gmail.nossr50.datatypes.player.McMMOPlayer;
import com.gmail.nossr50.util.player.UserManager;

public class Party {
	private final String name;
	private final PartyLeader leader;
	private final int levelCap;
	private String password;
	private boolean locked;
	private int level;
	private float xp;

	public Party(String name, PartyLeader leader, int levelCap) {
		this.name = name;
		this.leader = leader;
		this.levelCap = levelCap;
	}

	public String getName() {
		return name;
	}

	public PartyLeader getLeader() {
		return leader;
	}

	public String getPassword() {
		return password;
	}

	public boolean isLocked() {
		return locked;
	}

	public int getLevel() {
		return level;
	}

	public float getXp() {
		return xp;
	}

	/**
	 * This stub fixes the xp for the next level at (level + 1) * 100, unlike mcMMO, which takes it
	 * from its experience formula.
	 */
	public int getXpToLevel() {
		return (level + 1) * 100;
	}

	public String getXpToLevelPercentage() {
		return new DecimalFormat("##0.00%").format(xp / getXpToLevel());
	}

	/** The online players whose mcMMO data names this party. */
	public List<Player> getOnlineMembers() {
		List<Player> members = new ArrayList<Player>();
		for (McMMOPlayer mcMMOPlayer : UserManager.getPlayers())
			if (mcMMOPlayer.getParty() == this && mcMMOPlayer.getPlayer().isOnline())
				members.add(mcMMOPlayer.getPlayer());
		return members;
	}

	public boolean hasReachedLevelCap() {
		return level >= levelCap;
	}
}
