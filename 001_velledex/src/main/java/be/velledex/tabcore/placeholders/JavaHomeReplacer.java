/*
 * Resolves the java_home placeholder to the JVM install directory by reading the java.home system
 * property; the player and placeholder arguments are not used.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

class JavaHomeReplacer extends PlaceholderReplacer {

	private JavaPlaceholders owner;

	JavaHomeReplacer(JavaPlaceholders java, Class type) {
		super(type);
		owner = java;
	}

	public String getJavaHome(String placeholder, OfflinePlayer p) {
		return System.getProperty("java.home");
	}

	@Override
	public Object getResult(String placeholder, OfflinePlayer p) {
		return getJavaHome(placeholder, p);
	}

}
