package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import org.bukkit.entity.Player;

/**
 * Active wand hunger regeneration placeholder2
 */
class PlayerMageWandHungerRegenerationPlaceholder extends OnlinePlaceholderReplacer {

	PlayerMageWandHungerRegenerationPlaceholder(MagicPlaceholder owner, Class clazz) {
		super(clazz);
	}

	@Override
	public Object getResult(String args, Player player) {
		return getHungerRegeneration2(args, player);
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
	public Float getHungerRegeneration2(String args, Player player) {
		// The mage is looked up through the Magic API on each evaluation. args plays no part in
		// the value reported.
		Mage mage = MagicPlugin.getAPI().getMage(player);
		if (mage.getActiveWand() == null) {
			// A missing active wand reports 0, not the default output. That is indistinguishable
			// from a wand that has zero hunger regeneration.
			return (Float) 0f;
		}
		// With a wand active, its primitive hunger regeneration is autoboxed into the Float
		// returned here.
		return mage.getActiveWand().getHungerRegeneration();
	}
}
