// Stand-in for an EZPrestige prestige (what PrestigeManager returns): its name, tag and cost.
package me.clip.ezprestige;

public class Prestige {
	private final String displayName;
	private final String displayTag;
	private final double cost;

	public Prestige(String displayName, String displayTag, double cost) {
		this.displayName = displayName;
		this.displayTag = displayTag;
		this.cost = cost;
	}

	public String getDisplayName() {
		return displayName;
	}

	public String getDisplayTag() {
		return displayTag;
	}

	public double getCost() {
		return cost;
	}
}
