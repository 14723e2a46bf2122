/*
 * Builds the full set of placeholder groups for a plugin. It clears the shared registry, then
 * constructs each placeholder class in a fixed order, each inside its own try block, so a failing
 * constructor is logged through ConsoleMessenger and the rest still load. When measureMemory is
 * true it forces a garbage collection before and after, and logs used heap in whole megabytes and
 * the difference. A PlaceholdersLoadedEvent is created once every constructor has been attempted.
 */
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
	public static void load(Plugin plugin, boolean measureMemory) {
		// The registry is cleared first, so calling load again starts over.
		Placeholder.clear();
		// Stays 0 when measureMemory is false; it is only read inside the second measureMemory
		// block.
		double memoryBefore = 0;
		// 1,048,576 bytes per megabyte.
		final int MEGABYTE = 1024 * 1024;
		Runtime runtime = Runtime.getRuntime();
		if (measureMemory) {
			// Run GC
			System.gc();
			// totalMemory minus freeMemory is a long and MEGABYTE an int, so the division is
			// integral and truncates before widening to double. For example, 157,810,688 used
			// bytes gives 150 MB, logged as 150.0, not 150.5. System.gc() is only a request to the
			// JVM, so the reading is approximate.
			memoryBefore = (runtime.totalMemory() - runtime.freeMemory()) / MEGABYTE;
			ConsoleMessenger.info("Memory usage before adding placeholders: " + memoryBefore + " MB");
		}
		// Every class gets its own guard, so an exception or error from one constructor is logged
		// and construction continues with the next. Catching Throwable also takes in Errors such
		// as NoClassDefFoundError, raised when a class refers to a type that cannot be loaded.
		try {
			// Only the constructors are called and the new objects are not kept here. Anything a
			// group needs to stay reachable must be held elsewhere, for example through the
			// registerPlaceHolder call made in PingerPlaceholder.
			new PlayerPlaceholders(plugin);
		} catch (Throwable e) {
			// The throwable is logged and swallowed. load never rethrows, so its caller cannot
			// tell from the call whether any group failed.
			ConsoleMessenger.error(e);
		}
		try {
			new BukkitPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new WorldPlaceholders(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new ColorPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new ArmorPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new HotbarPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new CompassPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new JavaPlaceholders(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new MemoryPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new TpsPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new EntitiesPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new StatisticsPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new CommandPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new SoundPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new FireworkPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			// FactionPlaceholders, FactionPlaceholders2 and Factions2Placeholder are attempted one
			// after another, each independently, so any number of them may end up constructed.
			new FactionPlaceholders(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new FactionPlaceholders2(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new Factions2Placeholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new MagicPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new PlaceholderManager(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new SimpleClansPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new MobArenaPlaceholders(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new BedwarsRelPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new SkillApiPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new HeroesPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new LegendQuestPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		// Construction follows the order of this list on the calling thread. A slow constructor
		// therefore delays every later group, the memory readings and the loaded event.
		try {
			new PermissionPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new EconomyPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new BattleLevelsPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new TeamsPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new EssentialsPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new TownyPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new KitBattlePlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new SkyWarsPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new LarkspurSkyWarsPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new TownyChatPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new MysqlPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new EZRanksLitePlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new EzRanksLite2Placeholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new SubSideKothPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new WickedSkyWarsPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new BukkitGamesPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new SurvivalGamesPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new MineFortressPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new EZRanksProPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new EZPrestigePlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new EZBlocksPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new PlotzPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new PlotMePlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new AutoSellPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new PlotSquaredPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			// The PingerPlaceholder constructor pings no server yet. It registers its replacers
			// and, when plugin is not null and its interval setting is not -1, starts an
			// asynchronous repeating task on the plugin's scheduler. A second load builds a fresh
			// instance with its own empty server list and, under the same conditions, its own
			// task.
			new PingerPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new VoteRoulettePlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new SuperbVotePlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new GaListenerPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new GriefPreventionPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new BungeeCordPlaceholders(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new WorldGuardPlaceholders(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new NickyPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new SkriptPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new BukkitSpeakPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new ChatReactionPlaceholders(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new MineResetLitePlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new PrisonMinesPlaceholders(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new MineCratesPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new AuctionsPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new PreviousNamesPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new WorldBorderPlaceholders(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new LibsDisguisesPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new LwcPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new ThirstPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new KingKitsPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new CustomListPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new MultiversePlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new Pl3xIconsPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new KillRewardsPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new KillStatsPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new PvPTimerPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new GeographicPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new IslandWorldPlaceholders(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new DiceEasterPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new DonationsHologramsPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new EnjinPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new QuestsPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new AcidIslandPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new ASkyBlockPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new TokenEnchantPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new EnchantmentTokensPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new PlayerPointsPlaceholders(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new SqlPermsPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new DeluxeTagsPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new AutorankPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new OnTimePlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new KillerMoneyPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		// A constructor that returns normally counts as loaded. Nothing here checks what it
		// registered, and successes are not logged.
		try {
			new PlaceholderApiPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new MVdWUpdaterPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new MVdWPlaceholderApiPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new CustomPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new UskyblockPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new MarriagePlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new MarriageMasterPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new GangsPlusPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new GangsPlusPlaceholder2(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new JobsPlaceholders(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new JobsRebornPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new StockMarketPlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}
		try {
			new YahooFinancePlaceholder(plugin);
		} catch (Throwable e) {
			ConsoleMessenger.error(e);
		}

		if (measureMemory) {
			// Run GC
			System.gc();
			// Taken the same way as the first reading, with the same truncating division, after
			// every constructor above has run.
			double memoryAfter = (runtime.totalMemory() - runtime.freeMemory()) / MEGABYTE;
			ConsoleMessenger.info("Memory usage after adding placeholders: " + memoryAfter + " MB");
			// This is the difference of two whole-megabyte readings: 150 before and 162 after logs
			// 12.0 MB. It can be 0 or negative when collection frees more than the groups added.
			ConsoleMessenger.info("Memory used by placeholders: " + (memoryAfter - memoryBefore) + " MB");
		}
		// Created after every guarded constructor has been attempted, whether it succeeded or not,
		// and after the memory log lines. It sits outside any try block, so an exception here
		// leaves load.
		new PlaceholdersLoadedEvent(plugin);
	}
}
