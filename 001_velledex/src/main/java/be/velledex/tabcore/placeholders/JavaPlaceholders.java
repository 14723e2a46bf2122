/*
 * Registers four placeholders under the key java that expose JVM system properties, each backed by
 * its own String-typed replacer; it adds no plugin condition, since the values come from the JVM
 * itself.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.plugin.Plugin;

/**
 * Java placeholders
 */
public class JavaPlaceholders extends Placeholder {

	/**
	 * The Java Placeholders constructor
	 * 
	 * @param plugin
	 *            plugin
	 */
	public JavaPlaceholders(Plugin plugin) {
		super(plugin, "java");
		this.setDescription("JAVA information");
		addOfflinePlaceholder("java_version", "JAVA version", false,
				new JavaVersionReplacer(this, String.class));
		addOfflinePlaceholder("java_home", "JAVA home", false,
				new JavaHomeReplacer(this, String.class));
		addOfflinePlaceholder("java_vendor", "JAVA vendor", false,
				new JavaVendorReplacer(this, String.class));
		addOfflinePlaceholder("java_vendor_url", "JAVA vendor url", false,
				new JavaVendorUrlReplacer(this, String.class));

		// Registered only after all four entries are added.
		registerPlaceHolder(this);
	}

	@Override
	public void initialize() {

	}
}
