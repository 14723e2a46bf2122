// Stand-in for PrisonMines' reset types (what Mine.getResetType() returns).
package net.lightshard.prisonmines.mine.reset;

public enum ResetType {
	PERCENTAGE("Percentage"), TIMED("Timed");

	private final String name;

	ResetType(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
