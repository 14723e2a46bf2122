// Stand-in for a SkyWarsReloaded game player: the statistics and votes it holds.
package com.walrusone.skywars.game;

import java.util.UUID;

public class GamePlayer {
	private final UUID uuid;
	public int balance, blocks, deaths, gamesPlayed, kills, score, wins, jumpVote, opVote, timeVote, weatherVote;
	public String projEffect;

	public GamePlayer(UUID uuid) {
		this.uuid = uuid;
	}

	public UUID getUUID() {
		return uuid;
	}

	public int getBalance() {
		return balance;
	}

	public int getBlocks() {
		return blocks;
	}

	public int getDeaths() {
		return deaths;
	}

	public int getGamesPlayed() {
		return gamesPlayed;
	}

	public int getKills() {
		return kills;
	}

	public int getScore() {
		return score;
	}

	public int getWins() {
		return wins;
	}

	public int getJumpVote() {
		return jumpVote;
	}

	public int getOpVote() {
		return opVote;
	}

	public int getTimeVote() {
		return timeVote;
	}

	public int getWeatherVote() {
		return weatherVote;
	}

	public String getProjEffect() {
		return projEffect;
	}
}
