// Stand-in for EZRanksPro's money helpers (me.clip.ezrankspro.util.EcoUtil): formats, differences and progress.
package me.clip.ezrankspro.util;

import java.text.DecimalFormat;

public class EcoUtil {

	public static String fixMoney(double money) {
		return new DecimalFormat("#,##0.##").format(money);
	}

	/** What is still missing of the cost, 0 when the balance covers it. */
	public static double getDifference(double balance, double cost) {
		return Math.max(0, cost - balance);
	}

	/** Balance as a percentage of the cost, at most 100. */
	public static int getProgressInt(double balance, double cost) {
		return cost <= 0 || balance >= cost ? 100 : (int) (balance * 100 / cost);
	}

	public static String getProgress(double balance, double cost) {
		return getProgressInt(balance, cost) + "%";
	}

	public static String getProgressExact(double balance, double cost) {
		return String.format("%.2f%%", cost <= 0 || balance >= cost ? 100 : balance * 100 / cost);
	}

	/** Ten bars, one filled (&a) per 10%. */
	public static String getProgressBar(int progress) {
		StringBuilder bar = new StringBuilder();
		for (int i = 0; i < 10; i++) {
			bar.append(i < progress / 10 ? "&a|" : "&7|");
		}
		return bar.toString();
	}
}
