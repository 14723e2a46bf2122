package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.magic.MagicPlugin;

import org.bukkit.entity.Player;

/**
 * Mage loading placeholder
 */
class PlayerMageLoadingPlaceholder extends OnlinePlaceholderReplacer {

	PlayerMageLoadingPlaceholder(MagicPlaceholder owner, Class clazz) {
		super(clazz);
	}

	@Override
	public Object getResult(String args, Player player) {
		// args is forwarded but not read by isLoading2, so the player alone decides the result of
		// every name.
		return isLoading2(args, player);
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
	public Boolean isLoading2(String args, Player player) {
		// The loading flag is boxed into a Boolean and looked up again on every request, so no
		// earlier state is kept here.
		return MagicPlugin.getAPI().getMage(player).isLoading();
	}
}
