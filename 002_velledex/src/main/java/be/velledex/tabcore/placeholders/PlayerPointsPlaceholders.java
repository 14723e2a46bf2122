/*
 * Exposes the balance kept by the PlayerPoints plugin under two names and is tied by its condition
 * to that plugin being present. The plugin instance is looked up in initialize and stored in a
 * field that every balance request reads, so initialize has to run before any replacement.
 */
package be.velledex.tabcore.placeholders;

import org.black_ixx.playerpoints.PlayerPoints;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class PlayerPointsPlaceholders extends Placeholder {

	private PlayerPoints playerPoints;

	/**
	 * PlayerPoints placeholders
	 * 
	 * @param plugin
	 */
	public PlayerPointsPlaceholders(Plugin plugin) {
		super(plugin, "playerpoints");
		addCondition(PlaceholderCondition.PLUGIN, "PlayerPoints");
		setDescription("PlayerPoints plugin (http://dev.bukkit.org/bukkit-plugins/playerpoints/)");

		addPlaceholder("playerpoints", "PlayerPoints balance", new OnlinePlaceholderReplacer() {

			// Both registered names are accepted, ignoring case; any other input gives an empty
			// string.
			@Override
			public String getResult(String inputString, Player player) {
				if (inputString.equalsIgnoreCase("playerpoints")
						|| inputString.equalsIgnoreCase("playerpoints_balance")) {
					return getBalance(player) + "";
				}
				return "";
			}

		});
		addPlaceholder("playerpoints_balance", "PlayerPoints balance", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String inputString, Player player) {
				if (inputString.equalsIgnoreCase("playerpoints")
						|| inputString.equalsIgnoreCase("playerpoints_balance")) {
					return getBalance(player) + "";
				}
				return "";
			}

		});

		registerPlaceHolder(this);
	}

	/**
	 * Hook into PlayerPoints
	 * 
	 * @return Successful
	 */
	private boolean hookPlayerPoints() {
		// Class.cast passes null through, so a missing plugin leaves the field null and the method
		// returns false.
		final Plugin plugin = getPlugin().getServer().getPluginManager().getPlugin("PlayerPoints");
		this.playerPoints = PlayerPoints.class.cast(plugin);
		return playerPoints != null;
	}

	@Override
	public void initialize() {
		hookPlayerPoints();
	}

	/**
	 * Get player balance
	 * 
	 * @param p
	 *            Player
	 * @return Balance
	 */
	private int getBalance(Player p) {
		// The balance is looked up by the player's UUID through the plugin's API object.
		return playerPoints.getAPI().look(p.getUniqueId());
	}
}
