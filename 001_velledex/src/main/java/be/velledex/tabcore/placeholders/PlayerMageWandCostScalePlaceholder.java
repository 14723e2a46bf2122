package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import org.bukkit.entity.Player;

/**
 * Active wand cost scale placeholder
 */
class PlayerMageWandCostScalePlaceholder extends OnlinePlaceholderReplacer {

	PlayerMageWandCostScalePlaceholder(MagicPlaceholder owner, Class clazz) {
		super(clazz);
	}

	@Override
	public Object getResult(String args, Player player) {
		return getCostScale2(args, player);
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
	public Float getCostScale2(String args, Player player) {
		// The mage is looked up through the Magic API on each evaluation. args plays no part in
		// the value.
		Mage mage = MagicPlugin.getAPI().getMage(player);
		// With no active wand this reports 0 rather than the default output. That is the same
		// value a wand with a cost scale of 0 would give.
		if (mage.getActiveWand() == null) {
			return (Float) 0f;
		}
		// With a wand active, its primitive cost scale is autoboxed into the Float returned here.
		return mage.getActiveWand().getCostScale();
	}
}
