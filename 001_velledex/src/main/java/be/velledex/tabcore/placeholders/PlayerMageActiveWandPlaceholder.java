package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import org.bukkit.entity.Player;

/**
 * Active wand brush key alternative placeholder
 */
class PlayerMageActiveWandPlaceholder extends OnlinePlaceholderReplacer {

	PlayerMageActiveWandPlaceholder(MagicPlaceholder owner, Class clazz) {
		super(clazz);
	}

	@Override
	public Object getResult(String args, Player player) {
		// args is forwarded, but getActiveBrushKey3 never reads it, so the result depends only on
		// the player's active wand.
		return getActiveBrushKey3(args, player);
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
	public String getActiveBrushKey3(String args, Player player) {
		Mage mage = MagicPlugin.getAPI().getMage(player);
		// This gives the same result as the brush key placeholder. With no active wand it returns
		// the default output, which must be a String or null for the cast.
		if (mage.getActiveWand() == null) {
			return (String) this.getDefaultOutput();
		}
		// While a wand is active its brush key is returned as is, even if that key is null.
		return mage.getActiveWand().getActiveBrushKey();
	}
}
