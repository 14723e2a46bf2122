package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.magic.MagicPlugin;

import org.bukkit.entity.Player;

/**
 * Mage dead placeholder
 */
class PlayerMageDeadPlaceholder extends OnlinePlaceholderReplacer {

	PlayerMageDeadPlaceholder(MagicPlaceholder owner, Class clazz) {
		super(clazz);
	}

	@Override
	public Object getResult(String args, Player player) {
		// args is forwarded, but isDead2 does not read it, so the result depends only on the
		// player.
		return isDead2(args, player);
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
	public Boolean isDead2(String args, Player player) {
		// The dead flag is boxed into a Boolean and read again from the Magic API each time the
		// placeholder is resolved, so nothing is cached here.
		return MagicPlugin.getAPI().getMage(player).isDead();
	}
}
