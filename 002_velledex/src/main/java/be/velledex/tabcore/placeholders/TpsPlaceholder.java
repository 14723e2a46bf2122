/*
 * Publishes the server tick rate and host environment values as offline placeholders that do not
 * depend on the player. Tick rates come from a TpsMonitor that the constructor schedules as a
 * repeating task. The CPU and OS keys delegate to EnvUtil and are turned into text with
 * String.valueOf. The plain tick keys return the raw double, and the _rounded keys round it to two
 * decimals.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.monitor.TpsMonitor;
import be.velledex.tabcore.util.EnvUtil;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.Plugin;

public class TpsPlaceholder extends Placeholder {
	/**
	 * Created at the end of the constructor and read by the tick-rate replacers, so those only
	 * work once construction has finished.
	 */
	private TpsMonitor tpsTracker = null;

	public TpsPlaceholder(Plugin plugin) {
		super(plugin, "tps");
		setDescription("Ticks per Second and CPU placeholders");
		addOfflinePlaceholder("tps", "Server Ticks per second", false, new PlaceholderReplacer() {

			@Override
			public String getResult(String identifier, OfflinePlayer player) {
				// getTps1 backs tps and tps_rounded, and getTps15 backs avgtps and avgtps_rounded.
				return tpsTracker.getTps1() + "";
			}
		});
		addOfflinePlaceholder("cpu_cores", "CPU Cores", false, new PlaceholderReplacer() {

			@Override
			public String getResult(String identifier, OfflinePlayer player) {
				return String.valueOf(EnvUtil.getProcessorCount());
			}
		});
		addOfflinePlaceholder("cpu_architect", "CPU Architect", false, new PlaceholderReplacer() {

			@Override
			public String getResult(String identifier, OfflinePlayer player) {
				return String.valueOf(EnvUtil.getEnvPrimary());
			}
		});
		addOfflinePlaceholder("cpu_architecture", "CPU Architecture", false, new PlaceholderReplacer() {

			@Override
			public String getResult(String identifier, OfflinePlayer player) {
				return String.valueOf(EnvUtil.getEnvSecondary());
			}
		});
		addOfflinePlaceholder("cpu_identifier", "CPU Identifier", false, new PlaceholderReplacer() {

			@Override
			public String getResult(String identifier, OfflinePlayer player) {
				return String.valueOf(EnvUtil.getEnvTertiary());
			}
		});
		addOfflinePlaceholder("server_os", "OS", false, new PlaceholderReplacer() {

			@Override
			public String getResult(String identifier, OfflinePlayer player) {
				return String.valueOf(EnvUtil.getSystemProperty());
			}
		});
		addOfflinePlaceholder("avgtps", "Average server ticks per second", false, new PlaceholderReplacer() {

			@Override
			public String getResult(String identifier, OfflinePlayer player) {
				return tpsTracker.getTps15() + "";
			}
		});
		addOfflinePlaceholder("tps_rounded", "Ticks per second rounded (2 decimals)", false, new PlaceholderReplacer() {

			@Override
			public String getResult(String identifier, OfflinePlayer player) {
				// The value is scaled by 100, rounded to a long and divided back, e.g. 19.987
				// becomes 1998.7, rounds to 1999 and gives "19.99", while exactly 20 gives "20.0".
				double round = Math.round(((tpsTracker.getTps1())) * 100.0) / 100D;
				return round + "";
			}
		});

		addOfflinePlaceholder("avgtps_rounded", "Average ticks per second rounded (2 decimals)", false,
				new PlaceholderReplacer() {

					@Override
					public String getResult(String identifier, OfflinePlayer player) {
						double round = Math.round(((tpsTracker.getTps15())) * 100.0) / 100D;
						return round + "";
					}
				});
		registerPlaceHolder(this);
		// runTaskTimer starts the monitor on the main thread after a 100-tick delay, then repeats
		// it every 100 ticks.
		tpsTracker = new TpsMonitor();
		// The monitor measures 100 ticks between its runs
		Bukkit.getScheduler().runTaskTimer(plugin, tpsTracker, 100, 100);
	}

	/**
	 * Nothing to set up here, because the constructor already creates and schedules the monitor.
	 */
	@Override
	public void initialize() {
	}
}
