package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import org.bukkit.entity.Player;

/**
 * Active spell key placeholder
 */
class PlayerMageWandSpellKeyPlaceholder extends OnlinePlaceholderReplacer {

	PlayerMageWandSpellKeyPlaceholder(MagicPlaceholder owner, Class clazz) {
		super(clazz);
	}

	@Override
	public Object getResult(String args, Player player) {
		return getActiveSpellKey2(args, player);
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
	public String getActiveSpellKey2(String args, Player player) {
		// The mage is looked up once per evaluation through the Magic API. args plays no part in
		// which spell key is reported.
		Mage mage = MagicPlugin.getAPI().getMage(player);
		// If the mage holds no active wand, the default output comes back instead. The cast needs
		// that default to be a String or null.
		if (mage.getActiveWand() == null) {
			return (String) this.getDefaultOutput();
		}
		// A wand is active at this point, so its active spell key is returned in place of the
		// default output.
		return mage.getActiveWand().getActiveSpellKey();
	}
}
