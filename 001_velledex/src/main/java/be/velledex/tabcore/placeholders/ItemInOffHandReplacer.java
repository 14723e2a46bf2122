/*
 * Backs "iteminoffhand" by reading the off-hand stack through the player's inventory, returned as
 * an ItemStack.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

class ItemInOffHandReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    ItemInOffHandReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    public ItemStack getItemInOffHand2(String params, Player p) {
        // The ItemStack object is returned as is, with no name or text built here; params is
        // ignored.
        return p.getInventory().getItemInOffHand();
    }
    
    @Override
    public Object getResult(String params,Player p) {
        return getItemInOffHand2(params,p);
    }
}
