package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import org.bukkit.entity.Player;

/**
 * Active wand brush key placeholder
 */
class PlayerMageWandBrushKeyPlaceholder extends OnlinePlaceholderReplacer {

	PlayerMageWandBrushKeyPlaceholder(MagicPlaceholder owner, Class clazz) {
		super(clazz);
	}

	@Override
	public Object getResult(String args, Player player) {
		return getActiveBrushKey2(args, player);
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
	public String getActiveBrushKey2(String args, Player player) {
		// The mage is looked up once per evaluation through the Magic API. args plays no part in
		// which wand or key is reported.
		Mage mage = MagicPlugin.getAPI().getMage(player);
		// With no active wand, the default output is returned. The cast needs that default to be a
		// String or null, or a ClassCastException is thrown.
		if (mage.getActiveWand() == null) {
			return (String) this.getDefaultOutput();
		}
		// A wand is active at this point, so its active brush key is returned in place of the
		// default output.
		return mage.getActiveWand().getActiveBrushKey();
	}
}
