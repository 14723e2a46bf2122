// Stand-in for SubSide KoTH's RunningKoth: the game on a koth, its capping player and time.
package subside.plugins.koth.adapter;

public class RunningKoth {
	private final Koth koth;
	private final int maxRunTime;
	private final TimeObject timeObject;
	private String cappingPlayer = null;

	RunningKoth(Koth koth, int captureSeconds, int maxRunTime) {
		this.koth = koth;
		this.maxRunTime = maxRunTime;
		this.timeObject = new TimeObject(captureSeconds);
	}

	/**
	 * The player holds the area for some seconds; capping the full time wins the game
	 */
	public void capture(String player, int seconds) {
		cappingPlayer = player;
		timeObject.secondsCapped += seconds;
		if (timeObject.getTotalSecondsLeft() == 0)
			koth.lastWinner = player;
	}

	public Koth getKoth() {
		return koth;
	}

	public String getCappingPlayer() {
		return cappingPlayer;
	}

	public String getLootChest() {
		return koth.getLoot();
	}

	public int getMaxRunTime() {
		return maxRunTime;
	}

	public TimeObject getTimeObject() {
		return timeObject;
	}
}
