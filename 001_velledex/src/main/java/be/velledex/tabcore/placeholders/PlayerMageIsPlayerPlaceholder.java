package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.magic.MagicPlugin;

import org.bukkit.entity.Player;

/**
 * Mage is player placeholder
 */
class PlayerMageIsPlayerPlaceholder extends OnlinePlaceholderReplacer {

	PlayerMageIsPlayerPlaceholder(MagicPlaceholder owner, Class clazz) {
		super(clazz);
	}

	@Override
	public Object getResult(String args, Player player) {
		// args is passed through, but isPlayer2 does not read it, so every placeholder name gives
		// the same answer for a player.
		return isPlayer2(args, player);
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
	public Boolean isPlayer2(String args, Player player) {
		// This reports whether the mage returned for this player is a player mage. The answer is
		// boxed into a Boolean.
		return MagicPlugin.getAPI().getMage(player).isPlayer();
	}
}
