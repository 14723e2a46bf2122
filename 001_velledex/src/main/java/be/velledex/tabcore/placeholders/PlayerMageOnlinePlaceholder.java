package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.magic.MagicPlugin;

import org.bukkit.entity.Player;

/**
 * Mage is online placeholder
 */
class PlayerMageOnlinePlaceholder extends OnlinePlaceholderReplacer {

	PlayerMageOnlinePlaceholder(MagicPlaceholder owner, Class clazz) {
		super(clazz);
	}

	/**
	 * Forwards to isOnline2 and returns its Boolean as the result. args is handed along but plays
	 * no part, so any argument string gives the same flag.
	 */
	@Override
	public Object getResult(String args, Player player) {
		return isOnline2(args, player);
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
	public Boolean isOnline2(String args, Player player) {
		// This reports the mage's own online flag, not Bukkit's. The player passed in only selects
		// which mage is read.
		return MagicPlugin.getAPI().getMage(player).isOnline();
	}
}
