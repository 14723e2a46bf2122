// Stand-in for SubSide KoTH's KothHandler: the game running now.
package subside.plugins.koth.adapter;

public class KothHandler {
	public static KothHandler instance = new KothHandler();
	private RunningKoth runningKoth = null;

	public static KothHandler getInstance() {
		return instance;
	}

	/**
	 * Start a game on the koth
	 */
	public RunningKoth startKoth(Koth koth, int captureSeconds, int maxRunTime) {
		runningKoth = new RunningKoth(koth, captureSeconds, maxRunTime);
		return runningKoth;
	}

	public RunningKoth getRunningKoth() {
		return runningKoth;
	}
}
