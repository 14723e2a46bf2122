/*
 * Backs "iteminhand" with the ItemStack from Player.getItemInHand, the stack in the player's held
 * slot.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

class ItemInHandReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    ItemInHandReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    public ItemStack getItemInHand(String params, Player p) {
        // The ItemStack object is returned as is; no name or text is built here.
        return p.getItemInHand();
    }
    
    @Override
    public Object getResult(String params,Player p) {
        return getItemInHand(params,p);
    }
}
