/*
 * Returns the running JVM's java.vendor.url system property as the placeholder value; neither the
 * player nor the placeholder string changes the result.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

class JavaVendorUrlReplacer extends PlaceholderReplacer {

	private JavaPlaceholders owner;

	JavaVendorUrlReplacer(JavaPlaceholders java, Class type) {
		super(type);
		owner = java;
	}

	public String getJavaVendorUrl(String placeholder, OfflinePlayer p) {
		return System.getProperty("java.vendor.url");
	}

	@Override
	public Object getResult(String placeholder, OfflinePlayer p) {
		return getJavaVendorUrl(placeholder, p);
	}

}
