/*
 * Returns the java.vendor system property of the running JVM as the placeholder value, ignoring
 * which player or placeholder string asked for it.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

class JavaVendorReplacer extends PlaceholderReplacer {

	private JavaPlaceholders owner;

	JavaVendorReplacer(JavaPlaceholders java, Class type) {
		super(type);
		owner = java;
	}

	public String getJavaVendor(String placeholder, OfflinePlayer p) {
		return System.getProperty("java.vendor");
	}

	@Override
	public Object getResult(String placeholder, OfflinePlayer p) {
		return getJavaVendor(placeholder, p);
	}

}
