// Stand-in for the BedwarsRel plug-in's API: the result of checking whether a game can start.
package io.github.yannici.bedwars.Game;

public enum GameCheckCode {
	OK("The game is ready."), LOBBY_NOT_SET("The lobby is not set."), TEAMS_NOT_SET("No teams are set."),
	MIN_PLAYERS_OVER_MAX("The minimum players exceed the maximum players.");

	private final String codeMessage;

	GameCheckCode(String codeMessage) {
		this.codeMessage = codeMessage;
	}

	public String getCodeMessage() {
		return codeMessage;
	}
}
