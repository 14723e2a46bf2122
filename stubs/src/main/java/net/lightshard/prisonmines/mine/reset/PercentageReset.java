// Stand-in for PrisonMines' percentage reset (what Mine.getPercentageReset() returns): blocks mined of the volume.
package net.lightshard.prisonmines.mine.reset;

public class PercentageReset {
	private final int volume;
	private int blocksMined;

	public PercentageReset(int volume) {
		this.volume = volume;
	}

	public void addBlocksMined(int blocks) {
		blocksMined += blocks;
	}

	public int getVolume() {
		return volume;
	}

	public int getBlocksMined() {
		return blocksMined;
	}

	public float getPercentageMined() {
		return volume == 0 ? 0 : blocksMined * 100F / volume;
	}

	public float getPercentageLeft() {
		return 100 - getPercentageMined();
	}
}
