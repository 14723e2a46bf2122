package be.velledex.tabcore.net;

import be.velledex.tabcore.BasePlugin;
import be.velledex.tabcore.players.LicenseVerifier;
import be.velledex.tabcore.players.UpdateScheduler;

import java.io.File;
import java.io.IOException;
import java.util.Collection;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * LicenseChecker
 */
public class LicenseChecker {
	/**
	 * The online players
	 */
	public static final BlockedNames blockedNames = new BlockedNames();

	public static class BlockedNames {
		public Collection<? extends Player> getPlayers() {
			return Bukkit.getOnlinePlayers();
		}
	}

	/**
	 * Server list ping
	 */
	public static class ServerPinger extends be.velledex.tabcore.query.ServerPinger {
		/**
		 * @return Online and maximum player count, -1 each when the server did not answer
		 */
		public static int[] ping(String host, int port) throws IOException {
			// The returned array holds the online count first and the maximum second.
			return pingServer(host, port);
		}
	}

	/**
	 * Runs the licence check again every hour, off the main thread
	 */
	public static void scheduleCheck() {
		UpdateScheduler.schedule(BasePlugin.getInstance());
	}

	/**
	 * Disables the plug-in when the licence check's class was not loaded from the plug-in's own
	 * file
	 */
	public static void verifyBlockedClass() {
		BasePlugin plugin = BasePlugin.getInstance();
		// This compares the jar or folder the class was loaded from with the plug-in's file. Any
		// difference disables the plug-in.
		File source = new File(LicenseVerifier.class.getProtectionDomain().getCodeSource().getLocation().getPath());
		if (!source.equals(plugin.getFile())) {
			plugin.disablePlugin();
		}
	}
}
