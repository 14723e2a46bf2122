package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.magic.MagicPlugin;

import org.bukkit.entity.Player;

/**
 * Mage is sneaking placeholder
 */
class PlayerMageSneakingPlaceholder extends OnlinePlaceholderReplacer {

	PlayerMageSneakingPlaceholder(MagicPlaceholder owner, Class clazz) {
		super(clazz);
	}

	/**
	 * Forwards to isSneaking2. args is handed on but never changes the result, which depends only
	 * on the mage found for this player.
	 */
	@Override
	public Object getResult(String args, Player player) {
		return isSneaking2(args, player);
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
	public Boolean isSneaking2(String args, Player player) {
		// The sneaking flag is boxed into a Boolean and read afresh from the Magic API each time
		// the placeholder is resolved.
		return MagicPlugin.getAPI().getMage(player).isSneaking();
	}
}
