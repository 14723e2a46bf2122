package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import org.bukkit.entity.Player;

/**
 * Active spell cast count placeholder
 */
class PlayerMageWandSpellCastCountPlaceholder extends OnlinePlaceholderReplacer {

	PlayerMageWandSpellCastCountPlaceholder(MagicPlaceholder owner, Class clazz) {
		super(clazz);
	}

	@Override
	public Object getResult(String args, Player player) {
		return getCastCount2(args, player);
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
	public Long getCastCount2(String args, Player player) {
		// The mage is looked up through the Magic API on each evaluation. args plays no part in
		// the count reported.
		Mage mage = MagicPlugin.getAPI().getMage(player);
		// Either the wand or its active spell may be absent, and both cases yield 0. That matches
		// a spell with a cast count of 0.
		if (mage.getActiveWand() == null) {
			return (Long) 0l;
		}
		if (mage.getActiveWand().getActiveSpell() == null) {
			return (Long) 0l;
		}
		// This is reached only after both null checks. The primitive cast count is autoboxed into
		// the returned Long.
		return mage.getActiveWand().getActiveSpell().getCastCount();
	}
}
