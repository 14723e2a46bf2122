/*
 * Registers a group of per-player placeholders, each of which reads one or more Bukkit statistics
 * from an online player and returns the result as a decimal string. Every replacer is an anonymous
 * OnlinePlaceholderReplacer handed to addPlaceholder with its key and description, and the
 * constructor ends by passing the whole group to registerPlaceHolder. Most keys map one statistic
 * directly. A few sum a statistic across materials, across a configured block list or across mob
 * and player kills, and two compute a kill-to-death ratio. Nothing is cached, so every evaluation
 * reads the live statistics again.
 */
package be.velledex.tabcore.placeholders;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.Statistic;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class StatisticsPlaceholder extends Placeholder {
	public StatisticsPlaceholder(Plugin plugin) {
		super(plugin, "statistics");
		setDescription("Basic Player statistics (bound to world");
		/* Player statistics : */
		addPlaceholder("stat_animalsbred", "Amount of animals bred", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String c, Player player) {
				// Appending an empty string turns the int statistic into its decimal text; the
				// single-statistic replacers below use the same idiom.
				return player.getStatistic(Statistic.ANIMALS_BRED) + "";
			}
		});
		addPlaceholder("stat_boat_cm", "Distance traveled by boat in cm", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String c, Player player) {
				return player.getStatistic(Statistic.BOAT_ONE_CM) + "";
			}
		});
		addPlaceholder("stat_breakitem", "Amount of items broken", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String c, Player player) {
				// Sums BREAK_ITEM over every Material that is not a block, because the item-typed
				// statistic has to be queried one material at a time; the full Material enum is
				// scanned on each evaluation.
				int amount = 0;
				for (Material material : Material.values()) {
					if (!material.isBlock()) {
						// An exception for a material the statistic does not accept is swallowed,
						// so that material adds nothing and the loop goes on; a player with no
						// broken items gets 0.
						try {
							amount += player.getStatistic(Statistic.BREAK_ITEM, material);
						} catch (Exception ex) {
							// ignore
						}
					}
				}
				return amount + "";
			}
		});
		addPlaceholder("stat_climb_cm", "Distance climbed in cm", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String c, Player player) {
				return player.getStatistic(Statistic.CLIMB_ONE_CM) + "";
			}
		});
		addPlaceholder("stat_damagedealt", "Damage dealt", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String c, Player player) {
				return player.getStatistic(Statistic.DAMAGE_DEALT) + "";
			}
		});
		addPlaceholder("stat_damagetaken", "Damage taken", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String c, Player player) {
				return player.getStatistic(Statistic.DAMAGE_TAKEN) + "";
			}
		});
		addPlaceholder("stat_deaths", "Death count", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String c, Player player) {
				return player.getStatistic(Statistic.DEATHS) + "";
			}
		});
		addPlaceholder("stat_dive_cm", "Distance dived in cm", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String c, Player player) {
				return player.getStatistic(Statistic.DIVE_ONE_CM) + "";
			}
		});
		addPlaceholder("stat_dropped", "Amount of times dropped", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String c, Player player) {
				return player.getStatistic(Statistic.DROP) + "";
			}
		});
		addPlaceholder("stat_fall_cm", "Distance fallen in cm", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String c, Player player) {
				return player.getStatistic(Statistic.FALL_ONE_CM) + "";
			}
		});
		addPlaceholder("stat_fishcaught", "Amount of fish caught", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String c, Player player) {
				return player.getStatistic(Statistic.FISH_CAUGHT) + "";
			}
		});
		addPlaceholder("stat_fly_cm", "Distance flown in cm", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String c, Player player) {
				return player.getStatistic(Statistic.FLY_ONE_CM) + "";
			}
		});
		addPlaceholder("stat_horse_cm", "Distance traveled by horse in cm", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String c, Player player) {
				return player.getStatistic(Statistic.HORSE_ONE_CM) + "";
			}
		});
		addPlaceholder("stat_jumped", "Amount of times jumped", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String c, Player player) {
				return player.getStatistic(Statistic.JUMP) + "";
			}
		});
		addPlaceholder("stat_junkfished", "Amount of junk fished", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String c, Player player) {
				return player.getStatistic(Statistic.JUNK_FISHED) + "";
			}
		});
		addPlaceholder("stat_kills", "Total mob + player kills", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String c, Player player) {
				// Kills are mob kills plus player kills, e.g. 12 mob kills and 3 player kills give
				// "15".
				int kill_amount = 0;
				kill_amount += player.getStatistic(Statistic.MOB_KILLS);
				kill_amount += player.getStatistic(Statistic.PLAYER_KILLS);
				return kill_amount + "";
			}
		});
		addPlaceholder("stat_gameleaved", "Player quits from the server", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String c, Player player) {
				return player.getStatistic(Statistic.LEAVE_GAME) + "";
			}
		});
		addPlaceholder("stat_timesplayed", "Amount of times played", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String c, Player player) {
				// Concatenation runs left to right, so the int addition happens before the text
				// append: 4 quits give "5", not "41".
				return player.getStatistic(Statistic.LEAVE_GAME) + 1 + "";
			}
		});
		addPlaceholder("stat_blocksmined", "Total blocks mined", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String c, Player player) {
				int amount = 0;
				// Block names come from the blocksmined.blocks list in this group's config; an
				// empty or absent list gives a total of 0, and a name listed twice is counted
				// twice.
				for (String string : (List<String>) getConfig().getStringList("blocksmined.blocks")) {
					try {
						// Names are upper-cased before Material.valueOf, so an entry such as stone
						// matches STONE; an unknown name throws, and the catch skips it, as it
						// does any material the statistic rejects.
						Material mat = Material.valueOf(string.toUpperCase());
						amount += player.getStatistic(Statistic.MINE_BLOCK, mat);
					} catch (Exception ex) {
						// ignore
					}
				}
				return amount + "";
			}
		});
		addPlaceholder("stat_minecart_cm", "Distance by minecart in cm", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String c, Player player) {
				return player.getStatistic(Statistic.MINECART_ONE_CM) + "";
			}
		});
		addPlaceholder("stat_mkills", "Mob kills", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String c, Player player) {
				return player.getStatistic(Statistic.MOB_KILLS) + "";
			}
		});
		addPlaceholder("stat_pkills", "Player kills", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String c, Player player) {
				return player.getStatistic(Statistic.PLAYER_KILLS) + "";
			}
		});
		addPlaceholder("stat_swim_cm", "Distance traveled while swimming in cm", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String c, Player player) {
				return player.getStatistic(Statistic.SWIM_ONE_CM) + "";
			}
		});
		addPlaceholder("stat_treasurefished", "Amount of treasure fished", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String c, Player player) {
				return player.getStatistic(Statistic.TREASURE_FISHED) + "";
			}
		});
		addPlaceholder("stat_itemsused", "Amount of items used", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String c, Player player) {
				// Same per-material summation as stat_breakitem, but over USE_ITEM.
				int amount = 0;
				for (Material material : Material.values()) {
					if (!material.isBlock()) {
						try {
							amount += player.getStatistic(Statistic.USE_ITEM, material);
						} catch (Exception ex) {
							// ignore
						}
					}
				}
				return amount + "";
			}
		});
		addPlaceholder("stat_walk_cm", "Distance walked in cm", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String c, Player player) {
				return player.getStatistic(Statistic.WALK_ONE_CM) + "";
			}
		});
		addPlaceholder("stat_crouch_cm", "Distance crouched in cm", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String c, Player player) {
				return player.getStatistic(Statistic.CROUCH_ONE_CM) + "";
			}
		});
		addPlaceholder("stat_pig_cm", "Distance traveled by pig in cm", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String c, Player player) {
				return player.getStatistic(Statistic.PIG_ONE_CM) + "";
			}
		});

		addPlaceholder("stat_kd", "Kill Death ratio", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String c, Player player) {
				// Kills and deaths are held as doubles so the division is floating point, e.g. 7
				// kills over 2 deaths give "3.5".
				double kill_amount = 0;
				kill_amount += player.getStatistic(Statistic.MOB_KILLS);
				kill_amount += player.getStatistic(Statistic.PLAYER_KILLS);
				double deaths = player.getStatistic(Statistic.DEATHS);
				// With no deaths the ratio is reported as "0" instead of dividing by zero, even
				// when the player has kills.
				if (deaths == 0)
					return "0";
				return (kill_amount / deaths) + "";

			}
		});
		addPlaceholder("stat_kd_rounded", "Kill Death ratio rounded", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String c, Player player) {
				int kill_amount = 0;
				kill_amount += player.getStatistic(Statistic.MOB_KILLS);
				kill_amount += player.getStatistic(Statistic.PLAYER_KILLS);
				int deaths = player.getStatistic(Statistic.DEATHS);
				if (deaths == 0)
					return "0";
				// The cast to double avoids integer division; the ratio is scaled by 100, rounded
				// to a long and divided back, e.g. 10 kills over 3 deaths is 3.333…, 333.33 rounds
				// to 333, giving "3.33".
				double round = Math.round((((double) kill_amount / deaths) * 100.0)) / 100D;
				return round + "";
			}
		});
		// Called last, after every addPlaceholder call, so the group is registered with its full
		// set of keys.
		registerPlaceHolder(this);
	}

	/**
	 * Nothing to set up, because every replacer reads statistics from the player object it is
	 * given.
	 */
	@Override
	public void initialize() {
	}
}
