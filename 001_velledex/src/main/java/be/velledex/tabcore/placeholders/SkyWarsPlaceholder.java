/*
 * Builds the "skywarsreloaded" placeholder group, which depends on the SkyWarsReloaded plugin, and
 * maps each fixed key to a replacer that reads one field of the player's SkyWarsReloaded game
 * record. Eleven keys produce Integer values and fall back to 0 when no record exists, and the
 * projectile-effect key produces a String. All the setup runs in the constructor, which registers
 * the group at the end, and initialize is empty.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.plugin.Plugin;

public class SkyWarsPlaceholder extends Placeholder {

	/**
	 * Constructor of SkyWarsPlaceholder
	 * 
	 * @param plugin
	 *            Plugin
	 */
	public SkyWarsPlaceholder(Plugin plugin) {
		super(plugin, "skywarsreloaded");
		addCondition(PlaceholderCondition.PLUGIN, "SkyWarsReloaded");
		setDescription("SkyWarsReloaded");
		setPluginURL("http://www.spigotmc.org/resources/skywarsreloaded.3796/");

		// Unlike the wildcard Skript keys, these names take no argument, so every player resolves
		// the same key against their own record.
		addOfflinePlaceholder("skywarsreloaded_balance", "SkyWarsReloaded player balance", true,
				new SkyWarsBalanceReplacer(this, Integer.class));

		addOfflinePlaceholder("skywarsreloaded_blocks", "SkyWarsReloaded player blocks", true,
				new SkyWarsBlocksReplacer(this, Integer.class));

		addOfflinePlaceholder("skywarsreloaded_deaths", "SkyWarsReloaded player deaths", true,
				new SkyWarsDeathsReplacer(this, Integer.class));

		addOfflinePlaceholder("skywarsreloaded_gamesplayed", "SkyWarsReloaded player games played", true,
				new SkyWarsGamesPlayedReplacer(this, Integer.class));

		addOfflinePlaceholder("skywarsreloaded_jumpvoted", "SkyWarsReloaded player jump vote", true,
				new SkyWarsJumpVoteReplacer(this, Integer.class));

		addOfflinePlaceholder("skywarsreloaded_kills", "SkyWarsReloaded player kills", true,
				new SkyWarsKillsReplacer(this, Integer.class));

		addOfflinePlaceholder("skywarsreloaded_opvote", "SkyWarsReloaded player OP vote", true,
				new SkyWarsOpVoteReplacer(this, Integer.class));

		addOfflinePlaceholder("skywarsreloaded_score", "SkyWarsReloaded player score", true,
				new SkyWarsScoreReplacer(this, Integer.class));

		addOfflinePlaceholder("skywarsreloaded_timevote", "SkyWarsReloaded player time vote", true,
				new SkyWarsTimeVoteReplacer(this, Integer.class));

		addOfflinePlaceholder("skywarsreloaded_weathervote", "SkyWarsReloaded player weather vote", true,
				new SkyWarsWeatherVoteReplacer(this, Integer.class));
		
		addOfflinePlaceholder("skywarsreloaded_wins", "SkyWarsReloaded player wins", true,
				new SkyWarsWinsReplacer(this, Integer.class));
		
		// setDefaultOutput("") is chained so the replacer is registered already carrying its
		// fallback. SkyWarsProjEffectReplacer returns that fallback when the player has no record.
		addOfflinePlaceholder("skywarsreloaded_projeffect", "SkyWarsReloaded player projeffect", true,
				new SkyWarsProjEffectReplacer(this, String.class).setDefaultOutput(""));
		
		
		// Register parent
		registerPlaceHolder(this);
	}

	@Override
	public void initialize() {

	}
}
