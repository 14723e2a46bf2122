// Stand-in for a KitBattle rank: its name and the exp it requires.
package me.wazup.kitbattle;

public class Rank {
	private final String name;
	private final int requiredExp;

	public Rank(String name, int requiredExp) {
		this.name = name;
		this.requiredExp = requiredExp;
	}

	public String getName() {
		return name;
	}

	public int getRequiredExp() {
		return requiredExp;
	}
}
