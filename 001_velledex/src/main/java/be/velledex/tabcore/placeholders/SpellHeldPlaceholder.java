/*
 * Answers whether the item in an online player's hand counts as a spell according to the Magic
 * API. getResult delegates to isSpellHeld and returns its Boolean as an Object.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.magic.MagicPlugin;

import org.bukkit.entity.Player;

class SpellHeldPlaceholder extends OnlinePlaceholderReplacer {

	/**
	 * Owning placeholder instance
	 */
	final MagicPlaceholder owner;

	/**
	 * Constructor
	 */
	SpellHeldPlaceholder(MagicPlaceholder owner, Class bClass) {
		super(bClass);
		this.owner = owner;
	}

	/**
	 * Check if a spell is held
	 * 
	 * @return boolean
	 */
	public Boolean isSpellHeld(String placeholderName, Player player) {

		// Unlike the placeholders that list values for every mage, this result depends on the
		// player argument.
		return MagicPlugin.getAPI().isSpell(player.getItemInHand());
	}

	@Override
	public Object getResult(String placeholderName, Player player) {
		return isSpellHeld(placeholderName, player);
	}

}
