/*
 * Returns the java.version system property of the running JVM for its placeholder, so every player
 * sees the same value regardless of the arguments.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

class JavaVersionReplacer extends PlaceholderReplacer {

	private JavaPlaceholders owner;

	JavaVersionReplacer(JavaPlaceholders java, Class type) {
		super(type);
		owner = java;
	}

	public String getJavaVersion(String placeholder, OfflinePlayer p) {
		return System.getProperty("java.version");
	}

	@Override
	public Object getResult(String placeholder, OfflinePlayer p) {
		return getJavaVersion(placeholder, p);
	}

}
