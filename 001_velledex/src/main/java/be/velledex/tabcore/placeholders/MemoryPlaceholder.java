/*
 * Publishes eight placeholders under the "memory" key, all registered as offline entries. Each of
 * total, free, max and used RAM gets a raw Integer form and a formatted String form. The
 * constructor builds one MemoryStats, and the replacers reach it through the package-private
 * static accessor.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.monitor.MemoryStats;

import org.bukkit.plugin.Plugin;

public class MemoryPlaceholder extends Placeholder {

	/**
	 * Constructor
	 * 
	 * @param plugin
	 *            Plugin instance
	 */
	public MemoryPlaceholder(Plugin plugin) {
		super(plugin, "memory");
		setDescription("Memory placeholders");
		addOfflinePlaceholder("totalram", "Total ram available", false, new MemoryTotalReplacer(this, Integer.class));
		addOfflinePlaceholder("freeram", "Free ram available", false, new MemoryFreeReplacer(this, Integer.class));
		addOfflinePlaceholder("maxram", "Max allocated ram available", false,
				new MemoryMaxReplacer(this, Integer.class));
		addOfflinePlaceholder("usedram", "Used ram", false, new MemoryUsedReplacer(this, Integer.class));
		addOfflinePlaceholder("totalram_formatted", "Total ram available formatted", false,
				new MemoryTotalFormattedReplacer(this, String.class));
		addOfflinePlaceholder("freeram_formatted", "Free ram available formatted", false,
				new MemoryFreeFormattedReplacer(this, String.class));
		addOfflinePlaceholder("maxram_formatted", "Max allocated ram available formatted", false,
				new MemoryMaxFormattedReplacer(this, String.class));
		addOfflinePlaceholder("usedram_formatted", "Used ram formatted", false,
				new MemoryUsedFormattedReplacer(this, String.class));
		registerPlaceHolder(this);

		// Assigned only after registerPlaceHolder, so a lookup through getMemoryStats during
		// registration would see null.
		memoryStats = new MemoryStats();

	}

	@Override
	public void initialize() {
	}

	// Gives the replacer classes access to the memory stats
	static MemoryStats getMemoryStats(MemoryPlaceholder placeholder) {
		return placeholder.memoryStats;
	}

	/**
	 * The null initializer runs right after super() and before the constructor body, so it does
	 * not undo the assignment made there.
	 */
	private MemoryStats memoryStats = null;
}
