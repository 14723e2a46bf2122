/*
 * Reports the permission node of the spell active on each mage's wand, one entry per mage from the
 * Magic API. getResult calls getActiveSpellPermissionNodes, which appends the node, or "" when no
 * wand or active spell is present, and returns the list converted with ListConverter.toArray,
 * whatever the placeholder name or player.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.net.ListConverter;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.OfflinePlayer;

class ActiveSpellPermissionNodePlaceholder extends PlaceholderReplacer<String[]> {

	/**
	 * Owning placeholder instance
	 */
	final MagicPlaceholder owner;

	/**
	 * Constructor
	 */
	ActiveSpellPermissionNodePlaceholder(MagicPlaceholder owner, Class bClass) {
		super(bClass);
		this.owner = owner;
	}

	/**
	 * Get the permission node for the mage's active spells
	 * 
	 * @return Array containing the spell permission nodes for the mages
	 */
	public String[] getActiveSpellPermissionNodes(String placeholderName, OfflinePlayer player) {
		List<String> spellPermNodes = new ArrayList<String>();
		// The double cast through the raw Collection compiles whatever element type getMages
		// declares; elements are checked as Mage only when assigned.
		for (Mage mage : (Collection<Mage>) (Collection) MagicPlugin.getAPI().getMages()) {
			spellPermNodes.add(mage.getActiveWand() != null && mage.getActiveWand().getActiveSpell() != null ? mage.getActiveWand().getActiveSpell().getPermissionNode()
					: "");
		}
		return ListConverter.toArray(spellPermNodes);
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer player) {
		return getActiveSpellPermissionNodes(placeholderName, player);
	}

}
