// Stand-in for the KillRewards plug-in's main class: the points each level takes.
package CZ.Marko.KillR;

import org.bukkit.plugin.java.JavaPlugin;

public class KillRewards extends JavaPlugin {
	public static int pointsPerLevel;

	public KillRewards(int pointsPerLevel) {
		KillRewards.pointsPerLevel = pointsPerLevel;
	}
}
