package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import org.bukkit.entity.Player;

/**
 * Active wand name placeholder
 */
class PlayerMageWandNamePlaceholder extends OnlinePlaceholderReplacer {

	PlayerMageWandNamePlaceholder(MagicPlaceholder owner, Class clazz) {
		super(clazz);
	}

	@Override
	public Object getResult(String args, Player player) {
		return getActiveWandName(args, player);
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
	public String getActiveWandName(String args, Player player) {
		// The mage is looked up once per evaluation through the Magic API. args plays no part in
		// which name is reported.
		Mage mage = MagicPlugin.getAPI().getMage(player);
		// When there is no active wand, the default output is returned. The cast needs that
		// default to be a String or null, or it throws.
		if (mage.getActiveWand() == null) {
			return (String) this.getDefaultOutput();
		}
		// A wand is active at this point, so its own name is returned in place of the default
		// output.
		return mage.getActiveWand().getName();
	}
}
