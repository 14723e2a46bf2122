package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import org.bukkit.entity.Player;

/**
 * Active wand id placeholders
 */
class PlayerMageWandIdPlaceholder extends OnlinePlaceholderReplacer {

	PlayerMageWandIdPlaceholder(MagicPlaceholder owner, Class clazz) {
		super(clazz);
	}

	@Override
	public Object getResult(String args, Player player) {
		return getActiveWandId(args, player);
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
	public String getActiveWandId(String args, Player player) {
		// The mage is looked up once per evaluation through the Magic API. args plays no part in
		// which id is reported.
		Mage mage = MagicPlugin.getAPI().getMage(player);
		// Without an active wand the default output is returned. The cast throws
		// ClassCastException unless that default is a String or null.
		if (mage.getActiveWand() == null) {
			return (String) this.getDefaultOutput();
		}
		// A wand is active at this point, so its id is returned in place of the default output.
		return mage.getActiveWand().getId();
	}
}
