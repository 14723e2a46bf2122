package be.velledex.tabcore.events;

import be.velledex.tabcore.messages.ConsoleMessenger;

import org.bukkit.plugin.Plugin;

/**
 * Builds every event and hook, each of which registers itself in its own constructor.
 */
public class EventRegistrar {
	/**
	 * pluginEnabled is not read here.
	 */
	public static void registerEvents(Plugin plugin, boolean pluginEnabled) {
		// Each construction sits in its own try so that a failure, including a missing dependency
		// class error, is reported and skips only that one event.
		try {
			// BukkitGames - BukkitGames
			new BukkitGamesEvent(plugin);
		} catch (Throwable t) {
			// Log error
			ConsoleMessenger.report(t);
		}
		// Catching Throwable rather than Exception also covers linkage errors raised when an
		// optional plugin's classes are absent.
		try {
			new McMmoLevelDownEvent(plugin);
		} catch (Throwable t) {
			// Log error
			ConsoleMessenger.report(t);
		}
		try {
			new McMMOLevelUpEvent(plugin);
		} catch (Throwable t) {
			// Log error
			ConsoleMessenger.report(t);
		}
		try {
			new McMMOPartyLevelUpEvent(plugin);
		} catch (Throwable t) {
			// Log error
			ConsoleMessenger.report(t);
		}
		try {
			new MobArenaEvent(plugin);
		} catch (Throwable t) {
			// Log error
			ConsoleMessenger.report(t);
		}
		try {
			new DeluxeMenusEvent(plugin);
		} catch (Throwable t) {
			// Log error
			ConsoleMessenger.report(t);
		}
		try {
			// ChatReaction. - ChatReaction start event
			new ChatReactionEvent(plugin);
		} catch (Throwable t) {
			// Log error
			ConsoleMessenger.report(t);
		}
		try {
			new KingdomsXClaimEvent(plugin);
		} catch (Throwable t) {
			// Log error
			ConsoleMessenger.report(t);
		}
		try {
			new KothHook(plugin);
		} catch (Throwable t) {
			// Log error
			ConsoleMessenger.report(t);
		}
		try {
			new VanillaDeathHook(plugin);
		} catch (Throwable t) {
			// Log error
			ConsoleMessenger.report(t);
		}
		try {
			new VanillaBlockBreakHook(plugin);
		} catch (Throwable t) {
			// Log error
			ConsoleMessenger.report(t);
		}
		try {
			new VanillaBlockPlaceHook(plugin);
		} catch (Throwable t) {
			// Log error
			ConsoleMessenger.report(t);
		}
		try {
			new VanillaCreatePortalHook(plugin);
		} catch (Throwable t) {
			// Log error
			ConsoleMessenger.report(t);
		}
		try {
			new SellAllHook(plugin);
		} catch (Throwable t) {
			// Log error
			ConsoleMessenger.report(t);
		}
		try {
			// BedwarsRel - Bedwars game starts or stops
			new BedwarsEvent(plugin);
		} catch (Throwable t) {
			// Log error
			ConsoleMessenger.report(t);
		}
		try {
			new LuckPermsReloadEvent(plugin);
		} catch (Throwable t) {
			// Log error
			ConsoleMessenger.report(t);
		}
		try {
			new TownyHook(plugin);
		} catch (Throwable t) {
			// Log error
			ConsoleMessenger.report(t);
		}
		try {
			new WorldBorderResizeEvent(plugin);
		} catch (Throwable t) {
			// Log error
			ConsoleMessenger.report(t);
		}
		try {
			new WorldBorderRecenterEvent(plugin);
		} catch (Throwable t) {
			// Log error
			ConsoleMessenger.report(t);
		}
		try {
			new BetterCratesEvent(plugin);
		} catch (Throwable t) {
			// Log error
			ConsoleMessenger.report(t);
		}
		try {
			// Auctions. - Auctions auction start
			new AuctionsEvent(plugin);
		} catch (Throwable t) {
			// Log error
			ConsoleMessenger.report(t);
		}
		try {
			new VanillaCombatHook(plugin);
		} catch (Throwable t) {
			// Log error
			ConsoleMessenger.report(t);
		}
		try {
			// EZRanksPro - EZRanksUp Rankup event
			new EzRanksProEvent(plugin);
		} catch (Throwable t) {
			// Log error
			ConsoleMessenger.report(t);
		}
		try {
			// BattleLevels - BattleLevels Level up event
			new BattleLevelsEvent(plugin);
		} catch (Throwable t) {
			// Log error
			ConsoleMessenger.report(t);
		}
	}
}
