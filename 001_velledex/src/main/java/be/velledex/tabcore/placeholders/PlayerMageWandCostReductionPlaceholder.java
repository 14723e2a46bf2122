package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import org.bukkit.entity.Player;

/**
 * Active wand cost reduction placeholder
 */
class PlayerMageWandCostReductionPlaceholder extends OnlinePlaceholderReplacer {

	PlayerMageWandCostReductionPlaceholder(MagicPlaceholder owner, Class clazz) {
		super(clazz);
	}

	@Override
	public Object getResult(String args, Player player) {
		return getCostReduction2(args, player);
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
	public Float getCostReduction2(String args, Player player) {
		// The mage is looked up through the Magic API on each evaluation. args plays no part in
		// the value reported.
		Mage mage = MagicPlugin.getAPI().getMage(player);
		// A missing active wand reports 0 rather than the default output, so it cannot be told
		// apart from a wand with zero cost reduction.
		if (mage.getActiveWand() == null) {
			return (Float) 0f;
		}
		// With a wand active, its primitive cost reduction is autoboxed into the Float returned
		// here.
		return mage.getActiveWand().getCostReduction();
	}
}
