package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import org.bukkit.entity.Player;

/**
 * Active wand power placeholder
 */
class PlayerMageWandPowerPlaceholder extends OnlinePlaceholderReplacer {

	PlayerMageWandPowerPlaceholder(MagicPlaceholder owner, Class clazz) {
		super(clazz);
	}

	@Override
	public Object getResult(String args, Player player) {
		return getPower2(args, player);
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
	public Float getPower2(String args, Player player) {
		// The mage is looked up through the Magic API on each evaluation. args plays no part in
		// the value.
		Mage mage = MagicPlugin.getAPI().getMage(player);
		if (mage.getActiveWand() == null) {
			// When no wand is active, 0 is reported instead of the default output. That matches a
			// wand whose power is 0.
			return (Float) 0f;
		}
		// With a wand active, its primitive power is autoboxed into the Float returned here.
		return mage.getActiveWand().getPower();
	}
}
