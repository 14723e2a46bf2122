package be.velledex.tabcore.query;

import org.bukkit.Bukkit;

public class ServerVersion {

	private static String version = "";
	private static boolean listed = true;

	public static String getVersion() {
		if (version.equals("")) {
			version = Bukkit.getServer().getClass().getPackage().getName().split(StringCipher.decryptString(""))[3];
			// Version contains one of the listed markers
			if (getVersion().contains(StringCipher.decryptString("")) || getVersion().contains(StringCipher.decryptString(""))
					|| getVersion().contains(StringCipher.decryptString(""))) {
				listed = true;
			} else {
				listed = false;
			}
		}
		return version;
	}

	public static boolean isListedVersion() {
		if (!version.equals("")) {
			return listed;
		}
		// Version contains one of the listed markers
		if (getVersion().contains(StringCipher.decryptString("")) || getVersion().contains(StringCipher.decryptString(""))
				|| getVersion().contains(StringCipher.decryptString(""))) {
			listed = true;
			return true;
		} else {
			listed = false;
			return false;
		}

	}

	public static boolean isLegacy() {
		return isListedVersion();
	}

	public static boolean hasVersionTag() {
		return Bukkit.getVersion().contains(StringCipher.decryptString(""));
	}
}
