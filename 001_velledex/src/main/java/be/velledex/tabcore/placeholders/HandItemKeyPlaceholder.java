/*
 * Returns the Magic item key of whatever an online player holds in hand. It needs a live Player
 * because it reads the current inventory.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.magic.MagicPlugin;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Online placeholder
 */
class HandItemKeyPlaceholder extends OnlinePlaceholderReplacer {
    final MagicPlaceholder owner;

    HandItemKeyPlaceholder(MagicPlaceholder owner, Class clazz) {
        super(clazz);
        this.owner = owner;
    }

    /**
     * Magic item key of the item in the player's hand
     */
    @SuppressWarnings("deprecation")
    public String getItemKey2(String placeholderNode, Player p) {

        ItemStack item = p.getItemInHand();
        return MagicPlugin.getAPI().getItemKey(item);
    }

    @Override
    public Object getResult(String placeholderNode, Player player) {
        return getItemKey2(placeholderNode, player);
    }
}
