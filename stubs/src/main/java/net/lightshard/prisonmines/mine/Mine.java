// Stand-in for a PrisonMines mine (net.lightshard.prisonmines.mine.Mine): region, teleport point and resets.
package net.lightshard.prisonmines.mine;

import org.bukkit.Location;

import net.lightshard.prisonmines.mine.region.CuboidRegion;
import net.lightshard.prisonmines.mine.reset.PercentageReset;
import net.lightshard.prisonmines.mine.reset.ResetType;
import net.lightshard.prisonmines.mine.reset.TimedReset;

public class Mine {
	private final String name;
	private CuboidRegion region;
	private Location teleportLocation;
	private ResetType resetType;
	private PercentageReset percentageReset;
	private TimedReset timedReset;
	private boolean resetMessages = true;

	public Mine(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public CuboidRegion getRegion() {
		return region;
	}

	/** The mine's region; a percentage reset counts its blocks. */
	public void setRegion(CuboidRegion region) {
		this.region = region;
		if (percentageReset != null) {
			percentageReset = new PercentageReset(region.getVolume());
		}
	}

	public boolean hasRegion() {
		return region != null;
	}

	public Location getTeleportLocation() {
		return teleportLocation;
	}

	public ResetType getResetType() {
		return resetType;
	}

	/** Resets by the share of its blocks mined (needs the region) or every interval of ticks. */
	public void setPercentageReset() {
		resetType = ResetType.PERCENTAGE;
		percentageReset = new PercentageReset(region == null ? 0 : region.getVolume());
	}

	public PercentageReset getPercentageReset() {
		return percentageReset;
	}

	public TimedReset getTimedReset() {
		return timedReset;
	}

	public boolean isResetMessagesEnabled() {
		return resetMessages;
	}

	public boolean isBroadcastResetMessages() {
		return resetMessages;
	}

}
