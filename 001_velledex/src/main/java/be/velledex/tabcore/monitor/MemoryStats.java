/*
 * Reports JVM heap figures from Runtime, either as whole mebibytes or as text that formatBytes
 * scales to the largest binary unit whose value exceeds one.
 */
package be.velledex.tabcore.monitor;

import java.text.DecimalFormat;

public class MemoryStats {
	/**
	 * Get a nice formatted binary size string
	 * 
	 * @param bytes
	 *            Bytes
	 * @return Formatted size string
	 */
	public static String formatBytes(long bytes) {
		String dSize = null;

		double SIZE_B = (double) bytes;
		double SIZE_KB = bytes / 1024.0;
		double SIZE_MB = bytes / 1024.0 / 1024.0;
		double SIZE_GB = bytes / 1024.0 / 1024.0 / 1024.0;
		double SIZE_TB = bytes / 1024.0 / 1024.0 / 1024.0 / 1024.0;

		DecimalFormat dec = new DecimalFormat("0.00");

		// Each test is strictly greater than one, so an exact boundary stays in the smaller unit:
		// 1024 gives 1024.00 Bytes, while 1536 gives 1.5 KB and so 1.50 KB.
		if (SIZE_TB > 1) {
			dSize = dec.format(SIZE_TB).concat(" TB");
		} else if (SIZE_GB > 1) {
			dSize = dec.format(SIZE_GB).concat(" GB");
		} else if (SIZE_MB > 1) {
			dSize = dec.format(SIZE_MB).concat(" MB");
		} else if (SIZE_KB > 1) {
			dSize = dec.format(SIZE_KB).concat(" KB");
		} else {
			dSize = dec.format(SIZE_B).concat(" Bytes");
		}

		return dSize;
	}

	public final int getFreeMemory() {
		// The long division truncates to whole mebibytes before Math.round, which receives the
		// value widened to float and returns an int.
		return Math.round(Runtime.getRuntime().freeMemory() / (1024 * 1024));
	}

	public final int getMaxMemory() {
		return Math.round(Runtime.getRuntime().maxMemory() / (1024 * 1024));
	}

	public final int getUsedMemory() {
		return getTotalMemory() - getFreeMemory();
	}

	public final int getTotalMemory() {
		return Math.round(Runtime.getRuntime().totalMemory() / (1024 * 1024));
	}

	public final String getFormattedFreeMemory() {
		return formatBytes(Runtime.getRuntime().freeMemory());
	}

	public final String getFormattedMaxMemory() {
		return formatBytes(Runtime.getRuntime().maxMemory());
	}

	public final String getFormattedUsedMemory() {
		Runtime rt = Runtime.getRuntime();
		// Used memory is the heap currently reserved minus its free part, the same difference
		// getUsedMemory takes in whole mebibytes.
		return formatBytes((rt.totalMemory() - rt.freeMemory()));
	}

	public final String getFormattedTotalMemory() {
		return formatBytes(Runtime.getRuntime().totalMemory());
	}
}
