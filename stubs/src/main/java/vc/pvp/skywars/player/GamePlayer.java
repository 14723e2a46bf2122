// Stand-in for a SkyWars (larkspur) game player: its statistics, kit choice and whether it plays.
package vc.pvp.skywars.player;

public class GamePlayer {
	private final String name;
	private int gamesPlayed, gamesWon, kills, score;
	private boolean chosenKit, playing;

	public GamePlayer(String name) {
		this.name = name;
	}

	public void joinGame(boolean withKit) {
		playing = true;
		chosenKit = withKit;
		gamesPlayed++;
	}

	public void addKill(int points) {
		kills++;
		score += points;
	}

	public String getName() {
		return name;
	}

	public int getGamesPlayed() {
		return gamesPlayed;
	}

	public int getGamesWon() {
		return gamesWon;
	}

	public int getKills() {
		return kills;
	}

	public int getScore() {
		return score;
	}

	public boolean hasChosenKit() {
		return chosenKit;
	}

	public boolean isPlaying() {
		return playing;
	}
}
