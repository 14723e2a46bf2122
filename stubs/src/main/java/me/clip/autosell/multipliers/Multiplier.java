// Stand-in for an AutoSell multiplier that runs for a time (what AutoSellAPI/Multipliers return).
package me.clip.autosell.multipliers;

public class Multiplier {
	private final double multiplier;
	private final long end;

	public Multiplier(double multiplier, int minutes) {
		this.multiplier = multiplier;
		this.end = System.currentTimeMillis() + minutes * 60000L;
	}

	public double getMultiplier() {
		return multiplier;
	}

	public int getMinutesLeft() {
		return (int) Math.floorDiv(end - System.currentTimeMillis(), 60000L);
	}

	public String getTimeLeft() {
		long seconds = Math.max(0, (end - System.currentTimeMillis()) / 1000);
		return seconds / 60 + "m " + seconds % 60 + "s";
	}
}
