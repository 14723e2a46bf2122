package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.magic.MagicPlugin;

import org.bukkit.entity.Player;

/**
 * Mage PVP allowed placeholder
 */
class PlayerMagePvpAllowedPlaceholder extends OnlinePlaceholderReplacer {

	PlayerMagePvpAllowedPlaceholder(MagicPlaceholder owner, Class clazz) {
		super(clazz);
	}

	/**
	 * Forwards to isPvpAllowed. args plays no part; only the mage and the player's current
	 * location decide it. The player must not be null, because its location is read directly.
	 */
	@Override
	public Object getResult(String args, Player player) {
		return isPvpAllowed(args, player);
	}

	/**
	 * Get a placeholder output for a player
	 * 
	 * @param args
	 *            Arguments
	 * @param player
	 *            (Offline)Player
	 * @return Placeholder output
	 */
	public Boolean isPvpAllowed(String args, Player player) {
		// PvP is checked at the player's location, which is read on each request. Moving the
		// player can therefore change the result.
		return MagicPlugin.getAPI().getMage(player).isPVPAllowed(player.getLocation());
	}
}
