/*
 * Estimates ticks per second by timing successive run calls and keeping rolling averages over
 * three windows. The getters first try the server's own recentTps array through reflection and
 * fall back to these averages. run has to be scheduled repeatedly, and each call feeds one sample
 * to all three windows.
 */
package be.velledex.tabcore.monitor;

import be.velledex.tabcore.messages.ConsoleMessenger;
import be.velledex.tabcore.net.ReflectionUtils;
import be.velledex.tabcore.net.PackageLocation;
import be.velledex.tabcore.players.ServerVersion;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

public class TpsMonitor implements Runnable {
	private TreeMap<Integer, List<Double>> samples = new TreeMap<Integer, List<Double>>();
	/**
	 * Averages for the 1, 5 and 15 windows, in that order; filled with 20 so the getters return 20
	 * before the first run.
	 */
	private final double[] tps = new double[3];
	public int startTick = (int) (System.currentTimeMillis() / 50);

	private long lastNanos = System.nanoTime();
	private long currentNanos;

	public TpsMonitor() {
		Arrays.fill(tps, 20D);
		// recordSample looks its window up by key, so only 1, 5 and 15 may be passed to it.
		samples.put(1, new ArrayList<Double>());
		samples.put(5, new ArrayList<Double>());
		samples.put(15, new ArrayList<Double>());
	}

	@Override
	public final void run() {
		currentNanos = System.nanoTime();
		// A 5 second gap, which is 100 ticks at 20 per second, gives 1e9 / 5e9 * 100 = 20, and
		// longer gaps give less; the first call measures from construction.
		double currentTps = 1e9 / (currentNanos - lastNanos) * 100;

		tps[0] = recordSample(1, currentTps);
		tps[1] = recordSample(5, currentTps);
		tps[2] = recordSample(15, currentTps);

		lastNanos = currentNanos;
	}

	private double recordSample(int time, double tps) {
		List<Double> sample = samples.get(time);
		sample.add(tps);
		// Windows hold 12, 60 and 180 samples for keys 1, 5 and 15, so at one sample every 5
		// seconds they span 1, 5 and 15 minutes.
		if (sample.size() > (60 * time / 5)) {
			sample.remove(0);
		}
		double avg = 0;
		for (double value : sample) {
			avg += value;
		}
		samples.put(time, sample);
		return avg / sample.size();
	}

	public double getTps1() {

		if (ServerVersion.hasVersionMarker()) {
			/* Try to get server tps */
			try {
				Class<?> clazz = ReflectionUtils.loadClassAt("MinecraftServer", PackageLocation.MINECRAFT_SERVER, null);
				Object server = ReflectionUtils.getAccessibleMethod(clazz, "getServer", new Class<?>[] {}).invoke(clazz);
				Object serverDelay = ReflectionUtils.getFieldValueFrom("recentTps", server,
						server.getClass().getSuperclass());
				double[] delayAr = (double[]) serverDelay;
				// Values above 20 are capped at 20, and any exception falls back without a message
				// to the local one-minute average.
				return (delayAr[0] > 20) ? 20 : delayAr[0];
			} catch (Exception ex) {
			}
		}
		return tps[0];
	}

	public double getTps15() {
		if (ServerVersion.hasVersionMarker()) {
			/* Try to get server tps */
			try {
				Class<?> clazz = ReflectionUtils.loadClassAt("MinecraftServer", PackageLocation.MINECRAFT_SERVER, null);
				Object server = ReflectionUtils.getAccessibleMethod(clazz, "getServer", new Class<?>[] {}).invoke(clazz);
				Object serverDelay = ReflectionUtils.getFieldValueFrom("recentTps", server,
						server.getClass().getSuperclass());
				double[] delayAr = (double[]) serverDelay;
				return (delayAr[2] > 20) ? 20 : delayAr[2];
			} catch (Exception ex) {
				ConsoleMessenger.error("Unable to fetch TPS results from spigot!");
			}
		}
		return tps[2];
	}
}
