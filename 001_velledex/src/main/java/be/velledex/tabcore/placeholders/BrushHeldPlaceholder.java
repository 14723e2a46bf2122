package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.magic.MagicPlugin;

import org.bukkit.entity.Player;

/**
 * Represents a placeholder for holding a Magic brush
 *
 */
class BrushHeldPlaceholder extends OnlinePlaceholderReplacer {

	/**
	 * Owning placeholder instance
	 */
	final MagicPlaceholder owner;

	/**
	 * Constructor
	 */
	BrushHeldPlaceholder(MagicPlaceholder owner, Class bClass) {
		super(bClass);
		this.owner = owner;
	}

	/**
	 * Check if a brush is held
	 * 
	 * @return boolean
	 */
	public Boolean isBrushHeld(String placeholderName, Player player) {

		// Answers only for the item from getItemInHand; the placeholder name and owning plugin do
		// not affect the result.
		return MagicPlugin.getAPI().isBrush(player.getItemInHand());
	}

	@Override
	public Object getResult(String placeholderName, Player player) {
		return isBrushHeld(placeholderName, player);
	}

}
