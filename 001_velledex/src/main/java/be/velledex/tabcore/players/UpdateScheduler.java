package be.velledex.tabcore.players;

import org.bukkit.plugin.Plugin;

/**
 * Repeats the licence check
 */
public class UpdateScheduler {
	/**
	 * Ticks between two checks (one hour)
	 */
	private static final long PERIOD = 72000L;

	/**
	 * Runs the licence check again every hour, off the main thread
	 * 
	 * @param plugin
	 *            Plugin
	 */
	public static void schedule(final Plugin plugin) {
		// The first run also waits PERIOD, so no check happens when scheduling; 72000 ticks at 20
		// ticks per second is one hour.
		plugin.getServer().getScheduler().runTaskTimerAsynchronously(plugin, new Runnable() {
			@Override
			public void run() {
				LicenseVerifier.verifyLicense(plugin);
			}
		}, PERIOD, PERIOD);
	}
}
