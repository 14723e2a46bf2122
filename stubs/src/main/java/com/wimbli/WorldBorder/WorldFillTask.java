// Stand-in for WorldBorder's WorldFillTask: fills the chunks of a square around the centre of a world, row by row, some chunks each run.
package com.wimbli.WorldBorder;

public class WorldFillTask {
	private final String world;
	private final int chunksPerRun;
	private final int tickFrequency;
	private final int fillDistance;
	private final int length;
	private int total = 0;
	private boolean paused = false;

	/**
	 * @param length
	 *            Width of the square in chunks
	 */
	public WorldFillTask(String world, int chunksPerRun, int tickFrequency, int fillDistance, int length) {
		this.world = world;
		this.chunksPerRun = chunksPerRun;
		this.tickFrequency = tickFrequency;
		this.fillDistance = fillDistance;
		this.length = length;
	}

	/**
	 * Fill the next chunks unless paused
	 */
	public void run() {
		// Only counts chunks, where WorldBorder's fill task loads and generates them.
		for (int i = 0; i < chunksPerRun && !paused && total < length * length; i++)
			total++;
	}

	public void pause(boolean paused) {
		this.paused = paused;
	}

	public boolean isPaused() {
		return paused;
	}

	public String refWorld() {
		return world;
	}

	public int refChunksPerRun() {
		return chunksPerRun;
	}

	public int refTickFrequency() {
		return tickFrequency;
	}

	public int refFillDistance() {
		return fillDistance;
	}

	public int refLength() {
		return length;
	}

	public int refTotal() {
		return total;
	}

	/**
	 * @return Chunk x of the last filled chunk
	 */
	public int refX() {
		return total == 0 ? 0 : (total - 1) % length - length / 2;
	}

	/**
	 * @return Chunk z of the last filled chunk
	 */
	public int refZ() {
		return total == 0 ? 0 : (total - 1) / length - length / 2;
	}
}
