package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.magic.MagicPlugin;

import org.bukkit.entity.Player;

/**
 * Mage is superpowered placeholder
 */
class PlayerMageSuperPoweredPlaceholder extends OnlinePlaceholderReplacer {

	PlayerMageSuperPoweredPlaceholder(MagicPlaceholder owner, Class clazz) {
		super(clazz);
	}

	/**
	 * Forwards to isSuperPowered2 and returns its Boolean as is. args is handed on but plays no
	 * part, so only this player's mage decides.
	 */
	@Override
	public Object getResult(String args, Player player) {
		return isSuperPowered2(args, player);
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
	public Boolean isSuperPowered2(String args, Player player) {
		// The superpowered flag is boxed into a Boolean and read afresh from the Magic API each
		// time the placeholder is resolved.
		return MagicPlugin.getAPI().getMage(player).isSuperPowered();
	}
}
