package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.messages.ConsoleMessenger;
import be.velledex.tabcore.placeholders.events.PlaceholdersLoadedEvent;

import org.bukkit.plugin.Plugin;

/**
 * Load all placeholders
 * 
 */
public class PlaceholderLoader {

	/**
	 * Load all placeholders
	 * 
	 * @param plugin
	 *            Plugin instance
	 * @param measureMemory
	 *            Measure physical memory usage
	 */
	public static void loadAll(Plugin plugin, boolean measureMemory) {
		// The registry is cleared first, so calling loadAll again starts over.
		Placeholder.clear();
		double f = 0;
		// The subtraction is a long, so dividing by this int truncates before the result widens to
		// double. For example, 1,572,864 bytes gives 1.0 MB, not 1.5.
		final int MEGABYTE = 1024 * 1024;
		Runtime runtime = Runtime.getRuntime();
		if (measureMemory) {
			// Run GC
			System.gc();
			f = (runtime.totalMemory() - runtime.freeMemory()) / MEGABYTE;
			ConsoleMessenger.info("Memory usage before adding placeholders: " + f + " MB");
		}
		// Each placeholder is constructed in its own try block. Catching Throwable also covers
		// errors such as NoClassDefFoundError, so one failure is logged and the rest still load.
		// Registration follows this order.
		try {
			new FirstPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new SecondPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new ThirdPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new FourthPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new FifthPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new SixthPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new SeventhPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			// Unless the plugin is null or its interval is -1, this constructor starts a repeating
			// asynchronous ping task. Calling loadAll again starts another task.
			new PingerPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new NinthPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new TenthPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new EleventhPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new TwelfthPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new ThirteenthPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new FourteenthPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new FifteenthPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new SixteenthPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new SeventeenthPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new EighteenthPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}

		try {
			new NineteenthPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new TwentiethPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new TwentyFirstPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new TwentySecondPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new TwentyThirdPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new TwentyFourthPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new TwentyFifthPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new TwentySixthPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new TwentySeventhPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new TwentyEighthPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new TwentyNinthPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new ThirtiethPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new ThirtyFirstPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new ThirtySecondPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new ThirtyThirdPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new ThirtyFourthPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new ThirtyFifthPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new ThirtySixthPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new ThirtySeventhPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new ThirtyEighthPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new ThirtyNinthPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new FortiethPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new FortyFirstPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new FortySecondPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new FortyThirdPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new FortyFourthPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new FortyFifthPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new FortySixthPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new FortySeventhPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new FortyEighthPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new FortyNinthPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new FiftiethPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new FiftyFirstPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new FiftySecondPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new FiftyThirdPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new FiftyFourthPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new FiftyFifthPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new FiftySixthPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new FiftySeventhPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new FiftyEighthPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new FiftyNinthPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new SixtiethPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new SixtyFirstPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new SixtySecondPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new SixtyThirdPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new SixtyFourthPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new SixtyFifthPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new SixtySixthPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}

		// Garbage collection timing varies, so the difference can come out zero or negative.
		if (measureMemory) {
			// Run GC
			System.gc();
			double m = (runtime.totalMemory() - runtime.freeMemory()) / MEGABYTE;
			ConsoleMessenger.info("Memory usage after adding placeholders: " + m + " MB");
			ConsoleMessenger.info("Memory used by placeholders: " + (m - f) + " MB");
		}
		// This event is created after every placeholder has been attempted, whether or not any of
		// them failed.
		new PlaceholdersLoadedEvent(plugin);
	}
}
