package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.magic.MagicPlugin;

import org.bukkit.entity.Player;

/**
 * Mage is superprotected placeholder
 */
class PlayerMageSuperProtectedPlaceholder extends OnlinePlaceholderReplacer {

	PlayerMageSuperProtectedPlaceholder(MagicPlaceholder owner, Class clazz) {
		super(clazz);
	}

	/**
	 * Forwards to isSuperProtected2 and returns its Boolean as is. args is handed on but plays no
	 * part in the value, so only this player's mage decides.
	 */
	@Override
	public Object getResult(String args, Player player) {
		return isSuperProtected2(args, player);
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
	public Boolean isSuperProtected2(String args, Player player) {
		// The superprotected flag is boxed into a Boolean and read again from the Magic API on
		// every request, so nothing is cached here.
		return MagicPlugin.getAPI().getMage(player).isSuperProtected();
	}
}
