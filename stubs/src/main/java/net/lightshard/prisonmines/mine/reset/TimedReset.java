// Stand-in for PrisonMines' timed reset (what Mine.getTimedReset() returns): the interval and ticks to the next reset.
package net.lightshard.prisonmines.mine.reset;

public class TimedReset {
	private final int resetInterval;
	private int ticksUntilReset;

	public TimedReset(int resetInterval) {
		this.resetInterval = resetInterval;
		this.ticksUntilReset = resetInterval;
	}

	/** Ticks pass; at 0 it is reset time. */
	public void tick(int ticks) {
		ticksUntilReset = Math.max(0, ticksUntilReset - ticks);
	}

	public int getResetInterval() {
		return resetInterval;
	}

	public int getTicksUntilReset() {
		return ticksUntilReset;
	}

	public boolean isResetTime() {
		return ticksUntilReset == 0;
	}
}
