/*
 * Defines the "kitbattle" placeholder group. The constructor registers each replacer with a
 * default of its declared type and then registers the group itself. The key "kitbattle_map" is
 * added twice, first with MapPlaceholder and then with MapPlaceholderAlt, and both read
 * PlayerData.getMap(). initialize() later fetches the KitBattle plugin instance, and every
 * replacer reads it through the static getKitBattle accessor. For that reason, initialize() must
 * run before any replacer is evaluated.
 */
package be.velledex.tabcore.placeholders;

import me.wazup.kitbattle.main;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

/**
 * Placeholder class for KitBattle
 * 
 *
 */
public class KitBattlePlaceholder extends Placeholder {
	/**
	 * Stays null until initialize() runs, and stays null afterwards if Bukkit finds no plugin
	 * named KitBattle.
	 */
	private main kitBattle = null;

	public KitBattlePlaceholder(Plugin plugin) {
		super(plugin, "kitbattle");
		addCondition(PlaceholderCondition.PLUGIN,
				"KitBattle");
		setDescription("KitBattle");
		setPluginURL("https://www.spigotmc.org/resources/kitbattle-advanced.2872/");

		/*
		 * PlayerData methods:
		 * 
		 */
		addPlaceholder("kitbattle_map", "KitBattle player map",
				new MapPlaceholder(this, String.class).setDefaultOutput(""));
		// Each default matches its replacer's declared type: 0 for Integer, "" for String and
		// false for Boolean. The replacers cast getDefaultOutput() back to that type.
		addPlaceholder("kitbattle_deaths", "KitBattle player deaths",
				new DeathsPlaceholder(this, Integer.class).setDefaultOutput(0));
		addPlaceholder("kitbattle_kills", "KitBattle player kills",
				new KillsPlaceholder(this, Integer.class).setDefaultOutput(0));
		addPlaceholder("kitbattle_killstreak",
				"KitBattle player killstreak",
				new KillstreakPlaceholder(this, Integer.class)
						.setDefaultOutput(0));
		addPlaceholder("kitbattle_kitunlockers",
				"KitBattle player kit unlockers",
				new KitUnlockersPlaceholder(this, Integer.class)
						.setDefaultOutput(0));
		addPlaceholder("kitbattle_kit_price",
				"KitBattle player kit price",
				new KitPricePlaceholder(this, Integer.class).setDefaultOutput(0));
		addPlaceholder("kitbattle_kit_name",
				"KitBattle player kit name",
				new KitNamePlaceholder(this, String.class).setDefaultOutput(""));
		addPlaceholder(
				"kitbattle_kit_isenabled",
				"KitBattle player is enabled",
				new KitEnabledPlaceholder(this, Boolean.class)
						.setDefaultOutput(false));
		/*
		 * The map placeholder is registered a second time
		 */
		addPlaceholder(
				"kitbattle_map",
				"KitBattle player map",
				new MapPlaceholderAlt(this, String.class).setDefaultOutput(""));
		/*
		 * Ranks
		 */
		addPlaceholder("kitbattle_rank_name", "KitBattle player rank name",
				new RankNamePlaceholder(this, String.class)
						.setDefaultOutput(""));
		addPlaceholder("kitbattle_rank_requiredexp",
				"KitBattle player rank required exp",
				new RankRequiredExpPlaceholder(this, Integer.class)
						.setDefaultOutput(0));
		addPlaceholder("kitbattle_nextrank_requiredexp",
				"KitBattle player nextrank required exp",
				new NextRankRequiredExpPlaceholder(this, Integer.class)
						.setDefaultOutput(0));
		addPlaceholder("kitbattle_nextrank_name",
				"KitBattle player next rank name",
				new NextRankNamePlaceholder(this, String.class)
						.setDefaultOutput(""));

		// Called after every addPlaceholder call, so the group is complete when it is registered.
		registerPlaceHolder(this);
	}

	@Override
	public void initialize() {
		// The cast assumes the plugin registered as "KitBattle" is a main instance; a null lookup
		// result passes through the cast unchanged.
		kitBattle = ((main) Bukkit.getPluginManager().getPlugin("KitBattle"));
	}

	/**
	 * Gives the replacers access to the KitBattle plugin instance
	 */
	static main getKitBattle(KitBattlePlaceholder placeholder) {
		// Package-private and static so that replacers in this package can reach the private
		// field; it returns null before initialize().
		return placeholder.kitBattle;
	}
}
