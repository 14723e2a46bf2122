// Stand-in for a VoteRoulette voter: counts its votes, streaks, cycle and unclaimed rewards and milestones.
package com.mythicacraft.voteroulette;

import java.time.LocalDate;

public class Voter {
	private final String playerName;
	private final int votesPerCycle;
	private String lastVoteDay, lastVoteTimeStamp;
	private int lifetimeVotes, votesForTheDay, currentVoteStreak, longestVoteStreak, currentVoteCycle;
	private int unclaimedRewards, unclaimedMilestones;

	Voter(String playerName, int votesPerCycle) {
		this.playerName = playerName;
		this.votesPerCycle = votesPerCycle;
	}

	void vote(String day, String timeStamp) {
		if (!day.equals(lastVoteDay)) {
			boolean nextDay = lastVoteDay != null && LocalDate.parse(lastVoteDay).plusDays(1).toString().equals(day);
			currentVoteStreak = nextDay ? currentVoteStreak + 1 : 1;
			votesForTheDay = 0;
		}
		longestVoteStreak = Math.max(longestVoteStreak, currentVoteStreak);
		lastVoteDay = day;
		lastVoteTimeStamp = timeStamp;
		lifetimeVotes++;
		votesForTheDay++;
		unclaimedRewards++;
		currentVoteCycle++;
		if (currentVoteCycle == votesPerCycle) {
			currentVoteCycle = 0;
			unclaimedMilestones++;
		}
	}

	public String getPlayerName() {
		return playerName;
	}

	public String getIdentifier() {
		return playerName.toLowerCase();
	}

	public String getFilePath() {
		return "data/players/" + getIdentifier() + ".yml";
	}

	public String getLastVoteTimeStamp() {
		return lastVoteTimeStamp;
	}

	public int getLifetimeVotes() {
		return lifetimeVotes;
	}

	public int getVotesForTheDay() {
		return votesForTheDay;
	}

	public int getCurrentVoteStreak() {
		return currentVoteStreak;
	}

	public int getLongestVoteStreak() {
		return longestVoteStreak;
	}

	public int getCurrentVoteCycle() {
		return currentVoteCycle;
	}

	public int getUnclaimedRewardCount() {
		return unclaimedRewards;
	}

	public int getUnclaimedMilestoneCount() {
		return unclaimedMilestones;
	}
}
