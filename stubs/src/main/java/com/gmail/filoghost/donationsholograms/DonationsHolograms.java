// Stand-in for the DonationsHolograms plug-in's main class: the donations goal, its progress and progress bar.
package com.gmail.filoghost.donationsholograms;

import org.bukkit.plugin.java.JavaPlugin;

public class DonationsHolograms extends JavaPlugin {
	public static double donationsGoal;
	public static double completedGoal;
	public static int percentage;
	public static String progressBar = "";

	public DonationsHolograms(double donationsGoal) {
		DonationsHolograms.donationsGoal = donationsGoal;
	}

	/** A donation arrives: the completed amount, percentage and bar (20 bars) are updated. */
	public static void donate(double amount) {
		completedGoal += amount;
		percentage = (int) Math.min(100, completedGoal * 100 / donationsGoal);
		StringBuilder bar = new StringBuilder();
		for (int i = 0; i < 20; i++)
			bar.append(i < percentage / 5 ? "\u00a7a|" : "\u00a77|");
		progressBar = bar.toString();
	}
}
