// Stand-in for BukkitGames' game states.
package de.ftbastler.bukkitgames.enums;

public enum GameState {
	PREGAME, INVINCIBILITY, RUNNING, FINISHED
}
