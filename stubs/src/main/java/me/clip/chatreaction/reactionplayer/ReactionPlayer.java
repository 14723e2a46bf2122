// Stand-in for a ChatReaction player: uuid, name and wins.
package me.clip.chatreaction.reactionplayer;

public class ReactionPlayer {
	private final String uuid, name;
	private int wins;

	public ReactionPlayer(String uuid, String name) {
		this.uuid = uuid;
		this.name = name;
	}

	public void addWin() {
		wins++;
	}

	public String getUuid() {
		return uuid;
	}

	public String getName() {
		return name;
	}

	public int getWins() {
		return wins;
	}
}
