package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import org.bukkit.entity.Player;

/**
 * Active wand worth placeholder
 */
class PlayerMageWandWorthPlaceholder extends OnlinePlaceholderReplacer {

	PlayerMageWandWorthPlaceholder(MagicPlaceholder owner, Class clazz) {
		super(clazz);
	}

	@Override
	public Object getResult(String args, Player player) {
		return getWorth2(args, player);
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
	public Long getWorth2(String args, Player player) {
		// The mage is looked up through the Magic API on each evaluation. args plays no part in
		// the worth reported.
		Mage mage = MagicPlugin.getAPI().getMage(player);
		if (mage.getActiveWand() == null) {
			// No active wand reports 0 as a Long, not the default output. This cannot be told
			// apart from a wand worth 0.
			return (Long) 0l;
		}
		// With a wand active, its primitive worth is autoboxed into the Long returned here.
		return mage.getActiveWand().getWorth();
	}
}
