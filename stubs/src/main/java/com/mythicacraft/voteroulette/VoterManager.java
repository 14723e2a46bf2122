// Stand-in for VoteRoulette's voter manager: the voters by player name.
package com.mythicacraft.voteroulette;

import java.util.HashMap;
import java.util.Map;

public class VoterManager {
	private final int votesPerCycle;
	private final Map<String, Voter> voters = new HashMap<String, Voter>();

	public VoterManager(int votesPerCycle) {
		this.votesPerCycle = votesPerCycle;
	}

	/** The player votes on that day (yyyy-MM-dd) at that time stamp. */
	public void vote(String playerName, String day, String timeStamp) {
		if (!voters.containsKey(playerName))
			voters.put(playerName, new Voter(playerName, votesPerCycle));
		voters.get(playerName).vote(day, timeStamp);
	}

	public Voter getVoter(String playerName) {
		return voters.get(playerName);
	}
}
