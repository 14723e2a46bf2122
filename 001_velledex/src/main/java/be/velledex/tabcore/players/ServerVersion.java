/*
 * Resolves the server's version segment from the Bukkit implementation's package name and derives
 * flags from it. It returns online players either through Bukkit or through a reflected method.
 * The static block resolves the version first and then looks up the reflected class and its
 * no-argument method. If that lookup fails, both stay null and getOnlinePlayers uses Bukkit
 * directly.
 */
package be.velledex.tabcore.players;

import be.velledex.tabcore.net.ReflectionUtils;
import be.velledex.tabcore.net.StringDecryptor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

@SuppressWarnings({ "unchecked", "unused" })
public class ServerVersion {
	/**
	 * Shows the server version (used for NMS)
	 */
	private static String version = "";
	/**
	 * Indicates that the server version matched one of the newer version markers
	 */
	private static boolean modernServer = true;
	/**
	 * Use reflection when getting the player list
	 */
	private static boolean useReflection = false;
	private static Method onlinePlayersMethod = null;
	private static Class<?> playerClass = null;
	static {
		getVersion();
		try {
			playerClass = ReflectionUtils.loadClassFromPackage(StringDecryptor.decrypt(""),
					StringDecryptor.decrypt(""));
			onlinePlayersMethod = ReflectionUtils.getAccessibleMethod(playerClass, StringDecryptor.decrypt(""),
					new Class[0]);
		} catch (Exception e) {
		}

	}

	/**
	 * Get server version
	 * 
	 * @return version string
	 */
	public static String getVersion() {
		if (version.equals("")) {
			// Takes the fourth segment of the split package name, so a package name with fewer
			// segments throws here.
			version = Bukkit.getServer().getClass().getPackage().getName().split(StringDecryptor.decrypt(""))[3];

			// These nested getVersion calls return at once because version has just been set.
			if (getVersion().contains(StringDecryptor.decrypt(""))
					|| getVersion().contains(StringDecryptor.decrypt(""))
					|| getVersion().contains(StringDecryptor.decrypt(""))
					|| getVersion().contains(StringDecryptor.decrypt("")))
				modernServer = true;
			else
				modernServer = false;
			// useReflection is only ever set to true here and is never set back to false.
			if (getVersion().contains(StringDecryptor.decrypt("")) || getVersion().contains(StringDecryptor.decrypt("")))
				useReflection = true;
		}
		return version;
	}

	@SuppressWarnings("deprecation")
	public static Collection<? extends Player> getOnlinePlayers() {
		if (useReflection && onlinePlayersMethod != null) {
			Player[] players = new Player[0];
			try {
				// If the reflected call does not return an array of players, Bukkit's own
				// collection is used instead.
				if (!(onlinePlayersMethod.invoke(null) instanceof Player[])) {
					useReflection = true;
					return Bukkit.getOnlinePlayers();
				}
				// The method is invoked statically a second time to read the array. On a
				// reflection failure the empty array is returned as an empty list.
				players = (Player[]) onlinePlayersMethod.invoke(null);
			} catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
				e.printStackTrace();
			}
			return Arrays.asList(players);
		} else
			return Bukkit.getOnlinePlayers();
	}

	// Once a version is known, the flag set by getVersion is returned. Otherwise the version is
	// resolved here and the flag is set again from three markers, replacing the value getVersion
	// derived from four.
	public static boolean isModern() {
		if (!ServerVersion.version.equals(""))
			return modernServer;
		if (getVersion().contains(StringDecryptor.decrypt("")) || getVersion().contains(StringDecryptor.decrypt(""))
				|| getVersion().contains(StringDecryptor.decrypt(""))) {
			modernServer = true;
			return true;
		}
		modernServer = false;
		return false;
	}

	/**
	 * Check if the server's version string contains the marker.
	 * 
	 * @return Marker found
	 */
	public static boolean hasVersionMarker() {
		// Checks Bukkit's full version text, lowercased, for a single marker.
		return Bukkit.getVersion().toLowerCase().contains(StringDecryptor.decrypt(""));
	}
}
