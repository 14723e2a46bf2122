package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import org.bukkit.entity.Player;

/**
 * Active wand cooldown reduction placeholder
 */
class PlayerMageWandCooldownReductionPlaceholder extends OnlinePlaceholderReplacer {

	PlayerMageWandCooldownReductionPlaceholder(MagicPlaceholder owner, Class clazz) {
		super(clazz);
	}

	@Override
	public Object getResult(String args, Player player) {
		return getCooldownReduction2(args, player);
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
	public Float getCooldownReduction2(String args, Player player) {
		// The mage is looked up through the Magic API on each evaluation. args plays no part in
		// the value reported.
		Mage mage = MagicPlugin.getAPI().getMage(player);
		// With no active wand this reports 0, not the default output. That looks the same as a
		// wand whose cooldown reduction is itself 0.
		if (mage.getActiveWand() == null) {
			return (Float) 0f;
		}
		// With a wand active, its primitive cooldown reduction is autoboxed into the Float
		// returned here.
		return mage.getActiveWand().getCooldownReduction();
	}
}
